// Minified name of androidx.navigation.fragment.FragmentKt (findNavController): hands on to the real navigation lookup.
package androidx.navigation.fragment;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.r1_2;

public final class c_2 {
    private c_2() {
    }

    /**
     * findNavController: the controller set on the view of this fragment or, while that view is not
     * created yet, of the nearest parent fragment (the NavHostFragment) that has one.
     */
    public static r1_2 a(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            View view = current.getView();
            if (view != null) {
                return r1_2.of(Navigation.findNavController(view));
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}

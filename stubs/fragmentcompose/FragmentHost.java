// Readable name of androidx.fragment.compose.AndroidFragmentKt (minified k5.a_2): hands on to it.
package fragmentcompose;

import android.os.Bundle;
import androidx.compose.runtime.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.compose.FragmentState;

public final class FragmentHost {
    private FragmentHost() {
    }

    /** AndroidFragment(clazz, modifier, fragmentState, arguments, onUpdate) */
    public static void androidFragment(Class<? extends Fragment> clazz, b2.m_2 modifier, FragmentState fragmentState,
            Bundle arguments, Object onUpdate, Object composer, int changed, int defaults) {
        k5.a_2.a(clazz, modifier, fragmentState, arguments, onUpdate, composer, changed, defaults);
    }
}

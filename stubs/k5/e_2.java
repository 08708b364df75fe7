// Minified name of androidx.fragment.compose.FragmentStateKt: hands on to the real one.
package k5;

import androidx.compose.runtime.r_2;
import androidx.fragment.compose.FragmentState;
import androidx.fragment.compose.FragmentStateKt;

public final class e_2 {
    private e_2() {
    }

    /** rememberFragmentState */
    public static FragmentState b(Object composer, int changed) {
        return FragmentStateKt.rememberFragmentState(r_2.unwrap(composer), changed);
    }
}

// Readable name of androidx.fragment.compose.FragmentStateKt (minified k5.e_2): hands on to it.
package fragmentcompose;

import androidx.compose.runtime.r_2;
import androidx.fragment.compose.FragmentState;

public final class FragmentStates {
    private FragmentStates() {
    }

    /** rememberFragmentState */
    public static FragmentState rememberFragmentState(Object composer, int changed) {
        return k5.e_2.b(composer, changed);
    }
}

// Minified name of androidx.fragment.compose.FragmentKt (Fragment.content): hands on to the real one.
package k5;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.compose.FragmentKt;

public final class c_2 {
    private c_2() {
    }

    /** content: a ComposeView showing the minified content lambda (called with r_2 and changed). */
    public static ComposeView a(Fragment fragment, Object content) {
        return FragmentKt.content(fragment, u1.m_2.real2(content));
    }
}

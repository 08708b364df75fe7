// Minified name of androidx.compose.ui.focus.FocusRequesterModifierKt: hands on to the real one.
package h2;

import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class g0_2 {
    private g0_2() {
    }

    /** focusRequester */
    public static b2.m_2 a(b2.m_2 modifier, e0_2 focusRequester) {
        return b2.m_2.of(FocusRequesterModifierKt.focusRequester(modifier.getModifier(), focusRequester.getRequester()));
    }
}

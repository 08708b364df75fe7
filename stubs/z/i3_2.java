// Minified name of androidx.compose.foundation.layout.WindowInsetsPaddingKt: hands on to the real one.
package z;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

public final class i3_2 {
    private i3_2() {
    }

    /** Modifier.windowInsetsPadding(insets) */
    public static b2.m_2 c(b2.m_2 modifier, e3_2 insets) {
        return b2.m_2.of(WindowInsetsPaddingKt.windowInsetsPadding(G3Bridge.mod(modifier), insets.getInsets()));
    }

    /** Modifier.windowInsetsPadding(insets), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, e3_2 insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets.getInsets());
    }
}

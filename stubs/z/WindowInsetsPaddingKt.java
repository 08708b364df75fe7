// Readable name of androidx.compose.foundation.layout.WindowInsetsPaddingKt used by some callers: hands on to the minified one (i3_2).
package z;

public final class WindowInsetsPaddingKt {
    private WindowInsetsPaddingKt() {
    }

    /** Modifier.windowInsetsPadding(insets) */
    public static b2.m_2 c(b2.m_2 modifier, e3_2 insets) {
        return i3_2.c(modifier, insets);
    }

    /** Modifier.windowInsetsPadding(insets), for callers holding the real Modifier */
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, e3_2 insets) {
        return i3_2.c(modifier, insets);
    }
}

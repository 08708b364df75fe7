// Minified name of androidx.compose.ui.text.PlatformTextStyle: wraps the real one.
package l3;

import androidx.compose.ui.text.PlatformTextStyle;

public final class n0_2 {
    private final PlatformTextStyle style;

    /** PlatformTextStyle(includeFontPadding) */
    public n0_2(boolean includeFontPadding) {
        this.style = new PlatformTextStyle(includeFontPadding);
    }

    /** The real PlatformTextStyle. */
    public PlatformTextStyle getStyle() {
        return style;
    }

    /** The real PlatformTextStyle behind a wrapper (null stays null). */
    public static PlatformTextStyle unwrap(n0_2 style) {
        return style == null ? null : style.style;
    }
}

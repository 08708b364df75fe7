// Decompiler's name (in package typography) of androidx.compose.ui.text.font.FontFamily: wraps the real one.
package typography;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFace {
    private final FontFamily fontFamily;

    public FontFace(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }

    /** The real font family. */
    public FontFamily getFontFamily() {
        return fontFamily;
    }
}

// Decompiler's name (in package fonts) of androidx.compose.ui.text.font.FontFamily.Companion's Monospace getter: hands on to the real one.
package fonts;

import androidx.compose.ui.text.font.FontFamily;

import typography.FontFace;

public final class AppFonts {
    private AppFonts() {
    }

    /** FontFamily.Monospace */
    public static FontFace fontFamily() {
        return new FontFace(FontFamily.Companion.getMonospace());
    }
}

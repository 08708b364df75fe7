// Readable-named alias of androidx.compose.ui.text.font.FontFamily.Companion (its Default and Monospace families), as
// TypographyDefaults imports it: hands on to the real one, wrapped as the code's FontFamily (p3.l_2).
package design;

import androidx.compose.ui.text.font.FontFamily;

public final class FontFamilies {
    private FontFamilies() {
    }

    /** FontFamily.Default */
    public static p3.l_2 getDefault() {
        return p3.l_2.of(FontFamily.Companion.getDefault());
    }

    /** FontFamily.Monospace */
    public static p3.l_2 getMonospace() {
        return p3.l_2.of(FontFamily.Companion.getMonospace());
    }
}

// Minified name of androidx.compose.ui.text.font.FontFamilyKt: hands on to the real one.
package p3;

import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.Typeface;

public final class m_2 {
    private m_2() {
    }

    /** FontFamily(typeface) */
    public static l_2 a(Typeface typeface) {
        return l_2.of(FontFamilyKt.FontFamily(typeface));
    }
}

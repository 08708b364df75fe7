// Minified name of androidx.compose.ui.text.font.AndroidTypeface_androidKt: hands on to the real one.
package p3;

import androidx.compose.ui.text.font.AndroidTypeface_androidKt;
import androidx.compose.ui.text.font.Typeface;

public final class f_2 {
    private f_2() {
    }

    /** Typeface(android.graphics.Typeface) */
    public static Typeface a(android.graphics.Typeface typeface) {
        return AndroidTypeface_androidKt.Typeface(typeface);
    }
}

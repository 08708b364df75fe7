// Minified name of androidx.compose.foundation.DarkThemeKt: hands on to the real one.
package t;

import androidx.compose.foundation.DarkThemeKt;

public final class x0_2 {
    private x0_2() {
    }

    /** isSystemInDarkTheme() */
    public static boolean a(Object composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(androidx.compose.runtime.r_2.unwrap(composer), changed);
    }
}

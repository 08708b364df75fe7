package jm;

import androidx.compose.runtime.r_2;

/** The app's theme wrapper ({@code AppTheme(darkTheme, content)}) as the minified code calls it, with the composer wrapper. */
public final class ThemeKt {
    private ThemeKt() {
    }

    /** AppTheme(darkTheme, content) with its $default mask: a set bit 0 takes the system's dark setting. */
    public static void AppTheme(boolean darkTheme, Object content, Object composer, int changed, int defaults) {
        boolean dark = (defaults & 1) != 0 ? ir.a_2.isDark(composer) : darkTheme;
        AppThemeWrapperKt.AppTheme(dark, u1.m_2.real2(content), r_2.unwrap(composer), 0, 0);
    }
}

package jm;

import theme.AppColorValues;
import theme.AppTypographyValues;

/** The app's theme under the name its plan screens use: the same as {@link AppTheme}. */
public final class Theme {
    public static final Theme INSTANCE = new Theme();

    private Theme() {
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return theme.AppTheme.colors(composer, changed);
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return theme.AppTheme.typography(composer, changed);
    }
}

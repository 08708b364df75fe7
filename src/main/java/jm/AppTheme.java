package jm;

import theme.AppColorValues;
import theme.AppColors;
import theme.AppTypography;
import theme.AppTypographyValues;

/** The app's theme under the name its newer screens use: the same colours and text styles as {@link theme.AppTheme}. */
public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    /** The colours for Kotlin (see {@link theme.AppTheme#colors}). */
    public static final AppColors colors = theme.AppTheme.colors;

    /** The text styles for Kotlin. */
    public static final AppTypography typography = theme.AppTheme.typography;

    private AppTheme() {
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return theme.AppTheme.colors(composer, changed);
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return theme.AppTheme.typography(composer, changed);
    }

    public static AppTypographyValues typography(Object composer, int changed) {
        return theme.AppTheme.typography(composer, changed);
    }
}

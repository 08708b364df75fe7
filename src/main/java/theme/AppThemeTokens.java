package theme;

/** The app's theme under the name some screens use: the same as {@link AppTheme}. */
public final class AppThemeTokens {
    public static final AppThemeTokens INSTANCE = new AppThemeTokens();

    private AppThemeTokens() {
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return AppTheme.colors(composer, changed);
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return AppTheme.typography(composer, changed);
    }
}

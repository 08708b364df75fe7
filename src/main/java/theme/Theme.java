package theme;

/** The app's theme under the name some components use: the same as {@link AppTheme}. */
public final class Theme {
    public static final Theme INSTANCE = new Theme();

    private Theme() {
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return AppTheme.colors(composer, changed);
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return AppTheme.typography(composer, changed);
    }
}

package theme;

/** The app's theme under the name some screens use: the same as {@link AppTheme}. */
public final class BrandTheme {
    public static final BrandTheme INSTANCE = new BrandTheme();

    private BrandTheme() {
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return AppTheme.colors(composer, changed);
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return AppTheme.typography(composer, changed);
    }
}

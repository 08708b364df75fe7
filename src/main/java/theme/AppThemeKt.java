package theme;

/** The app's theme wrapper ({@code jm.AppTheme}) under the names its fragments call, with the $default mask (darkTheme). */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static void AppTheme(boolean darkTheme, Object content, Object composer, int changed, int defaults) {
        jm.ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }

    public static void appTheme(boolean darkTheme, Object content, Object composer, int changed, int defaults) {
        jm.ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }
}

package theme;

/** The app's theme wrapper under the name some screens call: the same as {@link jm.ThemeKt#AppTheme}. */
public final class ThemeKt {
    private ThemeKt() {
    }

    /** AppTheme(darkTheme, content) with its $default mask (a set bit 0 takes the system's dark setting). */
    public static void AppTheme(boolean darkTheme, Object content, Object composer, int changed, int defaults) {
        jm.ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }
}

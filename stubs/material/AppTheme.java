// Readable name of androidx.compose.material3.MaterialTheme that the app uses: hands on to a1.y5_2, and so to the real one.
package material;

import a1.y5_2;

public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();
    public static final int $stable = 0;

    private AppTheme() {
    }

    /** getColorScheme */
    public y5_2.Colors getColors(Object composer, int changed) {
        return y5_2.a.a(composer, changed);
    }

    /** getTypography */
    public y5_2.TypeSet getTypography(Object composer, int changed) {
        return y5_2.a.typography(composer, changed);
    }
}

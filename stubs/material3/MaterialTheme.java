// Readable name of androidx.compose.material3.MaterialTheme that the app uses: hands on to a1.y5_2, and so to the real one.
package material3;

import a1.y5_2;

public final class MaterialTheme {
    /** INSTANCE */
    public static final MaterialTheme a = new MaterialTheme();
    public static final MaterialTheme INSTANCE = a;

    /** $stable */
    public static final int b = 0;
    public static final int $stable = 0;

    private MaterialTheme() {
    }

    /** getColorScheme */
    public y5_2.Colors a(Object composer, int changed) {
        return y5_2.a.a(composer, changed);
    }

    /** getColorScheme */
    public y5_2.Colors getColorScheme(Object composer, int changed) {
        return a(composer, changed);
    }
}

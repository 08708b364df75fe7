package theme;

import androidx.compose.ui.graphics.ColorKt;

/** Fixed and themed colours of the app's design system, as packed Color values. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** Primary text. */
    public static long primary() {
        return ColorKt.Color(0xFF1E2128L);
    }

    /** Secondary text. */
    public static long secondary() {
        return ColorKt.Color(0xFF6C727FL);
    }

    /** The light colour in the light theme, the dark one in the dark theme. */
    public static long pick(long light, long dark, Object composer, int changed) {
        return colors.ThemedColors.resolve(light, dark, composer, changed);
    }
}

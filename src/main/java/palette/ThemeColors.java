package palette;

/** Fixed colours of the app's design system (ThemeColors), as packed Color values. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The background. */
    public static long getBackgroundColor() {
        return ColorValues.packed(0xFFFFFFFFL);
    }

    /** The gradient end. */
    public static long getGradientEnd() {
        return ColorValues.packed(0xFF7B4DE9L);
    }

    /** The gradient start. */
    public static long getGradientStart() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** Primary text. */
    public static long primaryText() {
        return ColorValues.packed(0xFF1E2128L);
    }

    /** Secondary text. */
    public static long secondaryText() {
        return ColorValues.packed(0xFF6C727FL);
    }

    /** The light colour in the light theme, the dark one in the dark theme. */
    public static long rememberColor(long light, long dark, Object composer, int changed) {
        return theme.ThemeColors.pick(light, dark, composer, changed);
    }

}

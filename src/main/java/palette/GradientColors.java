package palette;

/** The brand gradient's two ends, as packed Color values. */
public final class GradientColors {
    private GradientColors() {
    }

    /** The gradient start. */
    public static long getGradientStart() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The gradient end. */
    public static long getGradientEnd() {
        return ColorValues.packed(0xFF7B4DE9L);
    }
}

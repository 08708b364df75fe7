package palette;

/** Fixed colours of the app's design system (Palette), as packed Color values. */
public final class Palette {
    private Palette() {
    }

    /** A checked control. */
    public static long getCheckedColor() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The divider on dark backgrounds. */
    public static long getDividerDark() {
        return ColorValues.packed(0xFF3A3F4AL);
    }

    /** The divider on light backgrounds. */
    public static long getDividerLight() {
        return ColorValues.packed(0xFFD5D8DEL);
    }

    /** The gradient end. */
    public static long getGradientEnd() {
        return ColorValues.packed(0xFF7B4DE9L);
    }

    /** The gradient end in the dark theme. */
    public static long getGradientEndDark() {
        return ColorValues.packed(0xFF4B2A7AL);
    }

    /** The gradient start. */
    public static long getGradientStart() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The gradient start in the dark theme. */
    public static long getGradientStartDark() {
        return ColorValues.packed(0xFF1B4E8FL);
    }
}

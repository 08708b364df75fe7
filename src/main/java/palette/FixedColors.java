package palette;

/** Fixed colours of the app's design system, as packed Color values. */
public final class FixedColors {
    private FixedColors() {
    }

    /** The alternate divider. */
    public static long getDividerAlternateColor() {
        return ColorValues.packed(0xFFE3E5E9L);
    }

    /** The divider. */
    public static long getDivider() {
        return ColorValues.packed(0xFFD5D8DEL);
    }

    /** The background of a selected tab button. */
    public static long getSelectedBackground() {
        return ColorValues.packed(0xFFE1ECFBL);
    }

    /** The content of a selected tab button. */
    public static long getSelectedContent() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The divider. */
    public static long getDividerColor() {
        return ColorValues.packed(0xFFD5D8DEL);
    }

    /** The divider. */
    public static long getDividerColorVariant() {
        return ColorValues.packed(0xFFD5D8DEL);
    }

    /** The gradient end. */
    public static long getGradientEnd() {
        return ColorValues.packed(0xFF7B4DE9L);
    }

    /** The gradient start. */
    public static long getGradientStart() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** An icon tint. */
    public static long getIconTint() {
        return ColorValues.packed(0xFF6C727FL);
    }

    /** A progress indicator. */
    public static long getProgressIndicatorColor() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The tint of a close (dismiss) icon on a light theme. */
    public static long lightTint() {
        return ColorValues.packed(0xFF6C727FL);
    }

    /** The tint of a close (dismiss) icon on a dark theme. */
    public static long darkTint() {
        return ColorValues.packed(0xFFA7ADB8L);
    }

    /** A tag background. */
    public static long getTagBackground() {
        return ColorValues.packed(0xFFE1ECFBL);
    }

    /** Primary text (the welcome screens' titles and messages). */
    public static long getTextPrimary() {
        return ColorValues.packed(0xFF1E2128L);
    }

    /** Secondary text (the welcome screens' descriptions). */
    public static long getTextSecondary() {
        return ColorValues.packed(0xFF6C727FL);
    }
}

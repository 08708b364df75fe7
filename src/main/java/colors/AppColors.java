package colors;

/** Fixed colours of the app's design system (AppColors), as packed Color values. */
public final class AppColors {
    private AppColors() {
    }

    /** Content. */
    public static long contentColor() {
        return ColorValues.packed(0xFF1E2128L);
    }

    /** An icon background. */
    public static long getIconBackground() {
        return ColorValues.packed(0xFFF1F2F4L);
    }

    /** An icon tint. */
    public static long getIconTint() {
        return ColorValues.packed(0xFF6C727FL);
    }

    /** The selected tab. */
    public static long getPrimaryTab() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** Links. */
    public static long linkColor() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** Primary text. */
    public static long textPrimary() {
        return ColorValues.packed(0xFF1E2128L);
    }

    /** Secondary text. */
    public static long textSecondary() {
        return ColorValues.packed(0xFF6C727FL);
    }
}

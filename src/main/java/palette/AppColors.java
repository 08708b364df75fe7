package palette;

/** Fixed colours of the app's design system (AppColors), as packed Color values. */
public final class AppColors {
    private AppColors() {
    }

    /** The divider. */
    public static long divider() {
        return ColorValues.packed(0xFFD5D8DEL);
    }

    /** The divider on dark backgrounds. */
    public static long dividerVariant() {
        return ColorValues.packed(0xFF3A3F4AL);
    }

    /** The accent. */
    public static long getAccent() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The accent. */
    public static long getAccentColor() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The avatar background in the dark theme. */
    public static long getAvatarBackgroundDark() {
        return ColorValues.packed(0xFF3A3F4AL);
    }

    /** The avatar background in the light theme. */
    public static long getAvatarBackgroundLight() {
        return ColorValues.packed(0xFFE3E5E9L);
    }

    /** The avatar icon in the dark theme. */
    public static long getAvatarIconDark() {
        return ColorValues.packed(0xFFA3A8B3L);
    }

    /** The avatar icon in the light theme. */
    public static long getAvatarIconLight() {
        return ColorValues.packed(0xFF6C727FL);
    }

    /** A badge background. */
    public static long getBadgeBackgroundColor() {
        return ColorValues.packed(0xFFD93A3AL);
    }

    /** Blue. */
    public static long getBlue() {
        return ColorValues.packed(0xFF2B7DE9L);
    }

    /** The disabled blue. */
    public static long getBlueDisabled() {
        return ColorValues.packed(0x802B7DE9L);
    }

    /** Dark grey. */
    public static long getDarkGray() {
        return ColorValues.packed(0xFF2A2E37L);
    }

    /** Red. */
    public static long getRed() {
        return ColorValues.packed(0xFFD93A3AL);
    }

    /** The ripple on dark backgrounds. */
    public static long getRippleDark() {
        return ColorValues.packed(0x33FFFFFFL);
    }

    /** The ripple on light backgrounds. */
    public static long getRippleLight() {
        return ColorValues.packed(0x1F000000L);
    }

    /** Text. */
    public static long getTextColor() {
        return ColorValues.packed(0xFF1E2128L);
    }

    /** White. */
    public static long getWhite() {
        return ColorValues.packed(0xFFFFFFFFL);
    }
}

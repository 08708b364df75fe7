package tokens;

import androidx.compose.ui.graphics.ColorKt;

/** Colour tokens of the app's design system, as packed Color values; the light/dark pairs go to ThemeColors.rememberColor. */
public final class ColorTokens {
    private ColorTokens() {
    }

    /** Surfaces (cards, sheets) in the light theme. */
    public static long getSurface() {
        return ColorKt.Color(0xFFF1F2F4L);
    }

    public static long getTransparent() {
        return ColorKt.Color(0x00000000L);
    }

    /** Text of a hovered button: light theme. */
    public static long getHoveredPrimary() {
        return ColorKt.Color(0xB31E2128L);
    }

    /** Text of a hovered button: dark theme. */
    public static long getHoveredSecondary() {
        return ColorKt.Color(0xB3FFFFFFL);
    }

    /** Text of a disabled button: light theme. */
    public static long getDisabledPrimary() {
        return ColorKt.Color(0x611E2128L);
    }

    /** Text of a disabled button: dark theme. */
    public static long getDisabledSecondary() {
        return ColorKt.Color(0x61FFFFFFL);
    }

    /** The scrim behind a bottom sheet: light theme. */
    public static long getSurfaceColor() {
        return ColorKt.Color(0xFF1E2128L);
    }

    /** The scrim behind a bottom sheet: dark theme. */
    public static long getOutlineColor() {
        return ColorKt.Color(0xFF000000L);
    }
}

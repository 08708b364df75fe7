package km;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's fixed colour palette (a minified name of its design system): the greys that the themed colours pick
 * between, as packed Color values.
 */
public final class b_2 {
    private b_2() {
    }

    /** White. */
    public static long o0() {
        return ColorKt.Color(0xFFFFFFFFL);
    }

    /** Grey 90, the darkest background. */
    public static long l() {
        return ColorKt.Color(0xFF1E2128L);
    }

    /** Grey 80, a raised dark background. */
    public static long m() {
        return ColorKt.Color(0xFF2A2E37L);
    }

    /** Grey 60, dark muted foreground. */
    public static long n() {
        return ColorKt.Color(0xFF6C727FL);
    }

    /** Grey 40, light muted foreground. */
    public static long D() {
        return ColorKt.Color(0xFFA3A8B3L);
    }

    /** Grey 10, a light background. */
    public static long F() {
        return ColorKt.Color(0xFFF1F2F4L);
    }

    /** Grey 20, a raised light background. */
    public static long G() {
        return ColorKt.Color(0xFFE3E5E9L);
    }
}

// Minified name of androidx.core.graphics.ColorUtils: hands on to the real one.
package k4;

import androidx.core.graphics.ColorUtils;

public final class c_2 {
    private c_2() {
    }

    /** blendARGB(color1, color2, ratio) */
    public static int c(int color1, int color2, float ratio) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }

    /** setAlphaComponent(color, alpha) */
    public static int k(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

// Minified name of androidx.compose.animation.core.EasingKt: hands on to the real one.
package r;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class h0_2 {
    private h0_2() {
    }

    /** getLinearOutSlowInEasing */
    public static Easing c() {
        return EasingKt.getLinearOutSlowInEasing();
    }

    /** getFastOutLinearInEasing */
    public static Easing d() {
        return EasingKt.getFastOutLinearInEasing();
    }

    /** getLinearEasing */
    public static Easing e() {
        return EasingKt.getLinearEasing();
    }
}

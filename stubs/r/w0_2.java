// Minified name of androidx.compose.animation.core.InfiniteTransitionKt: hands on to the real one.
package r;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.j6_2;

public final class w0_2 {
    private w0_2() {
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label = "FloatAnimation" when masked) */
    @SuppressWarnings("unchecked")
    public static j6_2 c(r0_2 transition, float initialValue, float targetValue, p0_2 animationSpec, String label,
            Object composer, int changed, int defaults) {
        // The cast checks only the raw type, so a spec of another value type is not rejected here.
        return j6_2.of(InfiniteTransitionKt.animateFloat(transition.getTransition(), initialValue, targetValue,
                (InfiniteRepeatableSpec<Float>) animationSpec.getSpec(), label, androidx.compose.runtime.r_2.unwrap(composer), changed, defaults));
    }

    /** rememberInfiniteTransition(label = "InfiniteTransition" when masked) */
    public static r0_2 g(String label, Object composer, int changed, int defaults) {
        return r0_2.of(InfiniteTransitionKt.rememberInfiniteTransition(label, androidx.compose.runtime.r_2.unwrap(composer), changed, defaults));
    }
}

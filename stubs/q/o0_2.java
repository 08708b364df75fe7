// Minified name of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt: hands on to the real one.
package q;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;

public final class o0_2 {
    private o0_2() {
    }

    /** rememberSplineBasedDecay() */
    @SuppressWarnings("unchecked")
    public static r.b0_2 b(Object composer, int changed) {
        // The spec is fixed to Float here, while the real rememberSplineBasedDecay is generic in
        // its value type.
        return r.b0_2.of((DecayAnimationSpec<Float>) (DecayAnimationSpec<?>) SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(androidx.compose.runtime.r_2.unwrap(composer), changed));
    }
}

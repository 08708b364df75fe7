// Decompiler's name (in package animation) of androidx.compose.animation.core.AnimateAsStateKt's animateFloatAsState: hands on to r.f_2.
package animation;

import androidx.compose.runtime.j6_2;

public final class CalculateSessionLogFileChecksumUseCase {
    private CalculateSessionLogFileChecksumUseCase() {
    }

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) with $default mask */
    public static j6_2<Object> animateFloat(float targetValue, Object animationSpec, float visibilityThreshold, String label,
            Object finishedListener, Object composer, int changed, int defaults) {
        return r.f_2.e(targetValue, animationSpec, visibilityThreshold, label, finishedListener, composer, changed, defaults);
    }
}

// Minified name of com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt: hands on to the real one.
package ca;

import androidx.compose.runtime.r_2;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieCancellationBehavior;
import com.airbnb.lottie.compose.LottieClipSpec;

public final class a_2 {
    private a_2() {
    }

    /** animateLottieCompositionAsState; the real one honours the defaults mask. */
    public static i_2 c(LottieComposition composition, boolean isPlaying, boolean restartOnPlay, boolean reverseOnRepeat,
            LottieClipSpec clipSpec, float speed, int iterations, LottieCancellationBehavior cancellationBehavior,
            boolean ignoreSystemAnimatorScale, boolean useCompositionFrameRate, Object composer, int changed, int defaults) {
        return i_2.of(AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(
                com.airbnb.lottie.i_2.unwrap(composition), isPlaying, restartOnPlay, reverseOnRepeat, clipSpec, speed,
                iterations, cancellationBehavior, ignoreSystemAnimatorScale, useCompositionFrameRate,
                r_2.unwrap(composer), changed, defaults));
    }
}

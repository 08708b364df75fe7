// Minified name of com.airbnb.lottie.compose.LottieAnimationKt: hands on to the real one.
package ca;

import androidx.compose.runtime.r_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieClipSpec;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import java.util.Map;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private e_2() {
    }

    /** LottieAnimation(composition, modifier, isPlaying, ...) that animates itself; the real one honours the masks. */
    public static void a(LottieComposition composition, b2.m_2 modifier, boolean isPlaying, boolean restartOnPlay,
            LottieClipSpec clipSpec, float speed, int iterations, boolean outlineMasksAndMattes,
            boolean applyOpacityToLayers, boolean applyShadowToLayers, boolean enableMergePaths, RenderMode renderMode,
            boolean reverseOnRepeat, boolean maintainOriginalImageBounds, LottieDynamicProperties dynamicProperties,
            Alignment alignment, ContentScale contentScale, boolean clipToCompositionBounds,
            boolean clipTextToBoundingBox, Map fontMap, boolean safeMode, AsyncUpdates asyncUpdates, Object composer,
            int changed, int changed1, int changed2, int defaults) {
        LottieAnimationKt.LottieAnimation(com.airbnb.lottie.i_2.unwrap(composition), b2.m_2.unwrap(modifier), isPlaying,
                restartOnPlay, clipSpec, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
                applyShadowToLayers, enableMergePaths, renderMode, reverseOnRepeat, maintainOriginalImageBounds,
                dynamicProperties, alignment, contentScale, clipToCompositionBounds, clipTextToBoundingBox, fontMap,
                safeMode, asyncUpdates, r_2.unwrap(composer), changed, changed1, changed2, defaults);
    }

    /** LottieAnimation(composition, progress, modifier, ...) driven by a progress provider; the real one honours the masks. */
    public static void b(LottieComposition composition, Object progress, b2.m_2 modifier, boolean outlineMasksAndMattes,
            boolean applyOpacityToLayers, boolean applyShadowToLayers, boolean enableMergePaths, RenderMode renderMode,
            boolean maintainOriginalImageBounds, LottieDynamicProperties dynamicProperties, Alignment alignment,
            ContentScale contentScale, boolean clipToCompositionBounds, boolean clipTextToBoundingBox, Map fontMap,
            AsyncUpdates asyncUpdates, boolean safeMode, Object composer, int changed, int changed1, int defaults) {
        LottieAnimationKt.LottieAnimation(com.airbnb.lottie.i_2.unwrap(composition), (Function0) progress,
                b2.m_2.unwrap(modifier), outlineMasksAndMattes, applyOpacityToLayers, applyShadowToLayers,
                enableMergePaths, renderMode, maintainOriginalImageBounds, dynamicProperties, alignment, contentScale,
                clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode,
                r_2.unwrap(composer), changed, changed1, defaults);
    }
}

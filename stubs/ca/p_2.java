// Minified name of com.airbnb.lottie.compose.RememberLottieCompositionKt: hands on to the real one.
package ca;

import androidx.compose.runtime.r_2;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 {
    private p_2() {
    }

    /** rememberLottieComposition; the real one honours the defaults mask. */
    public static l_2 r(n_2 spec, String imageAssetsFolder, String fontAssetsFolder, String fontFileExtension,
            String cacheKey, Object onRetry, Object composer, int changed, int defaults) {
        return l_2.of(RememberLottieCompositionKt.rememberLottieComposition(spec.getSpec(), imageAssetsFolder,
                fontAssetsFolder, fontFileExtension, cacheKey, (Function3) onRetry, r_2.unwrap(composer), changed,
                defaults));
    }
}

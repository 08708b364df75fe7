// Minified name of androidx.compose.animation.core.AnimatableKt: hands on to the real one.
package r

import androidx.compose.animation.core.Animatable

object d_2 {
    /** Animatable(initialValue, visibilityThreshold = 0.01 when masked) */
    @JvmStatic fun b(initialValue: Float, visibilityThreshold: Float, mask: Int, marker: Any?): c_2 =
        c_2.of(Animatable(initialValue, if (mask and 2 != 0) 0.01f else visibilityThreshold))
}

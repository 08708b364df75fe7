// Minified name of androidx.compose.animation.core.AnimationSpecKt: hands on to the real one.
package r

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import z.real

object m_2 {
    /** infiniteRepeatable(animation, repeatMode = Restart, initialStartOffset = StartOffset(0)) for the masked arguments */
    @JvmStatic fun e(animation: Any?, repeatMode: h1_2?, initialStartOffset: Long, mask: Int, marker: Any?): p0_2 {
        @Suppress("UNCHECKED_CAST")
        val spec = real(animation) as DurationBasedAnimationSpec<Any?>
        // A null repeatMode gives Restart here.
        val mode = if (mask and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode.mode
        // The Long is read here as a delay in milliseconds, giving a Delay StartOffset, while the
        // real function takes StartOffset's packed value, which also holds the offset type.
        val offset = if (mask and 4 != 0) StartOffset(0) else StartOffset(initialStartOffset.toInt())
        return p0_2.of(infiniteRepeatable(spec, mode, offset))
    }

    /** spring(dampingRatio = 1, stiffness = 1500, visibilityThreshold = null) for the masked arguments */
    @JvmStatic fun j(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int, marker: Any?): SpringSpec<Any?> =
        spring(if (mask and 1 != 0) 1f else dampingRatio, if (mask and 2 != 0) 1500f else stiffness,
            if (mask and 4 != 0) null else real(visibilityThreshold))

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing) for the masked arguments */
    @JvmStatic fun l(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int, marker: Any?): TweenSpec<Any?> =
        tween(if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else real(easing) as Easing)
}

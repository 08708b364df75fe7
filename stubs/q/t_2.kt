// Minified name of androidx.compose.animation.EnterExitTransitionKt: hands on to the real one.
package q

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import z.hAlign
import z.real
import z.vAlign

/**
 * A null animationSpec here gets the same default spring as a masked one, in the expand, shrink
 * and fade functions, while the real functions' non-null animationSpec parameter rejects null.
 */
object t_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> spec(spec: Any?): FiniteAnimationSpec<T>? = real(spec) as FiniteAnimationSpec<T>?

    private fun sizeSpec(mask: Int, s: Any?): FiniteAnimationSpec<IntSize> =
        if (mask and 1 != 0 || s == null) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
        else spec(s)!!

    @Suppress("UNCHECKED_CAST")
    private fun intFn(f: Any?): ((Int) -> Int)? = (f as ((Any?) -> Any?)?)?.let { g -> { v: Int -> g(v) as Int } }

    /** slideInHorizontally(animationSpec, initialOffsetX) */
    @JvmStatic fun B(animationSpec: Any?, initialOffsetX: Any?): v_2 =
        v_2.of(slideInHorizontally(spec<IntOffset>(animationSpec)!!, intFn(initialOffsetX)!!))

    /** expandHorizontally(animationSpec, expandFrom = End, clip = true, initialWidth = 0) for the masked arguments */
    @JvmStatic fun i(animationSpec: Any?, expandFrom: b2.c_2.b_2?, clip: Boolean, initialWidth: Any?, mask: Int, marker: Any?): v_2 =
        v_2.of(expandHorizontally(sizeSpec(mask, animationSpec),
            if (mask and 2 != 0) Alignment.End else hAlign(expandFrom)!!,
            if (mask and 4 != 0) true else clip,
            if (mask and 8 != 0) { _: Int -> 0 } else intFn(initialWidth)!!))

    /** expandVertically(animationSpec, expandFrom = Bottom, clip = true, initialHeight = 0) for the masked arguments */
    @JvmStatic fun m(animationSpec: Any?, expandFrom: b2.c_2.c_3?, clip: Boolean, initialHeight: Any?, mask: Int, marker: Any?): v_2 =
        v_2.of(expandVertically(sizeSpec(mask, animationSpec),
            if (mask and 2 != 0) Alignment.Bottom else vAlign(expandFrom)!!,
            if (mask and 4 != 0) true else clip,
            if (mask and 8 != 0) { _: Int -> 0 } else intFn(initialHeight)!!))

    /** fadeIn(animationSpec, initialAlpha = 0) for the masked arguments */
    @JvmStatic fun o(animationSpec: Any?, initialAlpha: Float, mask: Int, marker: Any?): v_2 =
        v_2.of(fadeIn(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec(animationSpec)!!,
            if (mask and 2 != 0) 0f else initialAlpha))

    /** fadeOut(animationSpec, targetAlpha = 0) for the masked arguments */
    @JvmStatic fun q(animationSpec: Any?, targetAlpha: Float, mask: Int, marker: Any?): x_2 =
        x_2.of(fadeOut(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec(animationSpec)!!,
            if (mask and 2 != 0) 0f else targetAlpha))

    /** shrinkHorizontally(animationSpec, shrinkTowards = End, clip = true, targetWidth = 0) for the masked arguments */
    @JvmStatic fun u(animationSpec: Any?, shrinkTowards: b2.c_2.b_2?, clip: Boolean, targetWidth: Any?, mask: Int, marker: Any?): x_2 =
        x_2.of(shrinkHorizontally(sizeSpec(mask, animationSpec),
            if (mask and 2 != 0) Alignment.End else hAlign(shrinkTowards)!!,
            if (mask and 4 != 0) true else clip,
            if (mask and 8 != 0) { _: Int -> 0 } else intFn(targetWidth)!!))

    /** shrinkVertically(animationSpec, shrinkTowards = Bottom, clip = true, targetHeight = 0) for the masked arguments */
    @JvmStatic fun y(animationSpec: Any?, shrinkTowards: b2.c_2.c_3?, clip: Boolean, targetHeight: Any?, mask: Int, marker: Any?): x_2 =
        x_2.of(shrinkVertically(sizeSpec(mask, animationSpec),
            if (mask and 2 != 0) Alignment.Bottom else vAlign(shrinkTowards)!!,
            if (mask and 4 != 0) true else clip,
            if (mask and 8 != 0) { _: Int -> 0 } else intFn(targetHeight)!!))
}

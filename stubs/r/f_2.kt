// Minified name of androidx.compose.animation.core.AnimateAsStateKt: hands on to the real one.
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.runtime.j6_2
import androidx.compose.ui.unit.Dp
import z.composeValue
import z.real

/**
 * A null animationSpec or label here falls back to the real default, as a masked one does, while
 * the real functions' non-null parameters reject null.
 */
object f_2 {
    /** animateDpAsState(targetValue, animationSpec, label, finishedListener); the state's value is the minified Dp box */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(targetValue: Float, animationSpec: Any?, label: String?, finishedListener: Any?, composer: Any?,
                     changed: Int, defaults: Int): j6_2<Any?> {
        val spec = if (defaults and 2 != 0 || animationSpec == null) spring(visibilityThreshold = Dp.VisibilityThreshold)
            else real(animationSpec) as AnimationSpec<Dp>
        val name = if (defaults and 4 != 0 || label == null) "DpAnimation" else label
        val listener = if (defaults and 8 != 0) null else finishedListener as ((Any?) -> Any?)?
        val state = composeValue(composer) {
            animateDpAsState(Dp(targetValue), spec, name, listener?.let { l -> { dp: Dp -> l(x3.h_2.h(dp.value)); Unit } })
        }
        return j6_2.of(object : State<x3.h_2> {
            override val value: x3.h_2 get() = x3.h_2.h(state.value.value)
        })
    }

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(targetValue: Float, animationSpec: Any?, visibilityThreshold: Float, label: String?, finishedListener: Any?,
                     composer: Any?, changed: Int, defaults: Int): j6_2<Any?> {
        val threshold = if (defaults and 4 != 0) 0.01f else visibilityThreshold
        val spec = if (defaults and 2 != 0 || animationSpec == null) spring(visibilityThreshold = threshold)
            else real(animationSpec) as AnimationSpec<Float>
        val name = if (defaults and 8 != 0 || label == null) "FloatAnimation" else label
        val listener = if (defaults and 16 != 0) null else finishedListener as ((Any?) -> Any?)?
        return j6_2.of(composeValue(composer) {
            animateFloatAsState(targetValue, spec, threshold, name, listener?.let { l -> { v: Float -> l(v); Unit } })
        })
    }
}

// Minified name of androidx.compose.foundation.pager.PagerDefaults: hands on to the real one.
package d0

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.ui.unit.IntOffset
import z.composeValue
import z.real

class x_2 private constructor() {
    /** flingBehavior(state, pagerSnapDistance, decayAnimationSpec, snapAnimationSpec, snapPositionalThreshold) with the real defaults for the masked arguments */
    @Suppress("UNCHECKED_CAST")
    fun b(state: m1_2, pagerSnapDistance: Any?, decayAnimationSpec: Any?, snapAnimationSpec: Any?, snapPositionalThreshold: Float,
          composer: Any?, changed: Int, defaults: Int): TargetedFlingBehavior = composeValue(composer) {
        PagerDefaults.flingBehavior(
            state.state,
            if (defaults and 2 != 0) PagerSnapDistance.atMost(1) else real(pagerSnapDistance) as PagerSnapDistance,
            if (defaults and 4 != 0) rememberSplineBasedDecay() else real(decayAnimationSpec) as DecayAnimationSpec<Float>,
            if (defaults and 8 != 0) spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Int.VisibilityThreshold.toFloat())
            else real(snapAnimationSpec) as AnimationSpec<Float>,
            if (defaults and 16 != 0) 0.5f else snapPositionalThreshold,
        )
    }

    companion object {
        /** PagerDefaults */
        @JvmField val a = x_2()

        /** $stable of PagerDefaults */
        @JvmField val b = 0
    }
}

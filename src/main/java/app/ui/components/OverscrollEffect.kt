/*
 * Turns scroll and fling input that the content cannot use into an overscroll offset along one
 * axis, and shifts the content by a damped version of that offset. applyToScroll turns leftover
 * user-input deltas into offset, and while overscrolled it spends new deltas pulling the offset
 * back toward zero. applyToFling springs or decays the offset back to zero. The layout node
 * records the measured main-axis size that dampen uses as its limit, and the collector started in
 * init reports each damped change to onOverscrollOffset.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class OverscrollEffect(
    private val scope: CoroutineScope,
    private val orientation: Orientation,
    private val onOverscrollOffset: (Float) -> Unit,
) : t.u2_2 {
    /**
     * Raw, undamped offset; dampen converts it to the visible shift.
     */
    private val offset = Animatable(0f)
    /**
     * Starts at 1 so dampen has a positive limit before the first measure overwrites it.
     */
    private var size = 1f
    private val easing = CubicBezierEasing(0.5f, 0.5f, 1.0f, 0.25f)

    private val springSpec = spring<Float>(stiffness = 200f)

    // Records the measured main-axis size and shifts the content by the damped offset
    private val layoutModifier = object : Modifier.Node(), LayoutModifierNode {
        override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints,
        ): MeasureResult {
            val placeable = measurable.measure(constraints)
            size = when (orientation) {
                Orientation.Vertical -> placeable.height
                Orientation.Horizontal -> placeable.width
            }.toFloat()
            // At zero size dampen returns 0, so a nonzero raw offset could not be shown and is
            // snapped back to zero.
            if (size <= 0f && offset.value != 0f) {
                scope.launch {
                    offset.snapTo(0f)
                }
            }
            val layoutWidth = placeable.width
            val layoutHeight = placeable.height
            return layout(layoutWidth, layoutHeight) {
                val coercedOffset = dampen(offset.value).roundToInt()
                val placement = when (orientation) {
                    Orientation.Vertical -> IntOffset(0, coercedOffset)
                    Orientation.Horizontal -> IntOffset(coercedOffset, 0)
                }
                placeable.placeRelativeWithLayer(placement.x, placement.y)
            }
        }
    }

    init {
        // Reports the damped offset whenever the animated offset changes
        scope.launch {
            snapshotFlow { offset.value }.collect { f -> onOverscrollOffset(dampen(f)) }
        }
    }

    private fun Offset.toMainAxisOffset(): Float {
        return when (orientation) {
            Orientation.Horizontal -> x
            Orientation.Vertical -> y
        }
    }

    private fun Velocity.toMainAxisVelocity(): Float {
        return when (orientation) {
            Orientation.Horizontal -> x
            Orientation.Vertical -> y
        }
    }

    /**
     * With size 200, a raw offset of 300 or more caps the fraction at 1 and shows ±200, since the
     * easing maps 1 to 1. A raw 150 shows 200 times the eased value at 0.5.
     */
    private fun dampen(delta: Float): Float {
        val limit = if (size > 0) size else return 0f
        // Maps the raw offset through the easing curve relative to the measured size.
        return sign(delta) * limit * easing.transform((delta.absoluteValue / (1.5f * limit)).coerceAtMost(1f))
    }

    /**
     * Never lets the offset cross zero from its current side: current 30 plus delta -50 gives 0,
     * not -20. At exactly 0 the sum passes unchanged, so overscroll can start on either side.
     */
    private fun addDeltaTowardZero(newDelta: Float): Float {
        val current = offset.value
        val new = current + newDelta
        return when {
            current > 0 -> new.coerceAtLeast(0f)
            current < 0 -> new.coerceAtMost(0f)
            else -> new
        }
    }

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset,
    ): Offset {
        val mainAxisDelta = delta.toMainAxisOffset()
        // SideEffect scrolls skip the pull-back branch and go straight to the content.
        return if (offset.value != 0f && source != NestedScrollSource.SideEffect
        ) {
            // While overscrolled, the delta moves the overscroll offset instead of the content.
            val newOffset = addDeltaTowardZero(mainAxisDelta)
            scope.launch {
                offset.snapTo(newOffset)
            }
            // The whole delta is reported as consumed even though the content did not move.
            delta
        } else {
            val consumed = performScroll(delta)
            // Delta left over by the content during user input becomes overscroll.
            val remaining = (delta - consumed).toMainAxisOffset()
            // Only user-input leftovers above 0.01 change the offset, so tiny remainders and other
            // sources leave it alone.
            if (remaining.absoluteValue > 0.01f && source == NestedScrollSource.UserInput) {
                val newOffset = addDeltaTowardZero(remaining)
                scope.launch {
                    offset.snapTo(newOffset)
                }
            }
            consumed
        }
    }

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity,
    ) {
        val mainAxisVelocity = velocity.toMainAxisVelocity()
        val target = offset.value
        if (target != 0f && mainAxisVelocity != 0f) {
            // If a decay would stay on the same side, spring back with the fling velocity;
            // otherwise decay and reset once the offset crosses zero.
            val currentSign = sign(target)
            // Predicts where a decay from the current offset would stop. For example, a positive
            // offset flung hard in the negative direction predicts a negative stop, so the signs
            // differ and the decay path runs.
            val flingSign = sign(exponentialDecay<Float>().calculateTargetValue(target, mainAxisVelocity))
            if (currentSign == flingSign) {
                offset.animateTo(0f, springSpec, mainAxisVelocity)
                return
            } else {
                try {
                    offset.animateDecay(mainAxisVelocity, exponentialDecay()) {
                        // Once the decaying value crosses zero, a snap to zero is launched. That
                        // snap interrupts this animation, and the resulting exception is caught
                        // below and answered with a spring to zero.
                        if (sign(value) != currentSign) {
                            scope.launch {
                                offset.snapTo(0f)
                            }
                        }
                    }
                } catch (e: Exception) {
                    offset.animateTo(0f, springSpec)
                }
                return
            }
        }
        // Fling the content, then spring the offset back with the velocity it left over.
        val consumed = performFling(velocity)
        // The spring starts with the velocity the content left unused: a 1000 fling with 700
        // consumed springs at 300.
        offset.animateTo(0f, springSpec, (velocity - consumed).toMainAxisVelocity())
    }

    /**
     * Stays false even while the offset is nonzero or animating.
     */
    override val isInProgress: Boolean
        get() = false

    override val node: DelegatableNode
        get() = layoutModifier
}

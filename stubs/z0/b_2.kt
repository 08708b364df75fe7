// Minified name of androidx.compose.material.ripple.RippleAlpha: wraps the real one (built from the same four alphas; alpha out).
package z0

import androidx.compose.material.ripple.RippleAlpha

class b_2(draggedAlpha: Float, focusedAlpha: Float, hoveredAlpha: Float, pressedAlpha: Float) {
    val alpha: RippleAlpha = RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha)

    override fun equals(other: Any?) = other is b_2 && other.alpha == alpha
    override fun hashCode() = alpha.hashCode()
}

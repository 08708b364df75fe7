// Minified name of androidx.compose.ui.unit.Density: wraps the real one; Dp values are Java floats.
package x3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class d_2 private constructor(val density: Density) {
    /** roundToPx(Dp) */
    fun F0(dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** toPx(Dp) */
    fun C1(dp: Float): Float = with(density) { Dp(dp).toPx() }

    /** toDp(px) */
    fun r1(px: Float): Float = with(density) { px.toDp().value }

    override fun equals(other: Any?): Boolean = other is d_2 && other.density == density

    override fun hashCode(): Int = density.hashCode()

    companion object {
        @JvmStatic
        fun of(density: Density?): d_2? = density?.let { d_2(it) }
    }
}

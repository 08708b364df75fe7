// Readable name of the minimum touch target size local of Material 3 (LocalMinimumInteractiveComponentSize) that some
// callers provide with a plain Dp value: hands on to the real local.
package material

import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp

object TouchTargetKt {
    @JvmStatic
    fun getLocalMinimumTouchTarget(): MinimumTouchTarget = MinimumTouchTarget

    object MinimumTouchTarget {
        /** LocalMinimumInteractiveComponentSize provides Dp(size) */
        fun provides(size: Float): ProvidedValue<Dp> = LocalMinimumInteractiveComponentSize provides Dp(size)
    }
}

// Readable name of androidx.compose.material3.ButtonDefaults that some callers use with the composer in hand: hands on
// to the real one.
package material

import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults

/** Its `$stable` field (read by callers) is the one the Compose compiler adds to every class. */
object ButtonDefaults {
    /** buttonElevation(defaultElevation, pressedElevation, focusedElevation, hoveredElevation, disabledElevation); mask 31 takes Material's own. */
    fun buttonElevation(
        defaultElevation: Float, pressedElevation: Float, focusedElevation: Float, hoveredElevation: Float,
        disabledElevation: Float, composer: Any?, changed: Int, defaults: Int,
    ): ButtonElevation {
        val content: @Composable () -> ButtonElevation = {
            if (defaults and 31 == 31) {
                M3ButtonDefaults.buttonElevation()
            } else {
                M3ButtonDefaults.buttonElevation(
                    Dp(defaultElevation), Dp(pressedElevation), Dp(focusedElevation), Dp(hoveredElevation), Dp(disabledElevation),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> ButtonElevation).invoke(r_2.unwrap(composer), 1)
    }
}

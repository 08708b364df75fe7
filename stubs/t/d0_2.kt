// Minified name of androidx.compose.foundation.BorderKt: hands on to the real one.
package t

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import z.mod
import z.shape
import z.wrap

object d0_2 {
    /** Modifier.border(width, color, shape) */
    @JvmStatic fun h(m: b2.m_2?, width: Float, color: Long, shape: Any?): b2.m_2 =
        wrap(mod(m).border(Dp(width), Color(color.toULong()), shape(shape) ?: RectangleShape))
}

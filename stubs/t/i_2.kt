// Minified name of androidx.compose.foundation.BackgroundKt: hands on to the real one.
package t

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Modifier
import z.mod
import z.real
import z.shape
import z.wrap

object i_2 {
    /** Modifier.background(brush, shape, alpha) */
    @JvmStatic fun a(m: b2.m_2?, brush: Any?, shape: Any?, alpha: Float): b2.m_2 =
        wrap(mod(m).background(real(brush) as Brush, shape(shape) ?: RectangleShape, alpha))

    /** Modifier.background(brush, shape = RectangleShape, alpha = 1) with defaults for the masked arguments */
    @JvmStatic fun b(m: b2.m_2?, brush: Any?, shape: Any?, alpha: Float, mask: Int, marker: Any?): b2.m_2 =
        a(m, brush, if (mask and 2 != 0) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)

    /** Modifier.background(color, shape) */
    @JvmStatic fun c(m: b2.m_2?, color: Long, shape: Any?): b2.m_2 =
        wrap(mod(m).background(Color(color.toULong()), shape(shape) ?: RectangleShape))

    /** Modifier.background(color, shape = RectangleShape when masked) */
    @JvmStatic fun d(m: b2.m_2?, color: Long, shape: Any?, mask: Int, marker: Any?): b2.m_2 =
        c(m, color, if (mask and 2 != 0) RectangleShape else shape)

    /** Modifier.background(brush, shape, alpha) with masked defaults, for callers holding the real Modifier */
    @JvmStatic fun b(m: Modifier?, brush: Any?, shape: Any?, alpha: Float, mask: Int, marker: Any?): Modifier =
        b(b2.m_2.of(m), brush, shape, alpha, mask, marker).getModifier()

    /** Modifier.background(color, shape) with masked defaults, for callers holding the real Modifier */
    @JvmStatic fun d(m: Modifier?, color: Long, shape: Any?, mask: Int, marker: Any?): Modifier =
        d(b2.m_2.of(m), color, shape, mask, marker).getModifier()
}

// Minified name of androidx.compose.ui.draw.ShadowKt (shadow's JVM name is mangled, so Kotlin).
package g2

import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import j2.r1_2

object v_2 {
    /** shadow(elevation, shape, clip, ambientColor, spotColor) */
    @JvmStatic
    fun a(modifier: b2.m_2, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): b2.m_2 =
        b2.m_2.of(modifier.modifier.shadow(Dp(elevation), shape, clip, r1_2.real(ambientColor), r1_2.real(spotColor)))

    /** shadow(...) with its $default mask (bit 1 shape, bit 2 clip, bit 3 ambientColor, bit 4 spotColor). */
    @JvmStatic
    fun b(
        modifier: b2.m_2, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long,
        mask: Int, marker: Any?,
    ): b2.m_2 {
        val s = if (mask and 2 != 0) RectangleShape else shape!!
        return b2.m_2.of(
            modifier.modifier.shadow(
                Dp(elevation), s,
                if (mask and 4 != 0) Dp(elevation) > Dp(0f) else clip,
                if (mask and 8 != 0) DefaultShadowColor else r1_2.real(ambientColor),
                if (mask and 0x10 != 0) DefaultShadowColor else r1_2.real(spotColor),
            )
        )
    }
}

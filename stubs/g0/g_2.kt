// Minified name of androidx.compose.foundation.shape.RoundedCornerShapeKt: hands on to the real one.
package g0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object g_2 {
    /** RoundedCornerShape(size) */
    @JvmStatic fun c(size: Float): f_2 = f_2.of(RoundedCornerShape(Dp(size)))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): f_2 =
        f_2.of(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with 0 for the masked corners */
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?): f_2 =
        d(if (mask and 1 != 0) 0f else topStart, if (mask and 2 != 0) 0f else topEnd,
            if (mask and 4 != 0) 0f else bottomEnd, if (mask and 8 != 0) 0f else bottomStart)

    /** getCircleShape */
    @JvmStatic fun f(): f_2 = f_2.of(CircleShape)
}

// Readable name of androidx.compose.foundation.shape.RoundedCornerShapeKt that some callers use: hands on to the real one.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    /** RoundedCornerShape(size) of a Dp size */
    @JvmStatic
    fun rounded(size: Float): CornerShape = CornerShape(RoundedCornerShape(Dp(size)))
}

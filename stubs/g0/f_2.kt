// Minified name of androidx.compose.foundation.shape.RoundedCornerShape: wraps the real one and is a Shape (and the
// minified Shape j2.o3_2) itself.
package g0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class f_2 private constructor(
    /** The real RoundedCornerShape. */
    val roundedShape: RoundedCornerShape,
) : j2.o3_2, Shape by roundedShape {
    override fun equals(other: Any?): Boolean = other is f_2 && other.roundedShape == roundedShape

    override fun hashCode(): Int = roundedShape.hashCode()

    override fun toString(): String = roundedShape.toString()

    companion object {
        @JvmStatic fun of(shape: RoundedCornerShape): f_2 = f_2(shape)
    }
}

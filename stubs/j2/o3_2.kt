// Minified name of androidx.compose.ui.graphics.Shape: a Shape itself, so it passes into real APIs;
// of() boxes a real Shape that is not one already.
package j2

import androidx.compose.ui.graphics.Shape

interface o3_2 : Shape {
    companion object {
        @JvmStatic
        fun of(shape: Shape?): o3_2? = shape?.let { it as? o3_2 ?: Boxed(it) }
    }

    /** A real Shape as the minified one. */
    class Boxed internal constructor(val shape: Shape) : o3_2, Shape by shape {
        override fun equals(other: Any?): Boolean = other is Boxed && other.shape == shape

        override fun hashCode(): Int = shape.hashCode()
    }
}

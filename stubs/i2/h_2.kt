// Minified name of androidx.compose.ui.geometry.RectKt: hands on to the real one; offsets and sizes
// are packed longs.
package i2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import x3.G2Values

object h_2 {
    /** Rect(offset, size) */
    @JvmStatic
    fun c(offset: Long, size: Long): g_2 =
        g_2(Rect(G2Values.boxLong(Offset::class.java, offset) as Offset, G2Values.boxLong(Size::class.java, size) as Size))
}

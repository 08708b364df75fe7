// Minified name of androidx.compose.ui.geometry.Size (a value class): Java passes it as its packed long.
package i2

import androidx.compose.ui.geometry.Size
import x3.G2Values

object k_2 {
    /** constructor-impl */
    @JvmStatic
    fun d(packed: Long): Long = G2Values.unboxLong(G2Values.boxLong(Size::class.java, packed))
}

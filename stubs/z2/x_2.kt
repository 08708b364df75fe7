// Minified name of androidx.compose.ui.layout.LayoutCoordinates: wraps the real one.
package z2

import androidx.compose.ui.layout.LayoutCoordinates
import x3.G2Values

class x_2 internal constructor(val coordinates: LayoutCoordinates) {
    /** getSize (a packed IntSize) */
    fun a(): Long = G2Values.unboxLong(coordinates.size)

    companion object {
        @JvmStatic
        fun of(coordinates: LayoutCoordinates): x_2 = x_2(coordinates)
    }
}

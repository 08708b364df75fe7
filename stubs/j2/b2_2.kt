// Minified name of androidx.compose.ui.graphics.CompositingStrategy (a value class): Java passes it as its int.
package j2

import x3.G2Values
import androidx.compose.ui.graphics.CompositingStrategy

object b2_2 {
    /** CompositingStrategy.Companion */
    @JvmField
    val a = a_2()

    class a_2 internal constructor() {
        /** getOffscreen */
        fun c(): Int = G2Values.unboxInt(CompositingStrategy.Offscreen)
    }
}

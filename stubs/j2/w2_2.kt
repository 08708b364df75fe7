// Minified name of androidx.compose.ui.graphics.PathFillType (a value class): Java passes it as its int.
package j2

import androidx.compose.ui.graphics.PathFillType
import x3.G2Values

object w2_2 {
    /** PathFillType.Companion */
    @JvmField
    val a = a_2()

    /** PathFillType.Companion: named in the order of the real names. */
    class a_2 internal constructor() {
        /** getEvenOdd */
        fun a(): Int = G2Values.unboxInt(PathFillType.EvenOdd)
    }
}

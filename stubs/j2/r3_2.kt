// Minified name of androidx.compose.ui.graphics.StrokeCap (a value class): Java passes it as its int.
package j2

import x3.G2Values
import androidx.compose.ui.graphics.StrokeCap

object r3_2 {
    /** StrokeCap.Companion */
    @JvmField
    val a = a_2()

    class a_2 internal constructor() {
        /** getRound */
        fun b(): Int = G2Values.unboxInt(StrokeCap.Round)
    }
}

// Minified name of androidx.compose.ui.graphics.BlendMode (a value class): Java passes it as its int.
package j2

import x3.G2Values
import androidx.compose.ui.graphics.BlendMode

object z0_2 {
    /** BlendMode.Companion */
    @JvmField
    val a = a_2()

    class a_2 internal constructor() {
        /** getDstIn */
        fun i(): Int = G2Values.unboxInt(BlendMode.DstIn)

        /** getSrcAtop */
        fun y(): Int = G2Values.unboxInt(BlendMode.SrcAtop)
    }
}

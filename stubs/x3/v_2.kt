// Minified name of androidx.compose.ui.unit.TextUnit (a value class): Java passes it as its packed long.
package x3

import androidx.compose.ui.unit.TextUnit

object v_2 {
    /** TextUnit.Companion */
    @JvmField
    val b = a_2()

    /** TextUnit.Companion */
    class a_2 internal constructor() {
        /** getUnspecified */
        fun a(): Long = G2Values.unboxLong(TextUnit.Unspecified)
    }
}

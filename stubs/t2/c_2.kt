// Minified name of androidx.compose.ui.input.key.KeyEventType (a value class): Java passes it as its int.
package t2

import androidx.compose.ui.input.key.KeyEventType
import x3.G2Values

object c_2 {
    /** KeyEventType.Companion */
    @JvmField
    val a = a_2()

    private fun type(value: Int): KeyEventType = G2Values.boxInt(KeyEventType::class.java, value) as KeyEventType

    /** equals-impl0 */
    @JvmStatic
    fun e(a: Int, b: Int): Boolean = type(a) == type(b)

    /** KeyEventType.Companion: named in the order of the real names. */
    class a_2 internal constructor() {
        /** getKeyDown */
        fun a(): Int = G2Values.unboxInt(KeyEventType.KeyDown)
    }
}

// Minified name of androidx.compose.ui.focus.FocusDirection (a value class): Java passes it as its int.
package q2

import androidx.compose.ui.focus.FocusDirection
import x3.G2Values

object b_2 {
    /** FocusDirection.Companion */
    @JvmField
    val b = a_2()

    /** FocusDirection.Companion: named in the order of the real names. */
    class a_2 internal constructor() {
        /** getNext */
        fun f(): Int = G2Values.unboxInt(FocusDirection.Next)
    }
}

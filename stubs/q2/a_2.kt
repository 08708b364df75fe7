// Minified name of androidx.compose.ui.focus.FocusManager (as one file names it): wraps the real one.
package q2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import x3.G2Values

class a_2 internal constructor(val manager: FocusManager) {
    /** moveFocus(focusDirection) */
    fun a(focusDirection: Int): Boolean =
        manager.moveFocus(G2Values.boxInt(FocusDirection::class.java, focusDirection) as FocusDirection)

    companion object {
        @JvmStatic
        fun of(manager: FocusManager): a_2 = a_2(manager)
    }
}

// Minified name of androidx.compose.ui.focus.FocusRequester: holds the real one.
package h2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import x3.G2Values

class e0_2 {
    /** The real FocusRequester. */
    val requester = FocusRequester()

    companion object {
        /** requestFocus(focusDirection) with its $default mask (bit 0: focusDirection = Enter). */
        @JvmStatic
        fun f(requester: e0_2, focusDirection: Int, mask: Int, marker: Any?): Boolean =
            requester.requester.requestFocus(
                if (mask and 1 != 0) FocusDirection.Enter
                else G2Values.boxInt(FocusDirection::class.java, focusDirection) as FocusDirection
            )
    }
}

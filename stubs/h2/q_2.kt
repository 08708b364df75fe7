// Minified name of androidx.compose.ui.focus.FocusManager: wraps the real one.
package h2

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import x3.G2Values

/**
 * Unlike the FocusManager interface, this is a final wrapper that cannot be implemented; instances
 * come only from of().
 */
class q_2 private constructor(val manager: FocusManager) {
    /** moveFocus(focusDirection) */
    fun a(focusDirection: Int): Boolean =
        manager.moveFocus(G2Values.boxInt(FocusDirection::class.java, focusDirection) as FocusDirection)

    /** clearFocus(force) */
    fun C(force: Boolean) = manager.clearFocus(force)

    override fun equals(other: Any?): Boolean = other is q_2 && other.manager == manager

    override fun hashCode(): Int = manager.hashCode()

    companion object {
        @JvmStatic
        fun of(manager: FocusManager?): q_2? = manager?.let { q_2(it) }

        /** clearFocus(force) with its $default mask (bit 0: force = false). */
        @JvmStatic
        fun g(manager: q_2, force: Boolean, mask: Int, marker: Any?) {
            manager.manager.clearFocus(mask and 1 == 0 && force)
        }
    }
}

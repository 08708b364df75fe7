// Minified name of androidx.compose.ui.geometry.Rect: wraps the real one.
package i2

import androidx.compose.ui.geometry.Rect

class g_2 internal constructor(val rect: Rect) {
    /** getBottom */
    fun i(): Float = rect.bottom

    /** getLeft */
    fun l(): Float = rect.left

    /** getRight */
    fun m(): Float = rect.right

    /** getTop */
    fun o(): Float = rect.top

    override fun equals(other: Any?): Boolean = other is g_2 && other.rect == rect

    override fun hashCode(): Int = rect.hashCode()
}

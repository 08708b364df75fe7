package graphics

import androidx.compose.ui.graphics.Color

/**
 * Content colours of the welcome flow's white buttons (dark icon and label on white), as packed
 * Color values, and Color.copy for callers that hold a packed value.
 */
class TerminalColor private constructor() {
    /** The icon tint on a white button. */
    val iconColor: Long get() = CONTENT

    /** The label colour on a white button. */
    val textColor: Long get() = CONTENT

    companion object {
        @JvmField
        val instance = TerminalColor()

        private val CONTENT: Long = Color(0xFF1E2128).value.toLong()

        /** Color.copy with the $default mask: bits 1, 2, 4 and 8 keep alpha, red, green and blue. */
        @JvmStatic
        fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, unused: Any?): Long {
            val c = Color(color.toULong())
            return c.copy(
                alpha = if (defaults and 1 != 0) c.alpha else alpha,
                red = if (defaults and 2 != 0) c.red else red,
                green = if (defaults and 4 != 0) c.green else green,
                blue = if (defaults and 8 != 0) c.blue else blue,
            ).value.toLong()
        }
    }
}

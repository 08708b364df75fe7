// Stand-in for the terminal library's view settings: font (size and typeface) and the key options the terminal view reads.
package settings

import android.graphics.Paint
import android.graphics.Typeface
import kotlin.math.ceil

/**
 * How a terminal is drawn and how some keys behave: the font's text size (pixels) and typeface give
 * the cell size; backspace may be sent as Ctrl+H; the word-jump modifier is 1 (Ctrl), 2 (Ctrl+Shift)
 * or anything else for none.
 */
class TerminalSettings(
    var textSize: Float = 24f,
    var typeface: Typeface = Typeface.MONOSPACE,
    private val backspaceAsCtrlH: Boolean = false,
    private val wordJumpModifier: Int = 1,
) {
    private fun paint() = Paint().also {
        it.typeface = typeface
        it.textSize = textSize
    }

    /** Width of one cell in pixels. */
    fun getCharWidth(): Int = ceil(paint().measureText("W")).toInt()

    /** Height of one cell (one text line) in pixels. */
    fun getCharHeight(): Int = paint().fontMetrics.let { ceil(it.descent - it.ascent).toInt() }

    fun isBackspaceAsCtrlH(): Boolean = backspaceAsCtrlH

    fun getWordJumpModifier(): Int = wordJumpModifier
}

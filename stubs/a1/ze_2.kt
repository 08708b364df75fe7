// Minified name of androidx.compose.material3.TextFieldColors: wraps the real one (of() in, colors out).
package a1

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors

class ze_2(val colors: TextFieldColors) {
    /** getCursorColor */
    fun g(): Long = colors.cursorColor.value.toLong()

    /** getDisabledTextColor */
    fun h(): Long = colors.disabledTextColor.value.toLong()

    /** getErrorCursorColor */
    fun i(): Long = colors.errorCursorColor.value.toLong()

    /** getErrorTextColor */
    fun j(): Long = colors.errorTextColor.value.toLong()

    /** getFocusedTextColor */
    fun k(): Long = colors.focusedTextColor.value.toLong()

    /** getTextSelectionColors */
    fun l(): TextSelectionColors = colors.textSelectionColors

    /** getUnfocusedTextColor */
    fun m(): Long = colors.unfocusedTextColor.value.toLong()

    override fun equals(other: Any?) = other is ze_2 && other.colors == colors
    override fun hashCode() = colors.hashCode()

    companion object {
        @JvmStatic
        fun of(colors: TextFieldColors): ze_2 = ze_2(colors)

        /** The real TextFieldColors behind a wrapper or a real one. */
        @JvmStatic
        fun real(colors: Any?): TextFieldColors = when (colors) {
            is ze_2 -> colors.colors
            is a1.TextFieldColors -> colors.colors
            else -> colors as TextFieldColors
        }
    }
}

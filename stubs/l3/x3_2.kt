// Minified name of androidx.compose.ui.text.TextLayoutResult: wraps the real one.
package l3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import x3.G2Values

class x3_2 internal constructor(val result: TextLayoutResult) {
    /** getWordBoundary(offset) (a packed TextRange) */
    fun C(offset: Int): Long = G2Values.unboxLong(result.getWordBoundary(offset))

    /** getHasVisualOverflow */
    fun i(): Boolean = result.hasVisualOverflow

    /** getLayoutInput */
    fun l(): Input = Input(result.layoutInput)

    /** getOffsetForPosition(position) */
    fun x(position: Long): Int = result.getOffsetForPosition(G2Values.boxLong(Offset::class.java, position) as Offset)

    /** getPathForRange(start, end) */
    fun z(start: Int, end: Int): j2.u2_2 = j2.u2_2(result.getPathForRange(start, end))

    /** TextLayoutInput: wraps the real one. */
    class Input internal constructor(val input: androidx.compose.ui.text.TextLayoutInput) {
        /** getText */
        fun j(): e_2 = e_2.of(input.text)
    }

    companion object {
        @JvmStatic
        fun of(result: TextLayoutResult): x3_2 = x3_2(result)
    }
}

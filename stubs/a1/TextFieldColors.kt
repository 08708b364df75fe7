// Readable name of androidx.compose.material3.TextFieldColors that the app also uses: wraps the real one (of() in, colors out).
package a1

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors as RealTextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * Unlike Material 3's TextFieldColors, which holds the colours itself, this class only wraps a
 * real instance: equals and hashCode go to it, and d returns a new wrapper rather than a real
 * TextFieldColors.
 */
class TextFieldColors(val colors: RealTextFieldColors) {
    override fun equals(other: Any?) = other is TextFieldColors && other.colors == colors
    override fun hashCode() = colors.hashCode()

    companion object {
        @JvmStatic
        fun of(colors: RealTextFieldColors): TextFieldColors = TextFieldColors(colors)

        /** The real TextFieldColors behind either wrapper or a real one. */
        @JvmStatic
        fun real(colors: Any?): RealTextFieldColors = when (colors) {
            is TextFieldColors -> colors.colors
            is ze_2 -> colors.colors
            else -> colors as RealTextFieldColors
        }

        /** copy(...) of the 43 colours, with two `$default` masks (0-31, 32-42): a left-out colour keeps its value. */
        @JvmStatic
        fun d(
            colors: Any?, c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
            selectionColors: Any?, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
            c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
            c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long,
            c42: Long, defaults: Int, defaults1: Int, marker: Any?
        ): TextFieldColors {
            val m = defaults
            val n = defaults1
            fun k(v: Long, mask: Int, i: Int): Color = color(v, mask, i)
            return TextFieldColors(
                real(colors).copy(
                    k(c0, m, 0), k(c1, m, 1), k(c2, m, 2), k(c3, m, 3), k(c4, m, 4), k(c5, m, 5), k(c6, m, 6), k(c7, m, 7),
                    k(c8, m, 8), k(c9, m, 9), if (m.dflt(10)) null else selectionColors as TextSelectionColors?,
                    k(c11, m, 11), k(c12, m, 12), k(c13, m, 13), k(c14, m, 14), k(c15, m, 15), k(c16, m, 16), k(c17, m, 17),
                    k(c18, m, 18), k(c19, m, 19), k(c20, m, 20), k(c21, m, 21), k(c22, m, 22), k(c23, m, 23), k(c24, m, 24),
                    k(c25, m, 25), k(c26, m, 26), k(c27, m, 27), k(c28, m, 28), k(c29, m, 29), k(c30, m, 30), k(c31, m, 31),
                    k(c32, n, 0), k(c33, n, 1), k(c34, n, 2), k(c35, n, 3), k(c36, n, 4), k(c37, n, 5), k(c38, n, 6),
                    k(c39, n, 7), k(c40, n, 8), k(c41, n, 9), k(c42, n, 10),
                )
            )
        }
    }
}

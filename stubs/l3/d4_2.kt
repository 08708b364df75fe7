// Minified name of androidx.compose.ui.text.TextRange (a value class): Java passes it as its packed long.
package l3

import androidx.compose.ui.text.TextRange
import x3.G2Values

object d4_2 {
    private fun range(packed: Long): TextRange = G2Values.boxLong(TextRange::class.java, packed) as TextRange

    /** getEnd */
    @JvmStatic
    fun i(packed: Long): Int = range(packed).end

    /** getStart */
    @JvmStatic
    fun n(packed: Long): Int = range(packed).start
}

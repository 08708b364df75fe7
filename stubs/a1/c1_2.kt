// Minified name of androidx.compose.material3.CardColors (copy with its `$default` mask): hands on to the real one.
package a1

import androidx.compose.material3.CardColors
import androidx.compose.ui.graphics.Color

object c1_2 {
    /** CardColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) with a `$default` mask. */
    @JvmStatic
    fun d(colors: CardColors, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, defaults: Int, marker: Any?): CardColors =
        colors.copy(
            containerColor = if (defaults.dflt(0)) Color.Unspecified else Color(containerColor.toULong()),
            contentColor = if (defaults.dflt(1)) Color.Unspecified else Color(contentColor.toULong()),
            disabledContainerColor = if (defaults.dflt(2)) Color.Unspecified else Color(disabledContainerColor.toULong()),
            disabledContentColor = if (defaults.dflt(3)) Color.Unspecified else Color(disabledContentColor.toULong()),
        )
}

// Minified name of androidx.compose.material3.ButtonColors: wraps the real one (of() in, colors out).
package a1

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

class v0_2(val colors: ButtonColors) : material.ButtonColors {
    override fun equals(other: Any?) = other is v0_2 && other.colors == colors
    override fun hashCode() = colors.hashCode()

    companion object {
        @JvmStatic
        fun of(colors: ButtonColors): v0_2 = v0_2(colors)

        /** The real ButtonColors behind a wrapper or a real one. */
        @JvmStatic
        fun real(colors: Any?): ButtonColors = if (colors is v0_2) colors.colors else colors as ButtonColors

        /** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor) with a `$default` mask. */
        @JvmStatic
        fun d(colors: v0_2, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, defaults: Int, marker: Any?): v0_2 =
            v0_2(
                colors.colors.copy(
                    containerColor = if (defaults.dflt(0)) Color.Unspecified else Color(containerColor.toULong()),
                    contentColor = if (defaults.dflt(1)) Color.Unspecified else Color(contentColor.toULong()),
                    disabledContainerColor = if (defaults.dflt(2)) Color.Unspecified else Color(disabledContainerColor.toULong()),
                    disabledContentColor = if (defaults.dflt(3)) Color.Unspecified else Color(disabledContentColor.toULong()),
                )
            )
    }
}

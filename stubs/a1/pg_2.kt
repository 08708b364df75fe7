// Minified name of androidx.compose.material3.TopAppBarColors: wraps the real one (of() in, colors out).
package a1

import androidx.compose.material3.TopAppBarColors

class pg_2(val colors: TopAppBarColors) {
    override fun equals(other: Any?) = other is pg_2 && other.colors == colors
    override fun hashCode() = colors.hashCode()

    companion object {
        @JvmStatic
        fun of(colors: TopAppBarColors): pg_2 = pg_2(colors)

        /** The real TopAppBarColors behind a wrapper or a real one. */
        @JvmStatic
        fun real(colors: Any?): TopAppBarColors = if (colors is pg_2) colors.colors else colors as TopAppBarColors
    }
}

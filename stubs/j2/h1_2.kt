// Minified name of androidx.compose.ui.graphics.Brush: wraps the real one (of() in, brush out); its
// Companion's gradient factories take colors as r1_2 boxes and offsets as packed longs.
package j2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import x3.G2Values

/**
 * Wraps a real Compose Brush and rebuilds the Companion's gradient factories for callers that pass
 * colors as r1_2 boxes, offsets as packed longs and tile modes as ints. Each set mask bit takes
 * that parameter's default, and the result comes back boxed in h1_2, which compares by the wrapped
 * brush.
 */
open class h1_2 internal constructor(val brush: Brush) {
    override fun equals(other: Any?): Boolean = other is h1_2 && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()

    /** Brush.Companion */
    class a_2 internal constructor() {
        companion object {
            private fun colors(colors: List<*>): List<Color> = colors.map { r1_2.real((it as r1_2).x()) }

            private fun offset(packed: Long): Offset = G2Values.boxLong(Offset::class.java, packed) as Offset

            private fun tile(mode: Int, mask: Int, bit: Int): TileMode =
                if (mask and bit != 0) TileMode.Clamp else G2Values.boxInt(TileMode::class.java, mode) as TileMode

            /** verticalGradient(colors, startY, endY, tileMode) with its $default mask. */
            @JvmStatic
            fun b(companion: a_2, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): h1_2 =
                h1_2(
                    Brush.verticalGradient(
                        colors(colors),
                        if (mask and 2 != 0) 0f else startY,
                        if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
                        tile(tileMode, mask, 8),
                    )
                )

            /** linearGradient(colors, start, end, tileMode) with its $default mask. */
            @JvmStatic
            fun e(companion: a_2, colors: List<*>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?): h1_2 =
                h1_2(
                    Brush.linearGradient(
                        colors(colors),
                        if (mask and 2 != 0) Offset.Zero else offset(start),
                        if (mask and 4 != 0) Offset.Infinite else offset(end),
                        tile(tileMode, mask, 8),
                    )
                )

            /** radialGradient(colorStops, center, radius, tileMode) with its $default mask. */
            @JvmStatic
            fun g(companion: a_2, colorStops: Array<*>, center: Long, radius: Float, tileMode: Int, mask: Int, marker: Any?): h1_2 =
                h1_2(
                    Brush.radialGradient(
                        *colorStops.map { val p = it as Pair<*, *>; (p.first as Float) to r1_2.real((p.second as r1_2).x()) }.toTypedArray(),
                        center = if (mask and 2 != 0) Offset.Unspecified else offset(center),
                        radius = if (mask and 4 != 0) Float.POSITIVE_INFINITY else radius,
                        tileMode = tile(tileMode, mask, 8),
                    )
                )

            /** verticalGradient(colors, startY, endY, tileMode), the second form the code calls. */
            @JvmStatic
            fun j(companion: a_2, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): h1_2 =
                b(companion, colors, startY, endY, tileMode, mask, marker)
        }
    }

    companion object {
        /** Brush.Companion */
        @JvmField
        val b = a_2()

        @JvmStatic
        fun of(brush: Brush?): h1_2? = brush?.let { h1_2(it) }
    }
}

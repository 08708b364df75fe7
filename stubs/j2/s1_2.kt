// Minified name of androidx.compose.ui.graphics.ColorFilter: wraps the real one.
package j2

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import x3.G2Values

/**
 * Wraps a real ColorFilter; the Companion's tint takes a packed color and an int blend mode.
 */
class s1_2 private constructor(val filter: ColorFilter) {
    override fun equals(other: Any?): Boolean = other is s1_2 && other.filter == filter

    override fun hashCode(): Int = filter.hashCode()

    /** ColorFilter.Companion */
    class a_2 internal constructor() {
        companion object {
            /** tint(color, blendMode) with its $default mask. */
            @JvmStatic
            fun b(companion: a_2, color: Long, blendMode: Int, mask: Int, marker: Any?): s1_2 =
                s1_2(
                    ColorFilter.tint(
                        r1_2.real(color),
                        if (mask and 2 != 0) BlendMode.SrcIn else G2Values.boxInt(BlendMode::class.java, blendMode) as BlendMode,
                    )
                )
        }
    }

    companion object {
        /** ColorFilter.Companion */
        @JvmField
        val b = a_2()

        @JvmStatic
        fun of(filter: ColorFilter?): s1_2? = filter?.let { s1_2(it) }
    }
}

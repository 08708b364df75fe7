// Readable name of androidx.compose.ui.unit.Constraints as some files import it: wraps the real one, and gives
// Java callers its mangled members and those of the measure and placement scopes; hands on to the real ones.
package units

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Constraints as RealConstraints

class Constraints private constructor(private val real: Any) {
    /** The real Constraints (boxed). */
    fun getValue(): Any = real

    companion object {
        /** Wraps the boxed real Constraints a measure policy receives. */
        @JvmStatic fun of(boxed: Any?): Constraints = Constraints(boxed as RealConstraints)

        @JvmStatic fun getMaxWidth(c: Any): Int = (c as RealConstraints).maxWidth

        @JvmStatic fun getMaxHeight(c: Any): Int = (c as RealConstraints).maxHeight

        /** copy(minWidth, maxWidth, minHeight, maxHeight) with its $default mask */
        @JvmStatic @JvmName("copy\$default")
        fun copyDefault(boxed: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, marker: Any?): Any {
            val c = boxed as RealConstraints
            return c.copy(if (mask and 1 != 0) c.minWidth else minWidth, if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight, if (mask and 8 != 0) c.maxHeight else maxHeight)
        }

        /** Measurable.measure(constraints) */
        @JvmStatic fun measure(measurable: Measurable, c: Any): Placeable = measurable.measure(c as RealConstraints)

        /** Density.roundToPx(dp) */
        @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

        /** MeasureScope.layout(width, height, alignmentLines, placementBlock) with its $default mask */
        @JvmStatic @JvmName("layout\$default")
        fun layoutDefault(scope: MeasureScope, width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>?,
                          placementBlock: Function1<Placeable.PlacementScope, *>, mask: Int, marker: Any?): MeasureResult =
            scope.layout(width, height, if (mask and 4 != 0 || alignmentLines == null) emptyMap() else alignmentLines) {
                placementBlock.invoke(this)
            }

        /** Placeable.PlacementScope.place(placeable, x, y, zIndex) with its $default mask */
        @JvmStatic @JvmName("place\$default")
        fun placeDefault(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, zIndex: Float, mask: Int, marker: Any?) {
            with(scope) { placeable.place(x, y, if (mask and 4 != 0) 0f else zIndex) }
        }
    }
}

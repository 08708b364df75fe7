// Minified name of androidx.compose.foundation.lazy.grid.GridCells: the real one behind each minified kind.
package c0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

abstract class b_2 private constructor(
    /** The real GridCells. */
    val cells: GridCells,
) {
    /** GridCells.Adaptive(minSize); the marker stands for Kotlin's DefaultConstructorMarker. */
    class a_2(minSize: Float, @Suppress("UNUSED_PARAMETER") marker: Any?) : b_2(GridCells.Adaptive(Dp(minSize)))
}

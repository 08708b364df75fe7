// Readable name of androidx.compose.material3.BottomSheetDefaults that the app also calls (DragHandle): hands on to the real one.
package a1

import androidx.compose.material3.BottomSheetDefaults as RealBottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetDefaults {
    /** DragHandle(modifier, width, height, shape, color) */
    fun c(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Any?, changed: Int, defaults: Int) =
        compose(composer) {
            // The changed argument is ignored here and never reaches DragHandle, whereas the
            // compiled DragHandle reads its changed mask to decide whether it can skip
            // recomposition.
            RealBottomSheetDefaults.DragHandle(
                modifier = modifier(modifier),
                width = if (defaults.dflt(1)) dp(32f) else dp(width),
                height = if (defaults.dflt(2)) dp(4f) else dp(height),
                shape = if (defaults.dflt(3)) androidx.compose.material3.MaterialTheme.shapes.extraLarge else shape(shape),
                color = if (defaults.dflt(4)) androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                else Color(color.toULong()),
            )
        }
}

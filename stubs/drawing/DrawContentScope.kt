// Decompiler's name (in package drawing) of androidx.compose.ui.graphics.drawscope.ContentDrawScope: wraps the real one.
package drawing

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class DrawContentScope(val scope: ContentDrawScope) {
    fun drawContent() = scope.drawContent()

    /** size, packed as geometry.PackedSize */
    fun size(): Long = geometry.PackedSize.pack(scope.size)

    /** Dp.toPx() */
    fun toPx(dp: Float): Float = with(scope) { Dp(dp).toPx() }
}

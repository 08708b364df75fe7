// Decompiler's name (in package graphics) of androidx.compose.ui.graphics.GraphicsLayerScope: wraps the real one.
package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class LayerScope(val scope: GraphicsLayerScope) {
    fun setTranslationX(value: Float) { scope.translationX = value }
    fun setTranslationY(value: Float) { scope.translationY = value }
}

// Decompiler's name (in package graphics) of androidx.compose.ui.graphics.GraphicsLayerModifierKt's graphicsLayer(block): hands on to the real one.
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object LayerModifiers {
    /** Modifier.graphicsLayer(block); block gets the scope as graphics.LayerScope */
    @JvmStatic fun graphicsLayer(m: Modifier, block: Function1<Any?, Any?>): Modifier =
        m.graphicsLayer { block.invoke(LayerScope(this)) }
}

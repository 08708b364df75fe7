// Decompiler's name (in package effects) of androidx.compose.ui.draw.ClipKt: hands on to the real one.
package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic fun clipToBounds(m: Modifier): Modifier = m.clipToBounds()

    /** Modifier.clip(shape); the shape real or a shape.CornerShape */
    @JvmStatic fun clip(m: Modifier, shape: Any?): Modifier =
        m.clip(if (shape is shape.CornerShape) shape.shape else shape as Shape)
}

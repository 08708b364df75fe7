// Readable name of Material's save icon (Icons.Filled.Save); that icon lives in material-icons-extended, which the build lacks: a plain placeholder, one solid shape.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

object SaveGlyph {
    private var cached: ImageVector? = null

    @JvmStatic
    fun get(icons: Icons.Filled): ImageVector = cached ?: materialIcon(name = "Filled.Save") {
        materialPath {
            moveTo(3f, 3f)
            lineTo(17f, 3f)
            lineTo(21f, 7f)
            lineTo(21f, 21f)
            lineTo(3f, 21f)
            close()
        }
    }.also { cached = it }
}

package vectors

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icon set under the name the phone tab bar uses: the same icons as [jr.AppIcons]. */
object AppIcons

/** The close (cross) icon. */
val AppIcons.Close: ImageVector
    get() = jr.IconShapes.CLOSE.vector

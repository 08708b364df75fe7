package jr

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's own icon set under its readable name; its icons are extension properties, such as [Close]. */
object AppIcons

/** The close (cross) icon. */
val AppIcons.Close: ImageVector
    get() = IconShapes.CLOSE.vector

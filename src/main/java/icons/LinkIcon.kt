package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The link icon of the app's icon set, for callers that import it by name (the same as [AppIcons.LinkIcon]). */
val AppIcons.LinkIcon: ImageVector
    get() = AppIcons.LinkIcon

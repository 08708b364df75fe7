package popup

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An entry of the SFTP toolbar's options popup: an option key with its text and icon, a sort
 * option that also shows the current direction (only on the sort in use), or a divider.
 */
sealed interface PopupItem {
    data class Option(val key: String, val title: String, val icon: ImageVector) : PopupItem

    data class SortOption(val key: String, val title: String, val icon: ImageVector, val directionIcon: ImageVector?) : PopupItem

    data object Divider : PopupItem
}

package popup

/** An entry of the SFTP selection bar's "more" popup: an option (key, text, icon) or a divider. */
sealed interface PopupOption {
    data class Item(val key: String, val title: String, val icon: o2.d_2) : PopupOption

    data object Divider : PopupOption
}

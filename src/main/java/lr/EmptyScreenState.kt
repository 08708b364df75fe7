package lr

/** The hosts screen's empty state: search mode, whether actions show, and the search text. */
sealed interface EmptyScreenState : vaults.EmptyScreenState {
    data class Search(val isSearchMode: Boolean, val showActions: Boolean, val query: String) : EmptyScreenState
}

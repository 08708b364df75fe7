package emptyscreen

/** Whether the connections list shows its empty screen. */
sealed interface EmptyScreenState {
    data object None : EmptyScreenState

    data class Empty(val isSearchMode: Boolean, val showActions: Boolean, val query: String) : EmptyScreenState
}

package emptystate

/** The empty state of a select screen (identities, groups). */
sealed interface EmptyScreenState {
    /** Items are shown. */
    data object Loaded : EmptyScreenState

    /** Nothing to show; a non-empty query means the search matched nothing. */
    data class Empty(val query: String) : EmptyScreenState

    /** No data; a non-empty query means the search matched nothing. */
    data class NoData(val searchQuery: String) : EmptyScreenState
}

package app.emptystate

/** What the connections screen shows below its quick-connect row. */
sealed interface EmptyScreenState {
    /** No state yet: nothing is shown. */
    data object Initial : EmptyScreenState

    /** Active connections exist: the grid of them is shown. */
    data object HasConnections : EmptyScreenState

    /** No active connections: recent connections and the empty-state actions are shown. */
    data object NoConnections : EmptyScreenState
}

package vaults

/** The empty state of a vault list screen (hosts, snippets, port forwarding). */
interface EmptyScreenState {
    data object Hidden : EmptyScreenState

    data object None : EmptyScreenState

    data object Loading : EmptyScreenState

    data object Empty : EmptyScreenState

    data object Visible : EmptyScreenState

    /** The current vault can't be reached by this user. */
    data object NoVaultAccess : EmptyScreenState

    /** The team vault is not available. */
    data object TeamVaultUnavailable : EmptyScreenState
}

package common

/** The "more" context menu of a list's action mode: hidden, or shown for the selected items' ids. */
sealed interface ContextActionsState {

    data object Hidden : ContextActionsState

    data class Visible(val items: List<Long>) : ContextActionsState
}

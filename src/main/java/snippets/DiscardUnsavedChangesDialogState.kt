package snippets

/**
 * The "discard unsaved changes?" dialog of a list-detail screen: hidden, or shown for the detail
 * content the user asked to open, which opens only if the changes are discarded.
 */
sealed interface DiscardUnsavedChangesDialogState {

    data object Hidden : DiscardUnsavedChangesDialogState

    data class Visible(val contentKey: Any?) : DiscardUnsavedChangesDialogState
}

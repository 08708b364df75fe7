package utils

/**
 * Whether a list-detail screen asks before an editor with unsaved changes is left for another
 * item. Nothing in the app turns the question off, so it is always asked.
 */
class UnsavedChangesDialogFeature {
    fun isEnabled(): Boolean = true
}

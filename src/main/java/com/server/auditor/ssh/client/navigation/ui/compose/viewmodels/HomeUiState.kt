package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

/**
 * What the home screen keeps about its detail pane: the check that tells whether leaving the pane
 * now would lose unsaved changes (none: nothing to lose).
 */
data class HomeUiState(val discardChangesCheck: (() -> Boolean)? = null)

/** A navigation the home screen is asked to make. */
sealed interface NavigationAction {
    /** Open route in the detail pane. */
    data class NavigateTo(val route: Any) : NavigationAction
}

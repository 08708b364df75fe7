/*
 * Routes a navigate-to action through an unsaved-changes check: if the check on the current home
 * state reports true, the target route goes to the view model's discard dialog; otherwise
 * navigation happens at once.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.runtime.j6_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeUiState
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.NavigationAction
import e1.h_2

internal suspend fun discardChangesContinuation(
    model: HostsScreenViewModel,
    action: NavigationAction,
    navController: h_2,
    homeUiState: j6_2<HomeUiState?>
) {
    val discardCheck = getHomeUiState(homeUiState)?.discardChangesCheck
    // A null state, a missing check or a false result all leave this value not true, so navigation
    // goes ahead.
    val discardState = discardCheck?.invoke()

    // Unsaved changes: ask before leaving instead of navigating right away.
    if (discardState == true) {
        // The action must be NavigationAction.NavigateTo, or this cast fails.
        model.updateShowDiscardChangesDialog((action as NavigationAction.NavigateTo).route)
        return
    }

    navigateTo(navController, (action as NavigationAction.NavigateTo).route)
}

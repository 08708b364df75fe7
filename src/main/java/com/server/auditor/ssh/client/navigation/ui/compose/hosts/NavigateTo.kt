package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import e1.h_2

/** Opens route in the detail pane of the hosts list-detail scaffold. */
@Suppress("UNCHECKED_CAST")
internal suspend fun navigateTo(navController: h_2, route: Any?) {
    (navController.navigator as ThreePaneScaffoldNavigator<Any?>).navigateTo(ListDetailPaneScaffoldRole.Detail, route)
}

/** Opens route in the detail pane of this list-detail navigator. */
internal suspend fun ThreePaneScaffoldNavigator<Any>.navigateToDetail(route: Any?) {
    navigateTo(ListDetailPaneScaffoldRole.Detail, route)
}

/** The home screen's state as it is now (null before the first one). */
internal fun getHomeUiState(
    homeUiState: androidx.compose.runtime.State<com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeUiState?>,
): com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeUiState? = homeUiState.value

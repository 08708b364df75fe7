package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute

/** What the hosts list asks of the hosts screen: open a route in the detail pane, or change the top bar. */
sealed interface FragmentAction {

    data class Navigate(val route: HostsNavGraphRoute) : FragmentAction

    data class UpdateActionMode(val mode: CommonTopBarState) : FragmentAction
}

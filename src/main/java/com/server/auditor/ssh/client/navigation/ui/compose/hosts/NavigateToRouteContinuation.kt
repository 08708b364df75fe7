/*
 * A suspending wrapper that sends the given controller to a hosts-graph route by calling
 * navigateTo.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import e1.h_2

internal suspend fun navigateToRouteContinuation(navController: h_2, route: HostsNavGraphRoute) {
    navigateTo(navController, route)
}

/*
 * Shows the connections screen inside the navigation host and turns its add-host callback into
 * navigation to the edit-host route. The shared NavHostController is held for the object's
 * lifetime and is used only when the screen reports a host with an address.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.AddHostParams
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.utils.analytics.HostCreationOriginVariant
import app.connections.ConnectionsScreen

internal class ConnectionsNavHostContent(private val navController: NavHostController) {

    /**
     * Both parameters are accepted so the call fits the destination content lambda, but neither is
     * read here.
     */
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ConnectionsScreen(
            { e: AddHostParams ->
                if (e.address != null) {
                    // Clicks without an address are ignored. Otherwise edit host opens with
                    // CONNECTIONS_SCREEN recorded as its origin.
                    navController.navigate(
                        HostsNavGraphRoute.EditHostRoute(
                            hostPort = e.address,
                            isNewHost = e.isNewHost,
                            originVariant = HostCreationOriginVariant.CONNECTIONS_SCREEN,
                        )
                    )
                }
            }
        )
    }
}

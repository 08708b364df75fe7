package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.HostClickEvent
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.utils.analytics.HostCreationOriginVariant
import app.connections.ConnectionsScreen

/**
 * Content of the Connections destination.
 */
internal class ConnectionsNavHostContent(private val navController: NavHostController) {

    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ConnectionsScreen(
            { e: HostClickEvent ->
                if (e.parentId != null) {
                    // Clicks without a parentId are ignored. Otherwise edit host opens with
                    // CONNECTIONS_SCREEN recorded as its origin.
                    navController.navigate(
                        HostsNavGraphRoute.EditHostRoute(
                            parentId = e.parentId,
                            isEditingHost = e.isEditingHost,
                            originVariant = HostCreationOriginVariant.CONNECTIONS_SCREEN,
                        )
                    )
                }
            }
        )
    }
}

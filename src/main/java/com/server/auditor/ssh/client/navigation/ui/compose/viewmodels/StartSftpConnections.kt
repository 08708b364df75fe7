/*
 * Stamps every connection with the context-menu origin, overwriting earlier values, before the
 * SFTP use case starts them; host ids it reports go to openTerminalActivityIfNotLocked.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.utils.analytics.Avo

internal suspend fun HomeScreenViewModel.startSftpConnections(connections: List<Connection>) {
    for (connection in connections) {
        connection.connectionOrigin = Avo.ConnectionOrigin.CONNECT_IN_CONTEXT_MENU
    }
    startSftpConnectionsUseCase.execute(connections) { hostId ->
        openTerminalActivityIfNotLocked(hostId)
    }
}

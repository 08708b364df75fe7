package com.valmenex.termius.libtermius.wrappers.sftp

import com.server.auditor.ssh.client.models.connections.Connection
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/** Opens an SFTP tab for each connection, in order, and hands each new tab's session id on. */
class StartSftpConnectionsUseCase(private val sessionManager: SessionManager) {

    suspend fun startConnections(connections: List<Connection>, onStarted: suspend (Int) -> Unit) {
        for (connection in connections) {
            // A saved host takes what it leaves unset (port, identity) from its groups, as a terminal's does.
            withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().inheritGroupSettings(connection) }
            onStarted(sessionManager.sftpSessionHelper.startSftpSession(connection))
        }
    }

    suspend fun execute(connections: List<Connection>, onStarted: suspend (Int) -> Unit) =
        startConnections(connections, onStarted)
}

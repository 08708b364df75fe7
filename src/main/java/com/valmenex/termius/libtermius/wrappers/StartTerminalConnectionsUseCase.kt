package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.connections.Connection

/** Opens a terminal tab for each connection, in order, and hands each new tab's session id on. */
class StartTerminalConnectionsUseCase {

    suspend fun startConnections(connections: List<Connection>, onStarted: suspend (Int) -> Unit = {}) {
        for (connection in connections) {
            onStarted(TerminalConnectionManager.enqueueStartTerminalSession(connection))
        }
    }

    suspend fun execute(connections: List<Connection>, onStarted: suspend (Int) -> Unit = {}) =
        startConnections(connections, onStarted)
}

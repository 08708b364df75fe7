/*
 * Duplicates the connection behind a session id and starts the copy through
 * startTerminalConnectionsUseCase, marking its origin for analytics. Unlike the SFTP variant, it
 * passes no callback that opens a screen.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * Clones a terminal connection and starts it in a new session.
 */
internal class CloneTerminalConnection(
    private val typedSessionId: TypedSessionId,
    private val viewModel: HomeScreenViewModel,
) {

    suspend fun execute() {
        // A Terminal id yields DUPLICATED_TAB, and any other kind yields TAB_CONTEXT_MENU.
        val connectionOrigin =
            (typedSessionId as? com.server.auditor.ssh.client.ssh.terminal.TypedSessionId.Terminal)
                ?.let { _ -> Avo.ConnectionOrigin.DUPLICATED_TAB }
            ?: Avo.ConnectionOrigin.TAB_CONTEXT_MENU
        // A null clone returns before anything is started.
        val clonedConnection =
            viewModel.cloneConnectionUseCase.cloneConnection(typedSessionId.sessionId)
            ?: return
        clonedConnection.connectionOrigin = connectionOrigin
        viewModel.startTerminalConnectionsUseCase.startConnections(
            listOf(clonedConnection)
        )
    }
}

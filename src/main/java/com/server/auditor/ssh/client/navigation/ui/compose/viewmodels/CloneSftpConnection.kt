/*
 * Duplicates the connection behind a session id through cloneConnectionUseCase, tags the copy with
 * an analytics origin and starts it through startSftpConnectionsUseCase. The callback passed to
 * startConnections emits the position it receives on the view model's _openTerminalScreen flow.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * Clones an SFTP connection and opens the cloned connection automatically.
 */
private suspend fun openTerminalScreenAt(
    model: HomeScreenViewModel,
    openPosition: Int,
) = model._openTerminalScreen.emit(openPosition)

internal class CloneSftpConnection(
    private val typedSessionId: TypedSessionId,
    private val viewModel: HomeScreenViewModel,
) {

    suspend fun execute() {
        // An Sftp id gives DUPLICATED_TAB, and any other TypedSessionId kind falls back to
        // TAB_CONTEXT_MENU.
        val connectionOrigin =
            (typedSessionId as? com.server.auditor.ssh.client.ssh.terminal.TypedSessionId.Sftp)
                ?.let { _ -> Avo.ConnectionOrigin.DUPLICATED_TAB }
            ?: Avo.ConnectionOrigin.TAB_CONTEXT_MENU
        // A null clone ends execute with nothing started.
        val clonedConnection =
            viewModel.cloneConnectionUseCase.cloneConnection(typedSessionId.sessionId)
            ?: return
        clonedConnection.connectionOrigin = connectionOrigin
        viewModel.startSftpConnectionsUseCase.startConnections(
            listOf(clonedConnection)
        ) { pos -> openTerminalScreenAt(viewModel, pos) }
    }
}

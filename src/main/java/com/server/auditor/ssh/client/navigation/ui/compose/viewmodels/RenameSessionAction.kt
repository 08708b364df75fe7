/*
 * Sets a new alias on the connection behind a terminal or SFTP session. It then refreshes the
 * notification keyed by that connection's id and tells the terminal session helper that
 * connections changed.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

/**
 * Renames a session's connection alias and triggers notification update.
 */
internal class RenameSessionAction(
    private val typedSessionId: com.server.auditor.ssh.client.ssh.terminal.TypedSessionId,
    private val viewModel: HomeScreenViewModel,
    private val alias: String,
) {

    suspend fun execute() {
        val connection = resolveConnection()
        if (connection == null) return
        connection.alias = alias
        // The Long id is narrowed with toInt, so an id beyond Int range keeps only its low 32 bits
        // as the key.
        viewModel.sessionManager.updateNotification(connection.id.toInt())
        viewModel.terminalSessionHelper.notifyConnectionsChanged()
    }

    /**
     * Terminal ids are looked up through the connection holder and Sftp ids through the libtermius
     * SFTP session. Other kinds, or a missing holder or session, give null.
     */
    private fun resolveConnection(): Connection? =
        when (typedSessionId) {
            is com.server.auditor.ssh.client.ssh.terminal.TypedSessionId.Terminal -> {
                viewModel.sessionManager.getTerminalConnectionHolder(typedSessionId.sessionId)?.connection
            }
            is com.server.auditor.ssh.client.ssh.terminal.TypedSessionId.Sftp -> {
                viewModel.sessionManager.getLibTermiusSftpSession(typedSessionId.sessionId)?.connection
            }
            else -> null
        }
}

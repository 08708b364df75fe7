/*
 * Builds a display name for a terminal or SFTP session and shows the rename dialog with that name.
 * The session's active connection comes from the session manager, and its host title is loaded on
 * the IO dispatcher. The label helper then combines the connection and the title into the name.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.terminal.themes.ConnectionLabels

internal class RenameConnectionCoroutine(
    private val id: TypedSessionId,
    private val model: HomeScreenViewModel,
) {
    suspend operator fun invoke() {
        val name: String
        if (id is TypedSessionId.Terminal) {
            val connection =
                model.sessionManager.getTerminalConnectionHolder(id.sessionId)?.activeConnection
                    ?: return
            val hostId = connection.hostId?.toLong()
            // A null host id skips the lookup, which leaves the title null for the name helper.
            val hostTitle = hostId?.let {
                withContext(Dispatchers.IO) {
                    HostTitleLookup(it).execute()
                }
            }
            name = ConnectionLabels.connectionDisplayName(connection, hostTitle)
        } else {
            val sftpSession = model.sessionManager.getLibTermiusSftpSession(id.sessionId)
            // This branch handles every id that is not a terminal id, and a connection that is not
            // an ActiveConnection also ends the call.
            val connection = sftpSession?.connection as? ActiveConnection ?: return
            val hostId = connection.hostId?.toLong()
            val hostTitle = hostId?.let {
                withContext(Dispatchers.IO) {
                    HostTitleFetch(it).execute()
                }
            }
            name = ConnectionLabels.connectionDisplayName(connection, hostTitle)
        }
        model._showRenameConnectionDialog.update {
            RenameConnectionDialogState.Visible(
                id,
                name
            )
        }
    }
}

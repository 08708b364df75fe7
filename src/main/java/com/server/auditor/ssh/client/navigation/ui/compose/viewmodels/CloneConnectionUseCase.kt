package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.models.connections.Connection
import sn.SessionRegistry

/** A fresh copy of the connection an open tab (terminal or SFTP) was opened for; null for an unknown id. */
class CloneConnectionUseCase {
    fun cloneConnection(sessionId: Int): Connection? =
        SessionRegistry.findSessionEntry(sessionId)?.activeConnection?.let { Connection(it) }
}

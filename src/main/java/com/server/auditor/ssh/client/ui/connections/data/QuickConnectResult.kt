package com.server.auditor.ssh.client.ui.connections.data

import com.server.auditor.ssh.client.models.connections.Connection

/** What the quick-connect text reads as: valid with the connection to start, or not valid (no connection). */
data class QuickConnectResult(
    val isValid: Boolean,
    val connection: Connection?,
)

package com.server.auditor.ssh.client.navigation.ui.compose.hosts

/** A one-time request to open the host editor: for a saved host, or for a new host from an address. */
data class OpenHostEditorSignal(
    val hostId: Long? = null,
    val hostPort: String? = null,
)

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

// State of a pending connection start, as checked by CanStartConnectionFilter.
sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
}

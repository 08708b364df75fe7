/*
 * Allows starting a connection only when it is ready, enabled and not in the Connecting state.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

object CanStartConnectionFilter {
    fun combine(
        ready: Boolean,
        enabled: Boolean,
        state: ConnectionState,
    ): Boolean {
        return ready && enabled && state !is ConnectionState.Connecting
    }
}

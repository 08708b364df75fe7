/*
 * Starts a terminal session for one host id, tagging it with the caller's origin and passing a
 * dismiss callback to the use case.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.models.UsedHost
import com.server.auditor.ssh.client.utils.analytics.Avo
import app.lorrerex.LorreRexRepository

internal suspend fun HomeScreenViewModel.openHostConnection(
    hostId: Long,
    origin: Avo.ConnectionOrigin,
) {
    val repository = LorreRexRepository.obtain()
    // A null result returns early: nothing starts and nothing is dismissed.
    val selectedHost = repository.deleteById(hostId) ?: return
    val connection = UsedHost(selectedHost).apply { connectionOrigin = origin }

    startTerminalConnectionsUseCase.execute(listOf(connection)) {
        dismissStartNewTerminalConnection()
    }
}

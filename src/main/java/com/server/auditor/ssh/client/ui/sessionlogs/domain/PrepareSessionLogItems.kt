/*
 * Refreshes avatars across the table held in the UI state. Each row must be a SessionLogItem and
 * gets its own async LoadUserAvatar job in the caller's scope. awaitAll keeps row order and throws
 * if any job fails, and the columns are reused unchanged.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.SessionLogItem
import app.logs.SessionLogsTableData
import app.sessionlogs.presentation.SessionLogsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PrepareSessionLogItems(
    private val uiState: SessionLogsUiState,
    private val viewModel: SessionLogsViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope): SessionLogsTableData {
        val data = uiState.sessionLogsTableData
        val resultItems = data.data
            .map { item -> scope.async { LoadUserAvatar(item as SessionLogItem, viewModel).invoke() } }
            .awaitAll()
        return data.copy(data.columns, resultItems)
    }
}

/*
 * Sorts stored session logs by bookmark and date according to the two column sort states, then
 * converts each log into a display item. The conversions run concurrently as async jobs in the
 * caller's scope, and awaitAll returns them in sorted order.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.SessionLogItem
import app.storage.SessionLogAndLastConnection
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnDateSortState
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnSavedSortState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SortAndPrepareSessionLogs(
    private val viewModel: SessionLogsViewModel,
    private val sessionLogs: List<SessionLogAndLastConnection>,
    private val savedSortState: SessionLogsColumnSavedSortState,
    private val dateSortState: SessionLogsColumnDateSortState
) {

    /**
     * An empty input gives an empty list, and a failed conversion makes awaitAll throw instead of
     * returning partial results.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<SessionLogItem> {
        val sortedSessionLogs = viewModel.sortedByBookmarkAndDate(sessionLogs, savedSortState, dateSortState)
        return sortedSessionLogs
            .map { sessionLog -> scope.async { PrepareSessionLogItem(viewModel, sessionLog)() } }
            .awaitAll()
    }
}

/*
 * Narrows session logs paired with their last connections for display. filterSessions runs three
 * filters in order: the helper's entity filter driven by the filter strings, then removal of
 * connections still open in the session manager, then the status check. It sorts what survives by
 * start time, newest first.
 */
package app.sessionlogs

import app.filter.FilterEntityHelper
import app.storage.SessionLogAndLastConnection
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import kotlinx.coroutines.withContext
import tw.b1_2

class HistoryFilter(
    private val sessionManager: SessionManager,
    private val filterEntityHelper: FilterEntityHelper,
) {
    // Keeps successful connections without a status message and connections with an unknown status
    private fun applyStatusFilter(list: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        return list.filter {
            val statusMessage = it.lastConnection.statusMessage
            ((statusMessage == null || statusMessage.isBlank()) && it.lastConnection.status == ConnectionStatus.success.ordinal) ||
                it.lastConnection.status == ConnectionStatus.unknown.ordinal
        }
    }

    /**
     * Drops each session whose last connection id matches an active terminal connection. The
     * active list is read once per call, and each session is checked against every active
     * connection.
     */
    private fun applyActiveFilter(list: List<SessionLogAndLastConnection>): List<SessionLogAndLastConnection> {
        val activeConnections = sessionManager.activeTerminalConnection
        return list.filter { session ->
            activeConnections.none { conn ->
                conn.lastConnectionId == session.lastConnection.lastConnectionId
            }
        }
    }

    suspend fun filterSessions(
        filters: List<String>,
        list: List<SessionLogAndLastConnection>,
    ): List<SessionLogAndLastConnection> = withContext(b1_2.a()) {
        val filteredByEntity    = filterEntityHelper.filter(filters, list)
        val filteredByActive    = applyActiveFilter(filteredByEntity)
        val filteredByStatus    = applyStatusFilter(filteredByActive)
        // Sorting comes last, so it only touches rows that passed all three filters.
        filteredByStatus.sortedByDescending { it.lastConnection.startTime }
    }
}

/*
 * Deletes old session logs while keeping the newest one per connection. It takes every host
 * connection that has a log file name, sorts them oldest first, groups them by connection and
 * marks the older entries as stale. It then deletes each stale log file, followed by the matching
 * database rows.
 */
package app.sessionlogs

import android.content.Context
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.connections.ConnectionType
import java.util.Comparator
import app.events.CollectionLastIndexKt
import app.storage.HostConnection
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository

class SessionLogsCleaner(
    private val termiusStorage: TermiusStorage,
    private val lorreRexDaoRepository: LorreRexRepository,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogFiles
) {
    suspend fun deleteStaleSessionLogs(context: Context) {
        // Cleanup is skipped only when the opt-out is both enabled and confirmed.
        if (termiusStorage.isCleanupOptOutEnabled() && termiusStorage.isCleanupOptOutConfirmed()) {
            return
        }

        // The sort order holds inside each group. take keeps a group's first entries up to the
        // count lastIndex returns, so the stale entries are always the oldest. For example, a
        // count of 2 on a group of three leaves the newest entry untouched.
        val staleSessionLogs = lorreRexDaoRepository.loadAll().filter { hostConnection ->
            hostConnection.logFileName != null
        }.sortedWith(ConnectionComparator())
            .groupBy { hostConnection ->
                if (hostConnection.isStandalone) {
                    // Considered as the same connection type
                    -888888L
                } else {
                    // The standalone check comes first, so a standalone connection joins the
                    // standalone bucket whatever its type.
                    if (hostConnection.connectionType == ConnectionType.local) {
                        // Considered as the same connection type
                        -999999L
                    } else {
                        if (hostConnection.connectionType == ConnectionType.serial) {
                            // Considered as the same connection type
                            -777777L
                        } else {
                            // A Pair key never equals a Long sentinel, so host groups cannot merge
                            // with the shared buckets.
                            hostConnection.hostId to hostConnection.connectionKey
                        }
                    }
                }
            }.values
            .flatMap { hostConnections -> hostConnections.take(n = CollectionLastIndexKt.lastIndex(hostConnections)) }

        for (it in staleSessionLogs) {
            val logFileName = it.logFileName
            // Blank names get no file deletion, but their ids still go to deleteByIds.
            if (!logFileName.isNullOrBlank()) {
                sessionLogsStorageRepository.deleteLogFile(
                    context,
                    logFileName
                )
            }
        }
        sessionLogsDaoRepository.deleteByIds(staleSessionLogs.map { it.id })
    }

    private class ConnectionComparator : Comparator<HostConnection> {
        override fun compare(lhs: HostConnection, rhs: HostConnection): Int {
            // compareValues sorts a null createdAt before any non-null value.
            return compareValues(lhs.createdAt, rhs.createdAt)
        }
    }

    companion object
}

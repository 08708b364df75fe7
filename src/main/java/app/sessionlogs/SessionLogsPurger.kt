/*
 * Removes the session logs tied to a set of host connections, deleting each log's stored file
 * first and its database rows after. purge converts remote session-log ids into those connections
 * before running the same deletion.
 */
package app.sessionlogs

import android.content.Context
import app.lorrerex.SessionLogsAndLorreRexDaoRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection

class SessionLogsPurger(
    private val sessionLogsAndLorreRexDaoRepository: SessionLogsAndLorreRexDaoRepository,
    private val sessionLogsStorageRepository: SessionLogFiles,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository
) {

    suspend fun deleteUnusedSessionLogs(context: Context, connections: List<HostConnection>) {
        val existingSessionLogs =
            sessionLogsAndLorreRexDaoRepository.fetchByConnections(connections)

        existingSessionLogs.forEach { sessionLog ->
            val name = sessionLog.lastConnection.sessionLogName ?: return@forEach
            // Logs whose last connection has no sessionLogName keep no file to delete, but their
            // rows are still removed by deleteByConnections.
            sessionLogsStorageRepository.deleteLogFile(
                context,
                name
            )
        }

        sessionLogsDaoRepository.deleteByConnections(connections)
    }

    /** Purges the logs the server reports as deleted (session-log remote ids) with their connections. */
    suspend fun purge(context: Context, deletedSessionLogIds: List<Long>) =
        deleteUnusedSessionLogs(context, deletedSessionLogIds.mapNotNull { id ->
            sessionLogsDaoRepository.getBySessionLogRemoteId(id)?.let {
                // mapNotNull drops ids with no local log and logs whose lastConnectionId has no
                // record. For example, ids [5, 6] where only 5 resolves purge a single connection.
                sessionLogsAndLorreRexDaoRepository.obtainById(it.lastConnectionId)?.lastConnection
            }
        })
}

/*
 * Deletes the stored log files named by host connections, then passes the same connections to the
 * repository's insertInChunks. deleteSessionLogsByConnections first fetches the repository's
 * records for the given connections and runs that same sequence on them.
 */
package app.sessionlogs

import android.content.Context
import app.lorrerex.LorreRexRepository
import app.storage.HostConnection

class SessionLogsCleaner2(
    private val lorreRexDaoRepository: LorreRexRepository,
    private val sessionLogsStorageRepository: SessionLogFiles
) {
    suspend fun deleteSessionLogs(context: Context, connections: List<HostConnection>) {
        connections.forEach { connection ->
            val name = connection.sessionLogName ?: return@forEach
            // Connections without a sessionLogName skip file deletion but still reach the
            // repository call below.
            sessionLogsStorageRepository.deleteLogFile(context, name)
        }
        lorreRexDaoRepository.insertInChunks(connections)
    }

    suspend fun deleteSessionLogsByConnections(context: Context, connections: List<HostConnection>) {
        val lorreRex = lorreRexDaoRepository.fetchInChunks(connections)
        deleteSessionLogs(context, lorreRex)
    }
}

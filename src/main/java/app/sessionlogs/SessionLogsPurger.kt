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

    /**
     * Files are deleted before the rows because the rows hold the file names; removing rows first
     * would lose them.
     */
    suspend fun deleteUnusedSessionLogs(context: Context, connections: List<HostConnection>) {
        val existingSessionLogs =
            sessionLogsAndLorreRexDaoRepository.fetchByConnections(connections)

        existingSessionLogs.forEach { sessionLog ->
            val name = sessionLog.lastConnection.sessionLogName ?: return@forEach
            sessionLogsStorageRepository.deleteLogFile(
                context,
                name
            )
        }

        sessionLogsDaoRepository.deleteByConnections(connections)
    }
}

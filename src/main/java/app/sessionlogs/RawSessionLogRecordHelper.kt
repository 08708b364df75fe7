package app.sessionlogs

import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import java.io.File

/**
 * Finds what the record of a finished session log is made of (its history row and its file) and
 * marks the history row's log as ready to upload.
 */
class RawSessionLogRecordHelper(
    private val termiusStorage: TermiusStorage,
    private val lorreRexRepository: LorreRexRepository,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val sessionLogFiles: SessionLogFiles,
) {
    /** The history row (now marked ready to upload) and the log file; null when either is gone. */
    suspend fun prepare(connection: ActiveConnection, sessionLogFilename: String): Pair<HostConnection, File>? {
        val lastConnectionId = connection.lastConnectionId ?: return null
        val lastConnection = lorreRexRepository.getByLocalId(lastConnectionId) ?: return null
        val logFile = sessionLogFiles.getLogFile(TermiusApplication.getTermiusAppContext(), sessionLogFilename) ?: return null
        val ready = lastConnection.copy(sessionLogFileStatus = SessionLogFileStatus.READY_TO_UPLOAD)
        lorreRexRepository.deleteOne(ready)
        return ready to logFile
    }
}

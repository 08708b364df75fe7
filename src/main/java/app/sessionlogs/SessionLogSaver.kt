/*
 * Records a finished session's log as a new database row and then applies the local retention
 * policy. SQLite failures during the insert are only logged. The cleanup step runs afterward
 * either way and uses the application-wide context rather than one passed in.
 */
package app.sessionlogs

import android.database.sqlite.SQLiteException
import app.lorrerex.SessionLogsDaoRepository
import app.logging.ErrorLogger
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus

class SessionLogSaver(
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val applySessionLogsLocalRetentionPolicyUseCase: SessionLogsCleaner
) {
    suspend fun insertSessionLog(
        hostConnection: HostConnection,
        filesize: Long,
        disconnectedTime: String,
        checksum: String
    ) {
        try {
            // New rows start as CREATED with no remote id (-1), update time, address, location or
            // bookmark.
            sessionLogsDaoRepository.insert(
                SessionLogDbModel(
                    hostConnection.id, filesize, checksum, disconnectedTime, null,
                    SessionLogUploadStatus.CREATED, null, null, null
                )
            )
        } catch (e: SQLiteException) {
            // Only SQLiteException is caught, so other exceptions from the insert propagate and
            // skip the cleanup below.
            ErrorLogger.logError("Cannot insert Session Log because of: $e")
        }

        // This runs after every insert attempt that reaches it, including a logged failure, so
        // stale logs are pruned each time a session is saved.
        applySessionLogsLocalRetentionPolicyUseCase.deleteStaleSessionLogs(TermiusApplication.getTermiusAppContext())
    }

    companion object
}

/*
 * Finds finished connections whose session log still has to be synced, and clears local files and
 * database records that no longer need to be kept. The connection list (minus connections tied to
 * active terminals) and all session-log records load at the same time on the IO dispatcher. Each
 * remaining connection is then checked in its own coroutine against that one shared record list. A
 * connection is returned only if its file exists, its status is WRITING or READY_TO_UPLOAD, and
 * its record has remoteId -1 or a new record could be created for it.
 */
package app.sessionlogs

import android.content.Context
import android.database.sqlite.SQLiteException
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import io.sentry.SentryLevel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import app.logging.SentryEventFactory
import app.monitoring.SentryCategory
import app.util.DateTimeUtils
import java.io.File
import java.util.Date

class NotSyncedSessionLogsCollector(
    private val lorreRexDaoRepository: LorreRexRepository,
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val sessionLogsStorageRepository: SessionLogFiles,
    private val createRawSessionLogRecordUseCase: SessionLogSaver,
    private val calculateSessionLogFileChecksumUseCase: SessionLogChecksum,
    private val sessionManager: SessionManager
) {

    /**
     * Result order follows the list from countAll, because awaitAll keeps input order; checks that
     * return null are dropped.
     */
    suspend fun collectNotSyncedLogs(context: Context): List<HostConnection> = withContext(Dispatchers.IO) {
        val allLorreRexDeferred = async {
            lorreRexDaoRepository.countAll()
                .excludeActiveConnections()
        }

        // Started before the connections are awaited so both queries overlap; it is passed on as a
        // Deferred so every check awaits this single load instead of querying again.
        val allSessionLogsDeferred = async {
            sessionLogsDaoRepository.getAllSessionLogs()
        }

        val allLorreRex = allLorreRexDeferred.await()

        val connectionLogsDeferred = allLorreRex.map { lastConnection ->
            async {
                checkConnectionSessionLog(
                    lastConnection,
                    allSessionLogsDeferred,
                    context
                )
            }
        }

        connectionLogsDeferred.awaitAll().filterNotNull()
    }

    /**
     * A connection is dropped when any active terminal connection has a lastConnectionId equal to
     * its localId, e.g. an active session with lastConnectionId 7 hides the connection whose
     * localId is 7.
     */
    private fun List<HostConnection>.excludeActiveConnections(): List<HostConnection> {
        val activeConnections = sessionManager.activeTerminalConnection.toList()

        return this.filterNot { lastConnection ->
            activeConnections.any { value -> value.lastConnectionId == lastConnection.localId }
        }
    }

    private suspend fun checkConnectionSessionLog(
        lastConnection: HostConnection,
        allSessionLogsDeferred: Deferred<List<SessionLogDbModel>>,
        context: Context
    ): HostConnection? {
        // A connection with no log file name has nothing to sync and is skipped.
        val logFileName = lastConnection.logFileName ?: return null
        // When storage returns no file, the record with the same lastConnectionId goes to
        // deleteStuckSessionLog, which acts only on remoteId -1; the connection is skipped either
        // way.
        val logFile = sessionLogsStorageRepository.getLogFile(context, logFileName) ?: run {
            allSessionLogsDeferred
                .await()
                .find { value -> value.lastConnectionId == lastConnection.localId }
                ?.deleteStuckSessionLog()

            return null
        }

        return when (lastConnection.fileStatus) {
            SessionLogFileStatus.WRITING,
            SessionLogFileStatus.READY_TO_UPLOAD -> {
                val foundSessionLog = allSessionLogsDeferred
                    .await()
                    .find { value -> value.lastConnectionId == lastConnection.localId }
                // With an existing record the connection is kept only while remoteId is -1; any
                // other remote id means it is not returned.
                if (foundSessionLog != null) {
                    lastConnection.takeIf {
                        foundSessionLog.remoteId == -1L
                    }
                } else {
                    // With no record, the connection is kept only if a record was created for the
                    // file.
                    lastConnection.takeIf {
                        createRecordForOrphanedLogFile(logFile, lastConnection)
                    }
                }
            }
            SessionLogFileStatus.UPLOADED,
            SessionLogFileStatus.NONE -> {
                // Files with these statuses need no upload, so the local file is removed and the
                // connection is not returned.
                sessionLogsStorageRepository.deleteLogFile(
                    context,
                    logFileName
                )
                null
            }
        }
    }

    /**
     * Builds the record from the file's current length, the current time in server format, and the
     * file checksum. It returns false without inserting when the checksum is null, and returns
     * false when the insert throws SQLiteException. The INFO event is sent before the insert, so
     * it is recorded even when the insert fails.
     */
    private suspend fun createRecordForOrphanedLogFile(
        file: File,
        lastConnection: HostConnection
    ): Boolean {
        val size = file.length()
        val date = DateTimeUtils.convertDateToServer(Date())
        val checksum = calculateSessionLogFileChecksumUseCase.calculateChecksum(file) ?: return false

        ErrorLogger.captureEvent(
            SentryEventFactory.create(
                "Create session log for orphaned log file",
                "Collect Not Synced Session Log",
                SentryCategory.SessionLogs
            )
                .apply {
                    level = SentryLevel.INFO

                    setData("last_connection_remote_id", lastConnection.remoteId)
                }
        )

        return try {
            createRawSessionLogRecordUseCase.insertSessionLog(
                lastConnection,
                size,
                date,
                checksum
            )

            true
        } catch (e: SQLiteException) {
            ErrorLogger.logException("Cannot create Session Log because of: `%s`".format(e))

            false
        }
    }

    private suspend fun SessionLogDbModel.deleteStuckSessionLog() {
        val sessionLog = this

        // Only records that never got a remote id are considered stuck
        if (sessionLog.remoteId != -1L) return

        // The event is sent before the delete; the remote id logged here is always -1 because of
        // the check above.
        ErrorLogger.captureEvent(
            SentryEventFactory.create(
                "Delete stuck session log",
                "Collect Not Synced Session Log",
                SentryCategory.SessionLogs
            )
                .apply {
                    level = SentryLevel.INFO

                    setData("session_log_remote_id", sessionLog.remoteId)
                    setData("last_connection_remote_id", sessionLog.lastConnectionId)
                }
        )

        sessionLogsDaoRepository.deleteByLastConnectionId(sessionLog.lastConnectionId)
    }

    companion object

}

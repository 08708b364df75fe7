/*
 * Finishes a completed session log when the vault logging setting is on. It waits for the log's
 * history record job, marks the last connection record READY_TO_UPLOAD, checksums the log file,
 * stores a raw log record with the size and server timestamp, and then requests the upload.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import java.util.Date
import app.util.DateTimeUtils
import sessions.TerminalSession

suspend fun TerminalSessionHelper.onSessionLogWritingCompleted(
    activeConnection: ActiveConnection,
    sessionLogFileMetaData: TerminalSessionHelper.SessionLogFileMetadata,
    terminalSession: TerminalSession
) {
    // A null hostId gives a null vault, and that null is still passed to the setting check.
    val vault = activeConnection.hostId?.let { getVaultByHostLocalIdUseCase(it) }
    val isVaultsLoggingEnabled = isVaultLogsSettingEnabledUseCase.isVaultLogsEnabled(vault)

    if (!isVaultsLoggingEnabled) {
        return
    }

    val createdAt = Date()
    // The creation time is taken only after the setting check passes, and is converted to server
    // format for the raw log record.
    val serverTimeStamp = DateTimeUtils.convertDateToServer(createdAt)

    // Ensure this log's host history record is created before we retrieve its last connection information
    historyRecordJobsByLogFilename[sessionLogFileMetaData.sessionLogFilename]?.join()

    // Without a last connection id there is no record to attach the log to, so the function
    // returns silently.
    val connectionId = activeConnection.lastConnectionId ?: return

    val lastConnectionDelete = lorreRexDaoRepository.deleteById(connectionId)
    // A missing record, file or checksum each ends the function without error. deleteOne runs
    // before the file is looked up, so a missing file or checksum returns after the status change
    // was already handed over.
    val lastConnection = lastConnectionDelete?.copy(sessionLogFileStatus = SessionLogFileStatus.READY_TO_UPLOAD)
        ?: return

    lorreRexDaoRepository.deleteOne(lastConnection)

    val logFile = sessionLogsStorageRepository.getLogFile(
        TermiusApplication.getTermiusAppContext(),
        sessionLogFileMetaData.sessionLogFilename
    ) ?: return

    val logFileChecksum = calculateSessionLogFileChecksumUseCase.calculateChecksum(logFile) ?: return

    createRawSessionLogRecordUseCase.insertSessionLog(lastConnection, terminalSession.logSize, serverTimeStamp, logFileChecksum)

    // The upload is requested by localId only after the raw log record has been inserted.
    sessionLogFileUploadingWorkerRepository.uploadSessionLog(lastConnection.localId)
}

/*
 * Cleans up after a session log fails to write. Once the history record job finishes, the last
 * connection record is copied with its filename and creation time cleared and its status set to
 * NONE, and the copy is passed to deleteOne. The log file is then deleted, and the failure is
 * reported unless the result code is 2.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import app.logging.ErrorLogger

/**
 * This waits on the single createHistoryRecordJob, not the per-filename job map that the
 * completion path joins.
 */
suspend fun TerminalSessionHelper.onSessionLogWritingFailed(activeConnection: ActiveConnection, sessionLogFileMetaData: TerminalSessionHelper.SessionLogFileMetadata, resultCode: Int) {
    // Ensure the host history record is created before we do anything about the session log
    createHistoryRecordJob?.join()

    // If there is no connection id or no record returned, the function returns before
    // deleteLogFile, so the log file is kept.
    val connectionId = activeConnection.lastConnectionId ?: return

    val lastConnectionDelete =
        lorreRexDaoRepository.deleteById(connectionId)
    val lastConnection = lastConnectionDelete?.copy(
        sessionLogFilename = null,
        sessionLogCreatedAt = null,
        sessionLogFileStatus = SessionLogFileStatus.NONE
    ) ?: return

    lorreRexDaoRepository.deleteOne(lastConnection)
    sessionLogsStorageRepository.deleteLogFile(
        TermiusApplication.getTermiusAppContext(),
        sessionLogFileMetaData.sessionLogFilename
    )

    // Result code 2 is not reported
    if (resultCode != 2) {
        ErrorLogger.logError("Session log writing failed with result code $resultCode for lastConnection.remoteId ${lastConnection.remoteId}")
    }
}

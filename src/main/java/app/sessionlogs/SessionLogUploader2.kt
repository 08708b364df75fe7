/*
 * Finds the session logs that are not yet synced and hands each one's id to the upload scheduler.
 * There is one call per log, in the order the collector returns them, and an empty result
 * schedules nothing.
 */
package app.sessionlogs

import android.content.Context
import sessionlogs.SessionLogUploadScheduler

class SessionLogUploader2(
    private val collectNotSyncedSessionLogsUseCase: NotSyncedSessionLogsCollector,
    private val sessionLogFileUploadingWorkerRepository: SessionLogUploadScheduler
) {
    suspend fun uploadNotSyncedSessionLogs(context: Context) {
        val sessionLogsToBeUploaded = collectNotSyncedSessionLogsUseCase.collectNotSyncedLogs(context)
        
        sessionLogsToBeUploaded.map { sessionLogHostConnection ->
            sessionLogFileUploadingWorkerRepository.uploadSessionLog(sessionLogHostConnection.id)
        }
    }
}

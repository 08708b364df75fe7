/*
 * Queues a background upload of one connection's session log through WorkManager. It checks a user
 * setting, a cap on active uploads and the stored connection record first. Every request shares
 * one tag, which both the public work-info flow and the active-upload count query. Each request is
 * enqueued as unique work named after the log file.
 */
package sessionlogs

import android.content.Context

import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.ui.sessionlogs.worker.SessionLogFileUploadingWorker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import app.lorrerex.LorreRexRepository

import app.sessionlogs.UploadingStep
import app.sessionlogs.SessionLogUploadReporter

class SessionLogUploadScheduler(
    context: Context,
    private val termiusStorage: AppStorage,
    private val lorreRexDaoRepository: LorreRexRepository,
) {
    private val workManager = WorkManager.getInstance(context)

    private fun isUploadEnabled(): Boolean = termiusStorage.isSessionLogUploadEnabled()

    /**
     * The worker gets only the local connection id, not the remote id or the file name.
     */
    private fun buildInputData(lastConnectionId: Long) = Data.Builder()
        .putLong(LAST_CONNECTION_ID_KEY, lastConnectionId)
        .build()
    /**
     * Requests wait until the device has a connected network.
     */
    private fun buildConstraints() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    private suspend fun countActiveUploads(): Int {
        // Takes a single snapshot of the tagged work, so the count does not update afterwards.
        val allLogFilesRequests = workInfoFlow.first()
        val scheduledOrRunningRequests = allLogFilesRequests.count {
            it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
        }

        return scheduledOrRunningRequests
    }

    private fun buildUploadRequest(inputData: Data) = OneTimeWorkRequestBuilder<SessionLogFileUploadingWorker>()
        .addTag(WORK_NAME)
        .setConstraints(buildConstraints())
        .setInputData(inputData)
        .build()

    val workInfoFlow: Flow<List<WorkInfo>>
        get() = workManager.getWorkInfosByTagLiveData(WORK_NAME).asFlow()

    suspend fun uploadSessionLog(lastConnectionId: Long) {
        val isEnabled = isUploadEnabled()
        if (!isEnabled) {
            return
        }

        val currentCount = countActiveUploads()

        // Skip scheduling while too many uploads are already queued or running
        if (currentCount > MAX_ACTIVE_UPLOADS) {
            // The test is strictly greater, so with 4 active requests a fifth is still scheduled;
            // only 5 or more block it.
            return
        }

        // A null record ends the call without a report, and so does a remote id of -1 below.
        val lastConnection = lorreRexDaoRepository.deleteById(lastConnectionId) ?: return
        val remoteId = lastConnection.remoteId

        if (remoteId == -1L) {
            return
        }

        val fileName = lastConnection.sessionLogFileName
        // A null or blank name is reported with the remote id, since the name is needed as the
        // unique work name.
        if (fileName.isNullOrBlank()) {
            SessionLogUploadReporter.reportUploadFailure(
                UploadingStep.Preparation.INSTANCE,
                EMPTY_FILE_NAME_ERROR,
                mapOf("last_connection_remote_id" to remoteId),
            )
            return
        }

        val inputData = buildInputData(lastConnectionId)
        val uploadRequest = buildUploadRequest(inputData)

        // KEEP leaves any unfinished request with the same file name in place and drops this one.
        workManager.enqueueUniqueWork(fileName, ExistingWorkPolicy.KEEP, uploadRequest)
    }

    companion object {
        private const val MAX_ACTIVE_UPLOADS = 4
        private const val WORK_NAME = "session_log_file_upload_worker"
        private const val LAST_CONNECTION_ID_KEY = "last_connection_local_id"
        private const val EMPTY_FILE_NAME_ERROR = "Session Log filename is empty"
    }
}

package sessionlogs

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.lorrerex.LorreRexRepository
import com.server.auditor.ssh.client.app.TermiusStorage

/**
 * Queues the upload of finished session logs for a logged-in user: one unique upload work per
 * log (named by the log), run when a network is up, that gets the log's history row id.
 */
class SessionLogFileUploadingWorkerRepository(
    private val context: Context,
    private val termiusStorage: TermiusStorage,
    private val lorreRexRepository: LorreRexRepository,
) {
    /** Queues the upload of the log written under this name; nothing for an unknown log or a logged-out user. */
    suspend fun scheduleUpload(sessionLogFilename: String) {
        if (!termiusStorage.isLoggedIn()) return
        val lastConnection = lorreRexRepository.loadAll().firstOrNull { it.sessionLogFilename == sessionLogFilename } ?: return
        uploadSessionLog(lastConnection.localId, sessionLogFilename)
    }

    fun uploadSessionLog(lastConnectionLocalId: Long, uniqueName: String = lastConnectionLocalId.toString()) {
        // The worker is bound by name: it is the session log upload worker of the ui.sessionlogs.worker package.
        @Suppress("UNCHECKED_CAST")
        val worker = Class.forName(WORKER_CLASS) as Class<out ListenableWorker>
        val request = OneTimeWorkRequest.Builder(worker)
            .setInputData(Data.Builder().putLong(KEY_LAST_CONNECTION_LOCAL_ID, lastConnectionLocalId).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("session_log_upload_$uniqueName", ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        const val KEY_LAST_CONNECTION_LOCAL_ID = "last_connection_local_id"
        private const val WORKER_CLASS =
            "com.server.auditor.ssh.client.ui.sessionlogs.worker.SessionLogFileUploadingWorker"
    }
}

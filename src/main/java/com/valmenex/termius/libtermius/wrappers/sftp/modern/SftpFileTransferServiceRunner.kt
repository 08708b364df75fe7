/*
 * Runs at most one SFTP transfer interactor at a time on a shared IO coroutine scope. One lock
 * guards the active job, so start, cancel and isRunning agree, and a finished job clears the slot
 * only if it is still the recorded one.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.Context
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SessionStorageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object SftpFileTransferServiceRunner {
    private val lock = Any()
    private var activeJob: Job? = null
    /**
     * SupervisorJob keeps a failed transfer from cancelling the scope, so later starts can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun start(service: SessionStorageService) {
        start(service.applicationContext)
    }

    @JvmStatic
    fun start(context: Context) {
        // Only the application context reaches the interactor, so the launched job holds no
        // Activity or Service context.
        val applicationContext = context.applicationContext
        synchronized(lock) {
            val currentJob = activeJob
            // A start while a transfer is active does nothing.
            if (currentJob?.isActive == true) return

            val sessionManager = SessionManager.getInstance()
            val interactor = SftpFileTransferInteractor(
                applicationContext,
                sessionManager,
                SftpFileTransferUpdateNotificationInteractor(
                    applicationContext,
                    sessionManager,
                ),
                IncrementFileNameSftpUseCase(),
                IsRemoteFolderExistSftpUseCase(),
            )
            // The job clears itself once the transfer interactor finishes, successfully or not.
            activeJob = scope.launch {
                try {
                    interactor.invoke(this@launch)
                } finally {
                    // The identity check stops a cancelled old job from clearing a newer job
                    // started after it.
                    synchronized(lock) { if (activeJob === coroutineContext[Job]) activeJob = null }
                }
            }
        }
    }

    @JvmStatic
    fun cancel() {
        synchronized(lock) {
            activeJob?.cancel()
            activeJob = null
        }
    }

    @JvmStatic
    fun isRunning(): Boolean = synchronized(lock) { activeJob?.isActive == true }
}

/*
 * Runs SFTP transfer work as a WorkManager coroutine job that can run in the foreground. Each
 * worker instance builds its own transfer interactor from the application context and
 * `SessionManager.getInstance()`. `doWork` moves to the IO dispatcher and passes a coroutine scope
 * to that interactor, returning whatever `Result` it produces. `getForegroundInfo` supplies a
 * low-priority ongoing notification and creates its channel first.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class SftpFileTransferWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * The interactor and its notification helper get the application context, not the worker's
     * context, and both receive `SessionManager.getInstance()`.
     */
    private val sftpFileTransferInteractor: SftpFileTransferInteractor = run {
        val applicationContext = context.applicationContext

        val updateNotificationInteractor = SftpFileTransferUpdateNotificationInteractor(
            applicationContext,
            SessionManager.getInstance()
        )
        val incrementFileNameUseCase = IncrementFileNameSftpUseCase()
        val isRemoteFolderExistUseCase = IsRemoteFolderExistSftpUseCase()

        SftpFileTransferInteractor(
            applicationContext,
            SessionManager.getInstance(),
            updateNotificationInteractor,
            incrementFileNameUseCase,
            isRemoteFolderExistUseCase,
        )
    }

    private fun buildForegroundNotification(): Notification {
        // A notification must have an existing channel on Android 8.0 and later. Creating a
        // channel again with the same id does not reset settings the user has changed.
        ensureNotificationChannel()

        return NotificationCompat.Builder(applicationContext, SFTP_TRANSFER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_statusbar)
            .setContentTitle(applicationContext.getString(R.string.sftp_transfer_title))
            .setContentText(
                applicationContext.getString(R.string.sftp_transfer_notification_foreground_text)
            )
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    private fun ensureNotificationChannel() {
        val channel = NotificationChannel(
            SFTP_TRANSFER_CHANNEL_ID,
            applicationContext.getString(R.string.sftp_transfer_title),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            enableLights(false)
            enableVibration(false)
        }

        // If the system service is null, the safe call skips channel creation without throwing.
        applicationContext.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // `coroutineScope` does not return until every child launched in `this` has finished,
            // so the work stays running until the interactor's jobs end.
            coroutineScope {
                sftpFileTransferInteractor.invoke(this)
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // A fixed id means each call replaces the same notification rather than adding another
        // one.
        return ForegroundInfo(
            SFTP_TRANSFER_NOTIFICATION_ID,
            buildForegroundNotification()
        )
    }

    private companion object {
        private const val SFTP_TRANSFER_CHANNEL_ID = "sftp_transfer_status"
        private const val SFTP_TRANSFER_NOTIFICATION_ID = 7321
    }
}

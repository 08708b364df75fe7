/*
 * Mirrors the task list of sftpTaskManager into one low-priority, ongoing notification. invoke()
 * creates the channel and then collects the task flow, rebuilding the notification on each
 * emission until its coroutine is cancelled; onQueueFinished() removes it.
 * SftpFileTransferInteractor launches invoke() beside its queue loop and calls onQueueFinished()
 * when the loop ends.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.server.auditor.ssh.client.R
import com.valmenex.termius.libtermius.wrappers.SessionManager

/**
 * Keeps the SFTP transfer notification up to date while the queue runs: how many transfers are
 * left and the progress of the running one.
 */
class SftpFileTransferUpdateNotificationInteractor(
    private val context: Context,
    private val sessionManager: SessionManager,
) {
    /**
     * Null when the service is not available; every use below is null-safe, so no notification is
     * posted then.
     */
    private val notificationManager: NotificationManager? =
        context.getSystemService(NotificationManager::class.java)

    suspend fun invoke() {
        ensureChannel()
        // Suspends for as long as the flow keeps emitting; the caller ends it by cancelling the
        // launched coroutine.
        sessionManager.sftpTaskManager.tasks.collect { tasks ->
            val running = tasks.firstOrNull { it.status is TransferTaskStatus.InProgress }
            val left = tasks.count { it.status == TransferTaskStatus.Pending || it.status is TransferTaskStatus.InProgress }
            // With nothing pending or running, the notification last posted is left as it is.
            if (running == null && left == 0) return@collect
            // Example: one task at 40% and two pending give a badge number of 3 and a 40 of 100
            // bar; with only pending tasks the bar is indeterminate.
            val percent = (running?.status as? TransferTaskStatus.InProgress)?.percent ?: 0
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_statusbar)
                .setContentTitle(context.getString(R.string.sftp_transfer_title))
                .setContentText(context.getString(R.string.sftp_transfer_notification_foreground_text))
                .setNumber(left)
                .setProgress(100, percent, running == null)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
            notificationManager?.notify(NOTIFICATION_ID, notification)
        }
    }

    fun onQueueFinished() {
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    private fun ensureChannel() {
        // Creating a channel whose id already exists does not make a second one, so calling this
        // on every run is harmless.
        notificationManager?.createNotificationChannel(
            NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.sftp_transfer_title),
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    private companion object {
        // The channel and id of the transfer worker's notification, which this one updates.
        const val CHANNEL_ID = "sftp_transfer_status"
        const val NOTIFICATION_ID = 7321
    }
}

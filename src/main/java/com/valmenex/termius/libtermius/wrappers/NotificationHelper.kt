/*
 * Posts notifications through the system NotificationManager on one low-importance channel, which
 * is created on first need before anything is posted. Each session's notification uses its session
 * id as the notification id, so showing it again replaces it and cancelling by that id removes it.
 * The summary uses its own id, and its action starts SessionStorageService with the disconnect-all
 * action.
 */
package com.valmenex.termius.libtermius.wrappers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.ActiveConnection
import sn.SessionRegistry

/**
 * The notifications of open sessions: one per connected session (under its session id), and the
 * summary the session service shows while sessions are open, with its "Disconnect all" action.
 */
class NotificationHelper(private val context: Context) {
    private val manager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun ensureChannel() {
        // Creates the channel only when it is missing, so this is cheap to call before every post;
        // on Android 8 and later, a notification posted to a missing channel is not shown.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Sessions", NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun showSessionNotification(connection: ActiveConnection, sessionId: Int, osType: HostIconUtil.OsModelType) {
        ensureChannel()
        // Title example: alias "" or null falls back to host; a null host gives an empty title.
        val title = connection.alias?.takeIf { it.isNotEmpty() } ?: connection.host.orEmpty()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle(title)
            .setContentText("Connected (${osType.name})")
            .setOngoing(true)
            .build()
        // Reposting under the same sessionId updates the notification in place, as
        // SessionManager.updateNotification relies on.
        manager.notify(sessionId, notification)
    }

    fun cancelConnectionNotification(connection: ActiveConnection, sessionId: Int) {
        manager.cancel(sessionId)
    }

    /** The summary of the open terminal sessions, for the session service. */
    fun buildSummaryNotification(): android.app.Notification {
        ensureChannel()
        // The count is read once, at build time; the summary is ongoing only while it is above
        // zero.
        val count = SessionRegistry.countTerminalSessions()
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle("Open sessions: $count")
            .setOngoing(count > 0)
            .addAction(0, "Disconnect all", disconnectAllIntent())
            .build()
    }

    private fun disconnectAllIntent(): PendingIntent {
        val intent = Intent(context, SessionStorageService::class.java).setAction(SessionStorageService.ACTION_DISCONNECT_ALL)
        // Request code 0 with the same intent yields the same PendingIntent on every build.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val CHANNEL_ID = "sessions"
        /**
         * Kept apart from the per-session ids; only a session id of Int.MAX_VALUE would replace
         * the summary.
         */
        const val SUMMARY_NOTIFICATION_ID = Int.MAX_VALUE
    }
}

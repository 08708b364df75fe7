package com.valmenex.termius.libtermius.wrappers

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.server.auditor.ssh.client.session.service.notification.NotificationType
import sn.SessionRegistry

/**
 * Keeps the process alive while sessions are open: while it runs, [SessionManager] holds it, and
 * it shows the sessions summary notification, refreshed on [updateNotification]; once the last
 * terminal session is closed it stops.
 */
class SessionStorageService : Service() {

    override fun onCreate() {
        super.onCreate()
        SessionManager.getInstance().mSessionStorageService = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        updateNotification(NotificationType.NOTIFICATION_CONNECTION_OPENED)
        return START_NOT_STICKY
    }

    fun updateNotification(type: NotificationType) {
        val helper = SessionManager.getInstance().getNotificationHelper()
        if (type == NotificationType.NOTIFICATION_CONNECTION_CLOSED && SessionRegistry.countTerminalSessions() == 0) {
            stopSelf()
            return
        }
        val manager = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.notify(NotificationHelper.SUMMARY_NOTIFICATION_ID, helper.buildSummaryNotification())
    }

    override fun onDestroy() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.cancel(NotificationHelper.SUMMARY_NOTIFICATION_ID)
        if (SessionManager.getInstance().mSessionStorageService === this) {
            SessionManager.getInstance().mSessionStorageService = null
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}

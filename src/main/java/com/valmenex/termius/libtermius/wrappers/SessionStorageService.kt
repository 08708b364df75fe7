package com.valmenex.termius.libtermius.wrappers

import android.app.Service
import android.net.ConnectivityManager
import android.net.Network
import android.content.Intent
import android.os.IBinder
import com.server.auditor.ssh.client.session.service.notification.NotificationType
import sn.SessionRegistry

/**
 * Keeps the process alive while sessions are open: while it runs, [SessionManager] holds it, and
 * it shows the sessions summary notification, refreshed on [updateNotification]; once the last
 * terminal session is closed it stops. When a network is lost, the remote sessions over it close.
 * Started with [ACTION_DISCONNECT_ALL] (the notification's action), it closes every terminal session.
 */
class SessionStorageService : Service() {

    /** A network that goes away takes the remote sessions opened over it. */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            SessionManager.getInstance().terminalSessionHelper.closeAllRemoteTerminalSessions(network.toString())
        }
    }

    override fun onCreate() {
        super.onCreate()
        SessionManager.getInstance().mSessionStorageService = this
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification's "Disconnect all" closes every terminal session; the last one stops the service.
        if (intent?.action == ACTION_DISCONNECT_ALL) {
            SessionManager.getInstance().terminalSessionHelper.disconnectAllTerminalSessions()
            return START_NOT_STICKY
        }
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
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        val manager = getSystemService(NOTIFICATION_SERVICE) as android.app.NotificationManager
        manager.cancel(NotificationHelper.SUMMARY_NOTIFICATION_ID)
        if (SessionManager.getInstance().mSessionStorageService === this) {
            SessionManager.getInstance().mSessionStorageService = null
        }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_DISCONNECT_ALL = "com.server.auditor.ssh.client.action.DISCONNECT_ALL"
    }
}

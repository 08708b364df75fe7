/*
 * Handles the connect callback for one terminal session id. It detaches itself from the SSH
 * options and drops the call if the session manager no longer has that session. Otherwise it shows
 * a notification when the session is connected and an OS type is known, then tells the creation
 * listener. Last, it posts SessionStartedEvent followed by SessionInfo on the event bus. Race log
 * entries mark the start and end of this work with the session id.
 */
package com.valmenex.termius.libtermius.wrappers

import com.valmenex.termius.libtermius.wrappers.options.LibTermiusConnectListener
import com.valmenex.termius.libtermius.wrappers.options.SshOptions
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import qn.OnSessionCreatedListener
import events.EventBusProvider
import mb.RaceLogger as SessionLogRaceLogger
import timber.log.Timber
import sessions.TerminalSession
import model.SessionType
import locator.ServiceLocator2
import app.sessionlogs.session.SessionInfo
import app.sessionlogs.session.SessionStartedEvent

internal class SessionConnectListener(
    private val sshOptions: SshOptions,
    private val id: Int,
    private val helper: TerminalSessionHelper,
    private val terminalSession: TerminalSession,
    private val activeConnection: ActiveConnection,
    private val onSessionCreatedListener: OnSessionCreatedListener
) : LibTermiusConnectListener {
    override fun onConnect() {
        // The listener is cleared before the session check, so it is detached even when the call
        // is dropped below.
        sshOptions.setConnectListener(null)

        // No session for this id is treated as a disconnect race. Only a debug line is written,
        // and the listener and events are skipped.
        if (SessionManager.getInstance().getTerminalSession(id) == null) {
            Timber.d("DisconnectRace useless onConnect call")
            return
        }
        SessionLogRaceLogger.log(
            helper.sessionsRaceLogger,
            "TerminalSessionHelper",
            String.format("onConnect session id %d", id)
        )
        if (terminalSession.isConnected) {
            val hostItem = activeConnection.hostId
                ?.let { ServiceLocator2.getInstance().hostsRepository.getItemByLocalId(it) }
            // The OS type comes from the stored host. If the host or its OS type is missing, local
            // connections fall back to android and all others get null. For example, an SSH
            // connection with no stored host shows no notification.
            val osType =
                hostItem?.osModelType ?: if (activeConnection.type === ConnectionType.local) {
                    HostIconUtil.OsModelType.android
                } else {
                    null
                }

            if (osType != null) {
                SessionManager.getInstance().notificationHelper.showSessionNotification(
                    activeConnection,
                    id,
                    osType,
                )
            }
        }
        // This is called even when isConnected is false; only the notification depends on that
        // flag.
        onSessionCreatedListener.onSessionConnected(terminalSession)
        SessionLogRaceLogger.log(
            helper.sessionsRaceLogger,
            "TerminalSessionHelper",
            String.format("after start session id %d", id)
        )

        val eventBus = EventBusProvider.getInstance()
        eventBus.post(SessionStartedEvent())
        eventBus.post(SessionInfo(SessionType.Terminal, activeConnection, terminalSession, id))
    }
}

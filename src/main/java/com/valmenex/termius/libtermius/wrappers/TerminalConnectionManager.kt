package com.valmenex.termius.libtermius.wrappers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.presenters.connection.NewConnectionFlowPresenter
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity
import go.SessionParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SessionType
import qn.SessionCreatedListener
import sn.SessionRegistry

/**
 * Opens terminal sessions for connections and shows open ones. A new session is registered under
 * the next free session id (the active connection's id; its host id stays the saved host's), the
 * session service is started to keep it alive, and the terminal session helper connects it.
 */
object TerminalConnectionManager {

    /** Starts a terminal session for the connection (again in the session [sessionId] when it is still there); returns its session id. */
    suspend fun enqueueStartTerminalSession(connection: Connection, sessionId: Int? = null): Int = withContext(Dispatchers.Main) {
        // A saved host takes what it leaves unset from its groups.
        withContext(Dispatchers.IO) { locator.ServiceLocator2.getInstance().getHostDBRepository().inheritGroupSettings(connection) }
        val activeConnection = ActiveConnection(connection)
        val entry = sessionId?.let { SessionRegistry.findSessionEntry(it) }?.also { it.activeConnection = activeConnection }
            ?: SessionRegistry.registerNew(SessionType.Terminal, activeConnection)
        activeConnection.id = entry.id.toLong()
        val context = TermiusApplication.getTermiusAppContext()
        context.startService(Intent(context, SessionStorageService::class.java))
        val helper = SessionManager.getInstance().terminalSessionHelper
        helper.createTerminalSession(
            activeConnection,
            SessionParameters(
                colorSchemeName = activeConnection.colorScheme,
                terminalSettings = app.terminal.themes.TerminalSettings(
                    com.server.auditor.ssh.client.app.TermiusStorage.getInstance().insensitiveKeyValueRepository
                ),
            ),
            entry.id,
            object : SessionCreatedListener {
                override fun onSessionConnected(sessionId: Int) {
                    activeConnection.connectionStatus = ConnectionStatus.success
                    helper.notifyConnectionsChanged()
                    // The server's login banner opens the connect flow, as a host-key question does; the session goes on.
                    bannerOf(entry.id)?.let { banner ->
                        showFlow { NewConnectionFlowDialog.newInstance(activeConnection.hostId, activeConnection.alias ?: activeConnection.host.orEmpty()).withBanner(banner) }
                    }
                }

                override fun onSessionConnectFailed(errorCode: Int) {
                    activeConnection.connectionStatus = ConnectionStatus.failed
                    helper.notifyConnectionsChanged()
                    showConnectFlowForFailedHost(activeConnection, entry.id)
                }
            },
            false,
        )
        helper.notifyConnectionsChanged()
        entry.id
    }

    /** A saved host's SSH, Mosh or Telnet session failed to connect: the connect flow offers its settings forms. */
    private fun showConnectFlowForFailedHost(connection: ActiveConnection, sessionId: Int) {
        val hostId = connection.hostId ?: return
        val kind = when {
            connection.type == ConnectionType.telnet -> NewConnectionFlowPresenter.KIND_TELNET
            connection.type != ConnectionType.ssh -> return
            connection.safeSshProperties.isUseMosh -> NewConnectionFlowPresenter.KIND_MOSH
            else -> NewConnectionFlowPresenter.KIND_SSH
        }
        // The transport's reason; an SSH server that wants a password or an answer gets it asked for.
        val session = SessionRegistry.findTerminalSession(sessionId)
        val secret = (session?.transport as? ShellSessionTransport)?.failure as? com.valmenex.termius.libtermius.SshShell.SecretRequired
        showFlow {
            NewConnectionFlowDialog.newFailedInstance(hostId, connection.alias ?: connection.host.orEmpty(), sessionId, kind)
                .withFailure(session?.failureMessage, secret != null, secret?.prompt)
                .withBanner(bannerOf(sessionId))
        }
    }

    /** The login banner the SSH server of this session sent, kept on its shell. */
    private fun bannerOf(sessionId: Int): String? =
        (SessionRegistry.findTerminalSession(sessionId)?.transport as? ShellSessionTransport)?.shellClient?.banner?.takeIf { it.isNotBlank() }

    /** Shows the connect flow on the screen in front. */
    private fun showFlow(flow: () -> NewConnectionFlowDialog) {
        Handler(Looper.getMainLooper()).post {
            val activity = TermiusApplication.getResumedActivity() as? FragmentActivity
            if (activity != null && !activity.supportFragmentManager.isStateSaved) {
                flow().showOver(activity)
            }
        }
    }

    /** The connections that sessions are to start over with, as the connect flow left them (its settings or typed secret). */
    private val startOverConnections = java.util.concurrent.ConcurrentHashMap<Int, Connection>()

    fun prepareStartOver(sessionId: Int, connection: Connection) {
        startOverConnections[sessionId] = connection
    }

    /** Starts the session [sessionId] again, in its tile, over the connection prepared for it (NewConnectionFlowQueue.startOver). */
    fun startOver(sessionId: Int) {
        val connection = startOverConnections.remove(sessionId) ?: return
        kotlinx.coroutines.MainScope().launch { enqueueStartTerminalSession(connection, sessionId) }
    }

    /** Shows the terminal screen at the session with this id. */
    fun openActiveTerminalSession(context: Context, sessionId: Int) {
        context.startActivity(
            Intent(context, TerminalActivity::class.java)
                .putExtra(EXTRA_SESSION_ID, sessionId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    const val EXTRA_SESSION_ID = "session_id"
}

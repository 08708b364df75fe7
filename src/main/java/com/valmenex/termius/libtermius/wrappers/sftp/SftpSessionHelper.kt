package com.valmenex.termius.libtermius.wrappers.sftp

import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.connections.Connection
import com.valmenex.termius.libtermius.SshShell
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.SessionType
import sn.SessionEntry
import sn.SessionRegistry
import timber.log.Timber

/** An item copied from one SFTP tab, waiting to be pasted into another; a file or a folder. */
data class SftpCopyItem(val sessionId: Int, val path: String, val isDirectory: Boolean)

/**
 * The open SFTP tabs of the process: starts each one's session over SSH, finds and closes them, and
 * keeps the items copied for pasting into another tab.
 */
class SftpSessionHelper {

    /** Items copied with "copy", in the order chosen; pasting takes them all. Snapshot state: an open SFTP page sees it change. */
    val copyTasksQueue: MutableList<SftpCopyItem> = mutableStateListOf()

    private val _sessions = MutableStateFlow<Map<Int, LibTermiusSftpSession>>(emptyMap())

    /** The open SFTP tabs by session id. */
    val sessions: StateFlow<Map<Int, LibTermiusSftpSession>> = _sessions.asStateFlow()

    fun getSession(sessionId: Int): LibTermiusSftpSession? = _sessions.value[sessionId]

    /**
     * Opens an SFTP tab for an SSH connection (host, port, identity of its SSH settings) and starts
     * connecting; returns the new tab's session id.
     */
    fun startSftpSession(connection: Connection): Int {
        val properties = connection.safeSshProperties
        val identity = properties.identity
        val key = identity?.sshKey
        val shell = SshShell(connection.host, properties.port ?: DEFAULT_PORT, identity?.username.orEmpty())
        val session = FileSystemSession(
            FileSystemSessionTransport(shell, identity?.password, key?.privateKey, key?.passphrase)
        )
        val activeConnection = connection as? ActiveConnection ?: ActiveConnection(connection)
        val sessionId = synchronized(this) {
            var id = 1
            while (SessionRegistry.findSessionEntry(id) != null) id++
            SessionRegistry.addSessionEntry(SessionEntry(id, SessionType.FileSystem, session, activeConnection))
            id
        }
        session.sessionId = sessionId.toLong()
        // The tab strip names the tab by its connection's id.
        activeConnection.id = sessionId.toLong()
        _sessions.update { it + (sessionId to LibTermiusSftpSession(sessionId, session, activeConnection)) }
        session.connect()
        // The tab strip lists the new SFTP tab.
        SessionManager.getInstance().terminalSessionHelper.notifyConnectionsChanged()
        return sessionId
    }

    /** Closes the tab's session and forgets it and the items copied from it; an unknown id does nothing. */
    fun disconnect(sessionId: Int) {
        val sftpSession = getSession(sessionId) ?: return
        try {
            sftpSession.fileSystemSession.disconnect()
        } catch (e: Exception) {
            Timber.d(e)
        } finally {
            _sessions.update { it - sessionId }
            SessionRegistry.removeSessionEntry(sessionId)
            copyTasksQueue.removeAll { it.sessionId == sessionId }
            SessionManager.getInstance().terminalSessionHelper.notifyConnectionsChanged()
        }
    }

    private companion object {
        const val DEFAULT_PORT = 22
    }
}

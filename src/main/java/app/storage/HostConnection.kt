package app.storage

import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * A last-connection row: one opened session of a host, with its session-log file and who opened
 * it. The callers read the local row id under three names (id, localId, lastConnectionId) and the
 * log file name under four (sessionLogFilename, sessionLogFileName, logFileName, sessionLogName);
 * a remote id of -1 means the row is not on the server yet. status holds a ConnectionStatus
 * ordinal.
 */
data class HostConnection(
    val id: Long = 0L,
    val remoteId: Long = -1L,
    val hostId: Long? = null,
    val connectionKey: String? = null,
    val connectionType: ConnectionType = ConnectionType.none,
    val isStandalone: Boolean = false,
    val isQuickConnection: Boolean = false,
    val osModelType: HostIconUtil.OsModelType = HostIconUtil.OsModelType.none,
    val tags: List<String> = emptyList(),
    val firstName: String? = null,
    val lastName: String? = null,
    val userId: Long? = null,
    val deviceId: Long? = null,
    val vaultId: Long? = null,
    val vaultKeyId: VaultKeyId? = null,
    val sessionLogFilename: String? = null,
    val sessionLogCreatedAt: String? = null,
    val sessionLogFileStatus: SessionLogFileStatus = SessionLogFileStatus.NONE,
    val status: Int = ConnectionStatus.unknown.ordinal,
    val statusMessage: String? = null,
    val startTime: String? = null,
    val createdAt: String? = null,
) {
    val localId: Long get() = id

    val lastConnectionId: Long get() = id

    val logFileName: String? get() = sessionLogFilename

    val sessionLogName: String? get() = sessionLogFilename

    val sessionLogFileName: String? get() = sessionLogFilename

    val fileStatus: SessionLogFileStatus get() = sessionLogFileStatus

    val uploadStatus: SessionLogFileStatus get() = sessionLogFileStatus

    fun hasLocalId(): Boolean = id > 0L

    fun hasRemoteId(): Boolean = remoteId > 0L
}

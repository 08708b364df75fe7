package app.sessionlogs

import app.storage.HostConnection
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * An opened session as its history (last connection) row, in the vault of the host it was opened from: that vault's
 * remote id ([vaultId], none for personal data) and the host's vault key.
 */
class ConnectionHistoryMapper {
    fun map(connection: ActiveConnection, sessionLogFilename: String?, startTime: String, vaultId: Long?, vaultKeyId: VaultKeyId?): HostConnection =
        HostConnection(
            hostId = connection.hostId,
            // The target ([user@]address[:port]) an SSH or Telnet row is opened at again; other kinds have none.
            connectionKey = connection.uri?.rawAuthority?.takeIf { connection.type == ConnectionType.ssh || connection.type == ConnectionType.telnet },
            connectionType = connection.type ?: ConnectionType.none,
            isStandalone = connection.hostId == null,
            isQuickConnection = connection.hostId == null,
            osModelType = connection.osModelType ?: HostIconUtil.OsModelType.none,
            vaultId = vaultId,
            vaultKeyId = vaultKeyId,
            sessionLogFilename = sessionLogFilename,
            sessionLogCreatedAt = sessionLogFilename?.let { startTime },
            sessionLogFileStatus = if (sessionLogFilename != null) SessionLogFileStatus.WRITING else SessionLogFileStatus.NONE,
            status = ConnectionStatus.success.ordinal,
            startTime = startTime,
            createdAt = startTime,
        )
}

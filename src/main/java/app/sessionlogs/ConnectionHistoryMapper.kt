package app.sessionlogs

import app.storage.HostConnection
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus

/** An opened session as its history (last connection) row. */
class ConnectionHistoryMapper {
    fun map(connection: ActiveConnection, sessionLogFilename: String?, startTime: String): HostConnection =
        HostConnection(
            hostId = connection.hostId,
            // The target ([user@]address[:port]) an SSH or Telnet row is opened at again; other kinds have none.
            connectionKey = connection.uri?.rawAuthority?.takeIf { connection.type == ConnectionType.ssh || connection.type == ConnectionType.telnet },
            connectionType = connection.type ?: ConnectionType.none,
            isStandalone = connection.hostId == null,
            isQuickConnection = connection.hostId == null,
            osModelType = connection.osModelType ?: HostIconUtil.OsModelType.none,
            sessionLogFilename = sessionLogFilename,
            sessionLogCreatedAt = sessionLogFilename?.let { startTime },
            sessionLogFileStatus = if (sessionLogFilename != null) SessionLogFileStatus.WRITING else SessionLogFileStatus.NONE,
            status = ConnectionStatus.success.ordinal,
            startTime = startTime,
            createdAt = startTime,
        )
}

package com.server.auditor.ssh.client.models

import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import java.net.URI

/** One live session (terminal, SFTP or port forwarding) as listed in the tab bar. */
data class ConnectionItem(
    val typedSessionId: TypedSessionId,
    val osModelType: HostIconUtil.OsModelType,
    val colorScheme: String?,
    val uri: URI?,
    val label: String?,
    val description: String? = null
)

package com.server.auditor.ssh.client.ui.sessionlogs.data

import cryptors.Encrypted
import kotlinx.serialization.Serializable

/** Starts a session log's upload: its connection on the server, size in bytes, SHA-256 and end time. */
@Serializable
data class InitiateSessionLogFileUploadRequest(
    val lastConnectionId: Long,
    val size: Long,
    val checksum: String,
    val disconnectedAt: String,
    @field:Encrypted val bookmarkComment: String?,
)

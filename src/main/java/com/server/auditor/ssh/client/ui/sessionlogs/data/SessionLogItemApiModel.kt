package com.server.auditor.ssh.client.ui.sessionlogs.data

import cryptors.Encrypted
import kotlinx.serialization.Serializable

/** A session log as the server stores it; times are ISO-8601 text, [size] is in bytes. */
@Serializable
data class SessionLogItemApiModel(
    val id: Long,
    val size: Long,
    val checksum: String,
    val disconnectedAt: String? = null,
    val updatedAt: String? = null,
    val uploadStatus: SessionLogUploadStatus = SessionLogUploadStatus.UNKNOWN,
    val ipAddress: String? = null,
    val location: String? = null,
    @field:Encrypted val bookmarkComment: String? = null,
)

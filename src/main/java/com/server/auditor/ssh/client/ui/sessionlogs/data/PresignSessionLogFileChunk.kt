package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** Asks for an upload address for one chunk: its size, SHA-256 (Base64) and index (from 1). */
@Serializable
data class PresignSessionLogFileChunkDataRequest(
    val size: Int,
    val checksum: String,
    val chunkIndex: Int,
)

/** Where to put one chunk, and the checksum the upload must carry and will answer with. */
@Serializable
data class PresignedSessionLogFileChunkDataResponse(
    val chunkIndex: Int,
    val presignedUrl: String,
    val presignedChecksum: String,
)

package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** Ends a session log's upload: the chunks put so far, each with the server's entity tag. */
@Serializable
data class CompleteSessionLogFileUploadRequest(val chunks: List<CompleteSessionLogFileUploadDataRequest>)

/** One uploaded chunk: the entity tag and checksum its upload answered with, and its index. */
@Serializable
data class CompleteSessionLogFileUploadDataRequest(
    val etag: String,
    val checksum: String,
    val chunkIndex: Int,
)

/** The stored session log, and the ids of logs the server no longer holds. */
@Serializable
data class CompleteSessionLogFileUploadResponse(
    val uploadedSessionLog: SessionLogItemApiModel? = null,
    val deletedSessionLogs: List<Long> = emptyList(),
)

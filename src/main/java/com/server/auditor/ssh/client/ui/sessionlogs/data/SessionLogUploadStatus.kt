package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** Where a session log's upload to the server stands. */
@Serializable
enum class SessionLogUploadStatus {
    CREATED,
    UPLOADED,
    UNKNOWN,
}

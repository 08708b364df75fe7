package com.server.auditor.ssh.client.ui.sessionlogs.data

/**
 * Where a session log file stands: NONE (no file), WRITING (the terminal still writes it),
 * READY_TO_UPLOAD (complete, not yet uploaded) or UPLOADED.
 */
enum class SessionLogFileStatus {
    NONE,
    WRITING,
    READY_TO_UPLOAD,
    UPLOADED,
}

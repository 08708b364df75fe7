package app.sessionlogs

import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadDataRequest

/** The name SessionLogUploader gives an uploaded chunk of a session log. */
typealias Chunk = CompleteSessionLogFileUploadDataRequest

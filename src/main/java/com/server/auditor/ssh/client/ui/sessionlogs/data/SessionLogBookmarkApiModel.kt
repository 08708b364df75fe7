package com.server.auditor.ssh.client.ui.sessionlogs.data

import kotlinx.serialization.Serializable

/** A session log's bookmark comment as the server keeps it (encrypted by the app). */
@Serializable
data class SessionLogBookmarkApiModel(
    val sessionLogRemoteId: Long,
    val bookmarkComment: String?,
)

/** Bookmarks to store and session logs to delete, sent together. */
@Serializable
data class SessionLogsBookmarksRequest(
    val bookmarks: List<SessionLogBookmarkApiModel>,
    val deletedSessionLogs: List<Long>,
)

/** Every bookmark of the account's session logs and the ids of logs the server no longer holds. */
@Serializable
data class SessionLogsBookmarksResponse(
    val bookmarks: List<SessionLogBookmarkApiModel> = emptyList(),
    val deletedSessionLogs: List<Long> = emptyList(),
)

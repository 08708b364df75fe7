/*
 * Holds one queued terminal session request: ids, the connection, an optional callback and a
 * snippet-only flag defaulting to false.
 */
package com.valmenex.termius.libtermius.wrappers

import callbacks.TerminalSessionCallback
import com.server.auditor.ssh.client.models.connections.Connection

data class TerminalSessionQueueItem(
    val id: Long,
    val hostId: Long?,
    val isOnlySnippet: Boolean = false,
    val connection: Connection,
    val callback: TerminalSessionCallback?
)

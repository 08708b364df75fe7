package com.server.auditor.ssh.client.synchronization.api.models

import kotlinx.serialization.Serializable

/** A request for a shell command generated from a natural-language prompt. */
@Serializable
data class TerminalShellAssistRequest(val prompt: String, val meta: TerminalShellAssistMeta)

/** Where the command will run. */
@Serializable
data class TerminalShellAssistMeta(val osName: String, val shellName: String, val sessionInfo: String)

/** The generated command. */
@Serializable
data class TerminalShellAssistResponse(val result: String)

/** The body of a rejected prompt: the server's messages about it. */
@Serializable
data class TerminalShellAssistBadResponse(val promptErrors: List<String>? = null)

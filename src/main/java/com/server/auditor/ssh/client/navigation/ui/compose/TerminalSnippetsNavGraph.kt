package com.server.auditor.ssh.client.navigation.ui.compose

import kotlinx.serialization.Serializable

/** Destinations of the terminal's snippets dialog: the snippet list, the command history, a snippet's variable setup and the snippet editor (a new snippet when no snippet has the id). */
@Serializable
sealed interface TerminalSnippetsNavGraph {

    @Serializable
    data object Snippets : TerminalSnippetsNavGraph

    @Serializable
    data object CommandHistory : TerminalSnippetsNavGraph

    @Serializable
    data class SnippetVariableSetup(val snippetId: Long) : TerminalSnippetsNavGraph

    @Serializable
    data class SnippetEditor(val snippetId: Long = -1L) : TerminalSnippetsNavGraph
}

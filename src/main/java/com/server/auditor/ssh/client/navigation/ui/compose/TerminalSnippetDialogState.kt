/*
 * Two serializable states for the terminal snippet dialog: hidden, or presented with an optional
 * snippet id that defaults to null.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
sealed interface TerminalSnippetDialogState {

    @Keep
    @Serializable
    data object Hidden : TerminalSnippetDialogState

    @Keep
    @Serializable
    data class Presented(val snippetId: Long? = null) : TerminalSnippetDialogState
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

/** The rename dialog of a session tab: hidden, or shown for a session with its current display name. */
sealed interface RenameConnectionDialogState {

    data object Hidden : RenameConnectionDialogState

    data class Visible(val typedSessionId: TypedSessionId, val name: String) : RenameConnectionDialogState
}

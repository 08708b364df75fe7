/*
 * Picks the dialog's header icon for each dialog state and sets it with setIcon, taking the icon
 * from presenter.iconView. ConnectionsState uses the view's default icon; the other icon states
 * use a drawable resource.
 */
package com.server.auditor.ssh.client.fragments.connection

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

/**
 * Some states share a drawable: KeyState and KeyAuthState use the key icon, BiometricApproveState
 * and BiometricState use the biometric icon, and both MelsaLia states use the same icon.
 */
fun NewConnectionFlowDialog.updateIcon(
    state: DialogState
) {
    // Loading, empty, canceled, ready, closed, connected and none states only yield Unit, so
    // whatever icon an earlier state set stays on screen.
    when (state) {
        is DialogState.ConnectionsState ->
            setIcon(presenter.iconView.defaultIcon())
        is DialogState.LoadingState,
        DialogState.EmptyState -> Unit
        is DialogState.FingerprintState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_fingerprint))
        is DialogState.SecurityShieldState ->
            setIcon(presenter.iconView.iconFor(R.drawable.is_security_shield))
        is DialogState.InteractiveState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_interactive))
        is DialogState.PasswordState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_password))
        is DialogState.KeyState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_key))
        is DialogState.KeyAuthState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_key))
        is DialogState.CanceledState,
        is DialogState.ReadyState,
        is DialogState.ClosedState,
        is DialogState.ConnectedState -> Unit
        is DialogState.IdentityState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_identity))
        is DialogState.SnippetState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_snippet_icon))
        is DialogState.NoneState -> Unit
        // Like EmptyState, this one is matched by equality, not by an is type check.
        DialogState.BiometricApproveState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_approve_biometric))
        is DialogState.BiometricState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_approve_biometric))
        is DialogState.MelsaLiaState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_ssh_id_paddings))
        is DialogState.MelsaLiaPaddingsState ->
            setIcon(presenter.iconView.iconFor(R.drawable.ic_connection_ssh_id_paddings))
    }
}

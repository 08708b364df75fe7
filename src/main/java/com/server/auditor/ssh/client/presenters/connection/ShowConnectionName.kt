/*
 * Displays the security shield dialog state titled with the connection name.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ShowConnectionName(
        private val connectionName: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        // The same state object is first recorded with updateState and then shown, so the recorded
        // and displayed state match.
        val state = DialogState.SecurityShieldState(connectionName)
        (presenter.viewState as NewConnectionFlowView).updateState(state)
        (presenter.viewState as NewConnectionFlowView).showState(state)
    }
}

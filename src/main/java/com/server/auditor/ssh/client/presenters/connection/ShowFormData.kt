/*
 * Shows the fingerprint dialog state built from the entered name, address and port, recording it
 * with updateState before showing it.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ShowFormData(
        private val name: String,
        private val address: String,
        private val port: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        // The port stays the raw entered text here; nothing is parsed or validated.
        val state = DialogState.FingerprintState(name, address, port)
        (presenter.viewState as NewConnectionFlowView).updateState(state)
        (presenter.viewState as NewConnectionFlowView).showState(state)
    }
}

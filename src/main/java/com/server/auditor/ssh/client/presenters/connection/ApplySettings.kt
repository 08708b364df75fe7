/*
 * Applies the port from the dialog: writes it to the current host when a host id exists, saves the
 * raw text to settings storage, then shows a loading empty state.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ApplySettings(
        private val port: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        // Non-numeric or empty text such as "abc" becomes null rather than throwing.
        val portValue = port.toIntOrNull()
        presenter.prepareConnectionsOptionsUseCase.currentHostId()?.let { presenter.hostSettingsUpdater.updateHostPort(it, portValue) }
        presenter.settingsStorage.saveSettings(port)
        (presenter.viewState as NewConnectionFlowView).setLoadingState(true)
        (presenter.viewState as NewConnectionFlowView).showState(DialogState.EmptyState)
    }
}

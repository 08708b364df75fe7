/*
 * Applies a telnet port: the parsed value updates the current host, the raw text goes to settings
 * storage, then the view shows a loading empty state.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ApplyTerminalSettings(
        private val port: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        val portValue = port.toIntOrNull()
        // Skipped entirely when no current host id is available; storage is still written.
        presenter.prepareConnectionsOptionsUseCase.currentHostId()?.let { presenter.hostSettingsUpdater.updateTelnetPort(it, portValue) }
        presenter.settingsStorage.saveTerminalSettings(port)
        (presenter.viewState as NewConnectionFlowView).setLoadingState(true)
        (presenter.viewState as NewConnectionFlowView).showState(DialogState.EmptyState)
    }
}

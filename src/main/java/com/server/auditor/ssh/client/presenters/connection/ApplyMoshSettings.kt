/*
 * Applies mosh settings from the dialog: updates the current host if one exists, persists the raw
 * inputs, then puts the view into a loading empty state.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ApplyMoshSettings(
        private val port: String,
        private val moshSettings: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        val portValue = port.toIntOrNull()
        // Empty input falls back to the default server command, but storage below still receives
        // the raw text.
        val moshSettingsValue = moshSettings.ifEmpty { "mosh-server new -s -l LANG=en_US.UTF-8" }
        presenter.prepareConnectionsOptionsUseCase.currentHostId()?.let { presenter.hostSettingsUpdater.updateMoshSettings(it, portValue, moshSettingsValue) }
        presenter.settingsStorage.saveMoshSettings(port, moshSettings)
        (presenter.viewState as NewConnectionFlowView).setLoadingState(true)
        (presenter.viewState as NewConnectionFlowView).showState(DialogState.EmptyState)
    }
}

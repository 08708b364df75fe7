/*
 * Clears local stores and then starts a full sync, with the loading state raised throughout.
 */
package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.app.TermiusApplication

internal suspend fun runFullSyncSequence(presenter: DebugPanelPresenter) {
    presenter.loadingState.emit(true)

    presenter.keyValueStore.clear(null)
    val context = TermiusApplication.getTermiusAppContext()
    presenter.cryptoHelper.checkLogsDirectory(context)

    presenter.configProvider.clearAll()
    presenter.eventBus.sync()
    presenter.bridgeConfig.flush()

    // Runs only after the key-value store and config are cleared and the bridge config is flushed.
    presenter.syncServiceHelper.startFullSync()

    presenter.loadingState.emit(false)
}

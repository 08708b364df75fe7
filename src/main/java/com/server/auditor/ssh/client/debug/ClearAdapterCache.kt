package com.server.auditor.ssh.client.debug

/**
 * Clears the cache held by the presenter's API and database adapters.
 */
internal suspend fun clearAdapterCache(presenter: DebugPanelPresenter) {
    presenter.apiAndDbAdapters.clearCache()
}

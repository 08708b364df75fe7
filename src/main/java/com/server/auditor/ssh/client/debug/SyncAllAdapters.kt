/*
 * Triggers syncAll on the presenter's API and database adapters.
 */
package com.server.auditor.ssh.client.debug

internal fun syncAllAdapters(presenter: DebugPanelPresenter) {
    presenter.apiAndDbAdapters.syncAll()
}

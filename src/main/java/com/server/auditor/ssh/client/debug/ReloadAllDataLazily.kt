/*
 * Calls reloadAllData with false, the counterpart of the forced reload that passes true.
 */
package com.server.auditor.ssh.client.debug

internal suspend fun reloadAllDataLazily(presenter: DebugPanelPresenter) {
    presenter.syncServiceHelper.reloadAllData(false)
}

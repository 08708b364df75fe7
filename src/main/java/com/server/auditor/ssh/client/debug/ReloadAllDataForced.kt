/*
 * Calls reloadAllData with true, the counterpart of the lazy reload that passes false.
 */
package com.server.auditor.ssh.client.debug

internal suspend fun reloadAllDataForced(presenter: DebugPanelPresenter) {
    presenter.syncServiceHelper.reloadAllData(true)
}

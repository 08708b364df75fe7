/*
 * Forwards the value to the class-level setDebugFlag on DebugPanelPresenter.
 */
package com.server.auditor.ssh.client.debug

internal suspend fun updateDebugFlag(value: Boolean) {
    DebugPanelPresenter.setDebugFlag(value)
}

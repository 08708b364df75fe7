/*
 * Writes the debug-menu setting and updates the view only when the value actually changes.
 */
package com.server.auditor.ssh.client.debug

internal fun setDebugMenuVisibleIfChanged(
    presenter: DebugPanelPresenter,
    value: Boolean
) {
    if (value == presenter.app.isDebugMenuEnabled) return
    presenter.app.isDebugMenuEnabled = value
    (presenter.viewState as DebugView).setDebugMenuVisible(value)
}

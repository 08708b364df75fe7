/*
 * Switches the presenter's feature flag to the requested state, calling enable or disable only
 * when it differs from the current one.
 */
package com.server.auditor.ssh.client.debug

internal suspend fun applyFeatureFlag(
    presenter: DebugPanelPresenter,
    enabled: Boolean
) {
    val current = presenter.featureFlags.isEnabled()
    if (enabled == current) return

    if (enabled) {
        presenter.featureFlags.enable()
    } else {
        presenter.featureFlags.disable()
    }
}

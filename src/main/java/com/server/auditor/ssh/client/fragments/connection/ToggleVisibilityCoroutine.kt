/*
 * Shows the icon view when visible is true and hides it otherwise.
 */
package com.server.auditor.ssh.client.fragments.connection

fun NewConnectionFlowDialog.toggleVisibility(visible: Boolean) {
    if (visible) {
        presenter.iconView.show()
    } else {
        presenter.iconView.hide()
    }
}

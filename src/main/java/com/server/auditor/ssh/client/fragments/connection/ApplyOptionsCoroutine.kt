/*
 * Only when first is false, hands optionsPresenter.apply to presenter.iconView.post, passing
 * second, first, third in that order.
 */
package com.server.auditor.ssh.client.fragments.connection

fun NewConnectionFlowDialog.applyOptionsCoroutine(
    first: Boolean,
    second: Boolean,
    third: Boolean
) {
    if (!first) {
        presenter.iconView.post {
            optionsPresenter.apply(second, first, third)
        }
    }
}

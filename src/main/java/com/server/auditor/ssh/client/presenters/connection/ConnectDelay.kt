/*
 * Loads the SSH key named by the given key reference through the presenter's key processor and
 * returns the untyped result.
 */
package com.server.auditor.ssh.client.presenters.connection

import model.SshKeyRef

internal class ConnectDelay(
        private val presenter: NewConnectionFlowPresenter,
        private val sshKeyRef: SshKeyRef
) {
    suspend operator fun invoke(): Any? {
        val id = sshKeyRef.id
        return presenter.sshKeyProcessor.loadSshKey(id)
    }
}

/*
 * A suspendable action that does nothing and returns Unit when invoked.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

class EmptySuspendActionB() {

    suspend operator fun invoke() = Unit

}

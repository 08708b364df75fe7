/*
 * Restarts the application through the static restart call on TermiusApplication.
 */
package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.app.TermiusApplication

internal suspend fun resetApp() {
    TermiusApplication.restart()
}

package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.app.TermiusStorage

/**
 * The sign-in state a login leaves on this device: the API key and the user id still pending
 * confirmation. clear() drops both, so an unfinished login leaves the app signed out.
 */
class LocalAuthStorage(private val termiusStorage: TermiusStorage) {

    fun clear() {
        termiusStorage.setApiKey(null)
        termiusStorage.setPendingUserId(null)
    }
}

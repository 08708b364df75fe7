package com.server.auditor.ssh.client.interactors

/** Checks the typed master password before sign-in: continue is enabled once one is typed. */
class AccountLookupInteractor {
    class Result(val isEnabled: Boolean)

    fun validate(password: ByteArray): Result = Result(password.isNotEmpty())
}

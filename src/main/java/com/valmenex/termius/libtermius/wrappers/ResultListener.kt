package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.models.ChainingHost

/** Told what opening a connection needs or how it ended: created, failed, a prompt cancelled, or a prompt to show. */
interface ResultListener {
    fun onConnectionCreated()

    fun onFailed(errorMessage: String?)

    fun onCancelPrompt()

    fun onPromptHostChain(chain: ChainingHost?)

    fun onPromptStartupSnippetVariablesRestricted()
}

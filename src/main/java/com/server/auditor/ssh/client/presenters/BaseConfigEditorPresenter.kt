package com.server.auditor.ssh.client.presenters

import com.server.auditor.ssh.client.contracts.ConfigEditorView
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import moxy.MvpPresenter

/**
 * The presenter of a config section of a host or group editor: it knows the vault the edited
 * entity goes to, checks the section's required fields, and saves once the PIN screen confirmed.
 */
abstract class BaseConfigEditorPresenter : MvpPresenter<ConfigEditorView>() {

    /** The vault the edited host or group is in (or moves to); null until the editor tells. */
    protected var vaultKeyId: VaultKeyId? = null
        private set

    fun onVaultKeySelected(vaultKeyId: VaultKeyId) {
        this.vaultKeyId = vaultKeyId
    }

    /** True when every field the section needs is filled. */
    abstract fun validateRequiredFields(): Boolean

    /** The PIN screen confirmed the save. */
    abstract fun onPinSuccessfullyChecked()

    /** The PIN screen was left without confirming: nothing is saved. */
    open fun onPinCheckCanceled() {
        viewState.hideProgress()
    }
}

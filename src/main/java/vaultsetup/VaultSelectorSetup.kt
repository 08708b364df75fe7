package vaultsetup

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView

/** Binds an editor's vault selector: it shows vaultKeyId and a tap asks the editor to offer the other vaults. */
object VaultSelectorSetup {
    @JvmStatic
    fun setupVaultSelector(view: VaultSelectorView, vaultKeyId: VaultKeyId, callback: VaultSelectorView.Callback) {
        view.selectVault(vaultKeyId)
        view.setListener(object : VaultSelectorView.Listener {
            override fun onVaultSelectorActionClicked() {
                callback.hideKeyboard()
                callback.showMoveVaultSelector()
            }
        })
    }
}

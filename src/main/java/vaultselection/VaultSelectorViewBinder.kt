package vaultselection

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView

/** Shows a vault in a vault selector and hands the selector's taps to a listener. */
object VaultSelectorViewBinder {
    @JvmStatic
    @JvmOverloads
    fun bind(view: VaultSelectorView, vaultKeyId: VaultKeyId, listener: VaultSelectorView.Listener? = null) {
        view.setVaultKeyId(vaultKeyId)
        view.setListener(listener)
    }
}

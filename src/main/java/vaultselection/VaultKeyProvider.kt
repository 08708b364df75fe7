package vaultselection

import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking

/** The vault the user works in now: the checked vault of the vault list, else the personal vault. */
object VaultKeyProvider {
    @JvmStatic
    fun currentVaultKeyId(): VaultKeyId = runBlocking {
        VaultsRepository.getInstance().getVaultDbModels().firstOrNull { it.isChecked }?.toVaultKeyId()
    } ?: VaultKeyId.personalVault()
}

package vaultsetup

import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking

/** The vault new entities go to: the account's default vault, else the personal one. */
object DefaultVaultProvider {
    @JvmStatic
    fun getDefaultVaultKeyId(): VaultKeyId {
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        return vaults.firstOrNull { it.isDefault }?.toVaultKeyId() ?: VaultKeyId.personalVault()
    }
}

package vaultstate

import app.lorrerex.VaultsRepository
import kotlinx.coroutines.runBlocking
import vaultselection.VaultKeyProvider

/**
 * Whether the current vault is locked: a shared vault whose key is not among the vaults this
 * account has stored (yet), so its entities can't be written until the next sync brings it.
 */
object VaultLockState {
    @JvmStatic
    fun isLocked(): Boolean {
        val vaultKeyId = VaultKeyProvider.currentVaultKeyId()
        if (vaultKeyId.id == null) return false
        return runBlocking { VaultsRepository.getInstance().getVaultDbModels() }.none { it.toVaultKeyId() == vaultKeyId }
    }
}

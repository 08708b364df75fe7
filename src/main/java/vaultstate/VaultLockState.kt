package vaultstate

import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking
import permissions.VaultsPermissionsHelper
import vaultselection.VaultKeyProvider

/**
 * Whether a vault (by default the current one) is locked: a shared vault the account can't use (not
 * stored yet, or not the user's: see VaultsPermissionsHelper), so its entities can't be written there.
 */
object VaultLockState {
    @JvmStatic
    @JvmOverloads
    fun isLocked(vaultKeyId: VaultKeyId = VaultKeyProvider.currentVaultKeyId()): Boolean {
        if (vaultKeyId.id == null) return false
        return !runBlocking { VaultsPermissionsHelper(VaultsRepository.getInstance()).hasPermission(vaultKeyId) }
    }
}

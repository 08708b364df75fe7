package permissions

import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * Whether the user may use a vault. The personal vault (no vault key) is always allowed; a team
 * vault is the user's when the user owns it (its stored role) or is a team admin: others may only look
 * ("only the owner may edit").
 */
class VaultsPermissionsHelper(
    private val vaultsRepository: VaultsRepository = VaultsRepository.getInstance(),
    private val termiusStorage: TermiusStorage = AppStorage.getInstance()
) {

    fun canAccessVault(vault: VaultDbModel): Boolean {
        if (vault.originalKey == null) return true
        return termiusStorage.isTeamAdmin() || vault.role == ROLE_OWNER
    }

    /** A null key id names the personal vault; an unknown key id names no vault the user has. */
    suspend fun hasPermission(vaultKeyId: VaultKeyId?): Boolean {
        val keyId = vaultKeyId?.id ?: return true
        val vault = vaultsRepository.getVaultDbModels().firstOrNull { it.originalKey == keyId }
            ?: return false
        return canAccessVault(vault)
    }

    suspend fun checkKeyAccess(vaultKeyId: VaultKeyId): Boolean = hasPermission(vaultKeyId)

    companion object {
        /** The role of a vault's owner, as the vaults table stores it. */
        const val ROLE_OWNER = "owner"
    }
}

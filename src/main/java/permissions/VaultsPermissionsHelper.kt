package permissions

import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * Whether the user may use a vault. The personal vault (no vault key) is always allowed; a team
 * vault needs the user to be in the team (its owner or a member).
 */
class VaultsPermissionsHelper(
    private val vaultsRepository: VaultsRepository = VaultsRepository.getInstance(),
    private val termiusStorage: TermiusStorage = AppStorage.getInstance()
) {

    fun canAccessVault(vault: VaultDbModel): Boolean {
        if (vault.originalKey == null) return true
        return termiusStorage.isTeamAdmin() || termiusStorage.hasTeam()
    }

    /** A null key id names the personal vault; an unknown key id names no vault the user has. */
    suspend fun hasPermission(vaultKeyId: VaultKeyId?): Boolean {
        val keyId = vaultKeyId?.id ?: return true
        val vault = vaultsRepository.getVaultDbModels().firstOrNull { it.originalKey == keyId }
            ?: return false
        return canAccessVault(vault)
    }

    suspend fun checkKeyAccess(vaultKeyId: VaultKeyId): Boolean = hasPermission(vaultKeyId)
}

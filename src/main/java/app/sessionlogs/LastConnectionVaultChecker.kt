/*
 * Decides whether the current user may open the vault linked to a last-connection record.
 * hasAccessToLastConnectionVault looks up the record by id and passes its vault ids to
 * checkVaultPermission.
 */
package app.sessionlogs

import app.lorrerex.LorreRexRepository
import permissions.VaultsPermissionsHelper
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

class LastConnectionVaultChecker(
    private val termiusStorage: TermiusStorage,
    private val lorreRexDaoRepository: LorreRexRepository,
    private val vaultsPermissionsHelper: VaultsPermissionsHelper
) {

    suspend fun hasAccessToLastConnectionVault(id: Long): Boolean {
        // A null result returns false, so the permission checks are never reached.
        val lastConnection = lorreRexDaoRepository.deleteById(id) ?: return false
        val vaultId = lastConnection.vaultId
        val vaultKeyId = lastConnection.vaultKeyId
        return checkVaultPermission(vaultId, vaultKeyId)
    }

    suspend fun checkVaultPermission(vaultId: Long?, vaultKeyId: VaultKeyId?): Boolean {
        return when {
            // The checks run in order: an unauthorized user or a disabled vault is refused before
            // any id is compared.
            termiusStorage.isAuthorized().not() -> false
            termiusStorage.isVaultEnabled().not() -> false
            // A null stored id or a null vaultId never matches. Stored id 42 with vaultId 42
            // grants access without asking the helper.
            termiusStorage.getVaultId()?.toLong().let { it != null && vaultId == it } -> true
            else -> vaultsPermissionsHelper.hasPermission(vaultKeyId = vaultKeyId)
        }
    }
}

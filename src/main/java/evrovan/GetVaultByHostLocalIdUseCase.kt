package evrovan

import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import vaultkinds.isLocalVault
import vaultkinds.withPersonalVault

/**
 * The vault a saved host is in (by the key its row is encrypted with); a host with no vault key (personal data) is in
 * the local vault, or with none stored the personal vault; null for unknown hosts.
 */
class GetVaultByHostLocalIdUseCase(
    private val hostsDBAdapter: HostsDBAdapter,
    private val vaultsRepository: VaultsRepository,
) {
    suspend fun execute(hostLocalId: Long): VaultDbModel? {
        val host = hostsDBAdapter.getItemByLocalId(hostLocalId) ?: return null
        val vaults = vaultsRepository.getVaultDbModels()
        val keyId = host.vaultKeyId?.id ?: return vaults.withPersonalVault().first { it.isLocalVault }
        return vaults.firstOrNull { it.originalKey == keyId }
    }

    suspend operator fun invoke(hostLocalId: Long): VaultDbModel? = execute(hostLocalId)
}

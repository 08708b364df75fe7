package evrovan

import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter

/** The vault a saved host is in (by the key its row is encrypted with); null for unknown hosts or personal data. */
class GetVaultByHostLocalIdUseCase(
    private val hostsDBAdapter: HostsDBAdapter,
    private val vaultsRepository: VaultsRepository,
) {
    suspend fun execute(hostLocalId: Long): VaultDbModel? {
        val keyId = hostsDBAdapter.getItemByLocalId(hostLocalId)?.vaultKeyId?.id ?: return null
        return vaultsRepository.getVaultDbModels().firstOrNull { it.originalKey == keyId }
    }

    suspend operator fun invoke(hostLocalId: Long): VaultDbModel? = execute(hostLocalId)
}

package evrovan

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the stored vault key ids in step with the given ones; when they change, the next sync
 * starts from scratch.
 */
class VaultKeySync(private val factory: VaultKeySyncFactory) {

    suspend fun sync(vaultKeyIds: List<VaultKeyId>) = withContext(Dispatchers.IO) {
        val storage = factory.vaultKeyStorage
        if (storage.getAll().toSet() == vaultKeyIds.toSet()) return@withContext
        storage.saveAll(vaultKeyIds)
        factory.resetLastSyncTime()
    }
}

package app.lorrerex

import app.storage.VaultDao
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The vaults stored on this device (personal, team and local), keyed by their remote id. */
@Suppress("UNCHECKED_CAST")
class VaultsRepository(private val dao: VaultDao) {

    companion object {
        @Volatile
        private var instance: VaultsRepository? = null

        @JvmStatic
        fun getInstance(): VaultsRepository {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: VaultsRepository(
                    AppDatabase.getInstance(TermiusApplication.getAppContext()).vaultDao()
                ).also { instance = it }
            }
        }

        @JvmStatic
        fun get(): VaultsRepository = getInstance()
    }

    fun observe(): Flow<List<VaultDbModel>> = dao.observeVaults() as Flow<List<VaultDbModel>>

    suspend fun getVaultDbModels(): List<VaultDbModel> = observe().first()

    suspend fun getVaultByRemoteId(remoteId: Long): VaultDbModel? = dao.loadVault(remoteId) as VaultDbModel?

    /**
     * Stores the account's vaults as the server lists them ([serverVaults], each new one checked): a
     * known vault (by remote id) keeps its selection, a new one is added, and one the server no longer
     * lists goes, except this device's default vault, which is not the server's.
     */
    suspend fun syncVaults(serverVaults: List<VaultDbModel>) {
        val stored = getVaultDbModels()
        val byRemoteId = stored.associateBy { it.remoteId }
        val kept = serverVaults.mapNotNull { vault ->
            byRemoteId[vault.remoteId]?.let { it.copy(it.localId, vault.name, vault.remoteId, vault.originalKey, vault.role, it.isDefault, it.isChecked) }
        }
        dao.deleteVaults(stored.filter { old -> !old.isDefault && serverVaults.none { it.remoteId == old.remoteId } })
        dao.updateVaults(kept)
        dao.insertVaults(serverVaults.filter { it.remoteId !in byRemoteId })
    }

    /** Forgets every stored vault (the account's local data goes). */
    suspend fun clearVaults() {
        dao.clearVaults()
    }

    /** Writes back the given vaults (e.g. which ones the vault selector has checked). */
    suspend fun updateVaults(vaults: List<VaultDbModel>) {
        dao.updateVaults(vaults)
    }
}

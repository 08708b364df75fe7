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

    /** Writes back the given vaults (e.g. which ones the vault selector has checked). */
    suspend fun updateVaults(vaults: List<VaultDbModel>) {
        dao.updateVaults(vaults)
    }
}

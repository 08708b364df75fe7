/*
 * Reads and writes per-vault logs settings through one DAO, which getInstance takes from the app's
 * Room database the first time it is needed. Callers can read once with getAll,
 * getVaultLogsSettings or getByRemoteId, or collect observeAll's Flow. Writes either upsert or
 * delete a single row, or apply a whole server snapshot through sync.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.VaultLogsSettingDbModel
import app.storage.ConnectionDao
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow

/** Per-vault logs on/off settings, keyed by the vault's remote id (-1024 is the personal vault). */
@Suppress("UNCHECKED_CAST")
class VaultLogsSettingsDaoRepository(private val dao: ConnectionDao) {

    companion object {
        /**
         * Volatile, so a thread that takes the unlocked path in getInstance sees a fully built
         * instance.
         */
        @Volatile
        private var instance: VaultLogsSettingsDaoRepository? = null

        @JvmStatic
        fun getInstance(): VaultLogsSettingsDaoRepository {
            // Skips the lock once the instance exists. The second null check inside synchronized
            // stops two racing callers from each building a repository.
            instance?.let { return it }
            return synchronized(this) {
                instance ?: VaultLogsSettingsDaoRepository(
                    AppDatabase.getInstance(TermiusApplication.getAppContext()).vaultLogsSettingsDao()
                ).also { instance = it }
            }
        }
    }

    suspend fun getAll(): List<VaultLogsSettingDbModel> =
        dao.loadConnections() as List<VaultLogsSettingDbModel>

    /**
     * Delegates to getAll, so both return the same list.
     */
    suspend fun getVaultLogsSettings(): List<VaultLogsSettingDbModel> = getAll()

    suspend fun getByRemoteId(remoteId: Long): VaultLogsSettingDbModel? =
        dao.loadConnection(remoteId) as VaultLogsSettingDbModel?

    fun observeAll(): Flow<List<VaultLogsSettingDbModel>> =
        dao.observeConnections() as Flow<List<VaultLogsSettingDbModel>>

    suspend fun upsert(setting: VaultLogsSettingDbModel) {
        dao.updateConnection(setting)
    }

    suspend fun delete(vaultRemoteId: Long) {
        dao.deleteConnection(vaultRemoteId)
    }

    /** Drops the settings of vaults the server no longer reports, then stores the server's state. */
    suspend fun sync(remoteIdsToReset: List<Long>, cloudState: List<VaultLogsSettingDbModel>) {
        // Deletion runs before insertion, so a row that is both reset and present in cloudState
        // ends up holding the cloud value. An empty list skips its DAO call.
        if (remoteIdsToReset.isNotEmpty()) dao.deleteConnections(remoteIdsToReset)
        if (cloudState.isNotEmpty()) dao.insertConnections(cloudState)
    }
}

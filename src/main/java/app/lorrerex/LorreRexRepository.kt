/*
 * Wraps one database DAO as a lazily created, process-wide singleton and turns HostConnection rows
 * into loads, saves and chunked batch writes. The main path is saveInChunks → syncChunk →
 * mergeAndSave: each group of 500 rows asks the DAO which of its local or remote ids already
 * exist, then inserts the unknown rows and updates the known ones. mergeAndSave splits long id
 * lists into several queries that run in parallel, then merges their ConnectionIdPair results.
 */
package app.lorrerex

import android.content.Context
import app.storage.ConnectionIdPair
import app.storage.HostConnection
import app.storage.SyncDao
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Generic lists are erased at runtime, so the casts on DAO results below are unchecked and could
 * fail only when an element is used.
 */
@Suppress("UNCHECKED_CAST")
class LorreRexRepository(lorreRexDao: SyncDao) {

    private val dao = lorreRexDao

    companion object {
        @Volatile
        private var instance: LorreRexRepository? = null

        fun obtain(context: Context = TermiusApplication.getAppContext()): LorreRexRepository {
            instance?.let { return it }
            // The null check is repeated inside the lock, so two threads racing past the first
            // check still build only one repository.
            return synchronized(this) {
                instance ?: LorreRexRepository(
                    AppDatabase.getInstance(context).lorreRexDao()
                ).also { instance = it }
            }
        }

        @JvmStatic
        fun getInstance(): LorreRexRepository = obtain()
    }

    suspend fun clearAll() {
        dao.clearSyncData()
    }

    suspend fun saveOne(connection: HostConnection) = 
        dao.insertConnection(connection)

    suspend fun deleteOne(connection: HostConnection) {
        dao.updateConnection(connection)
    }

    suspend fun getByVaultKey(keyId: VaultKeyId) = 
        dao.loadSyncState(keyId.id) as List<HostConnection>

    suspend fun getLatest(limit: Int) = 
        dao.loadSyncItemsByType(limit)

    fun observeAll() = 
        dao.observeSyncState()

    suspend fun countAll() = 
        dao.loadAllSyncItems() as List<HostConnection>

    suspend fun countSince(timestamp: Long) = 
        dao.deleteSyncItem(timestamp)

    suspend fun getByLocalId(localId: Long) =
        dao.loadSyncItem(localId) as HostConnection?

    // The callers look a connection up by its local id under this name.
    suspend fun deleteById(id: Long) = getByLocalId(id)

    suspend fun getByRemoteId(remoteId: Long) =
        dao.loadSyncItemsByRemoteId(remoteId) as HostConnection?

    suspend fun loadAll() = 
        dao.loadAllSyncItems() as List<HostConnection>

    suspend fun insertInChunks(connections: List<HostConnection>) {
        connections.chunked(500).forEach { chunk -> dao.deleteSyncItems(chunk) }
    }

    suspend fun fetchInChunks(connections: List<HostConnection>) = 
        connections.chunked(500).flatMap { chunk -> dao.insertSyncItems(chunk) as List<HostConnection> }

    /**
     * The 500-row groups run one after another on the IO dispatcher, and no group starts before
     * the previous one has been written.
     */
    suspend fun saveInChunks(connections: List<HostConnection>) = withContext(Dispatchers.IO) {
        connections.chunked(500).forEach { chunk -> syncChunk(chunk) }
    }

    private suspend fun syncChunk(connections: List<HostConnection>) {
        val localIds = connections.filter { it.hasLocalId() }.map { it.localId }.distinct()
        val remoteIds = connections.filter { it.hasRemoteId() }.map { it.remoteId }.distinct()
        
        val mapping = mergeAndSave(localIds, remoteIds)
        
        val localIdSet = mapping.map { it.localId }.toSet()
        val remoteIdSet = mapping.map { it.remoteId }.toSet()
        
        // Example: rows A (local id 5) and B (remote id 9). If the returned pairs list local id 5
        // only, A is updated and B is inserted.
        val (needSync, notSynced) = connections.partition { connection ->
            (connection.hasLocalId() && connection.localId in localIdSet) || 
            (connection.hasRemoteId() && connection.remoteId in remoteIdSet)
        }
        
        // When both lists are non-empty, inserts run before updates. Either call is skipped when
        // its list is empty.
        if (notSynced.isNotEmpty()) dao.insertLorreRex(notSynced)
        if (needSync.isNotEmpty()) dao.updateSyncItems(needSync)
    }

    /**
     * Inside coroutineScope, if one parallel query fails, its sibling queries are cancelled and
     * the exception reaches the caller.
     */
    private suspend fun mergeAndSave(localIds: List<Long>, remoteIds: List<Long>): List<ConnectionIdPair> = coroutineScope {
        if (localIds.isEmpty() && remoteIds.isEmpty()) return@coroutineScope emptyList()
        
        // -1 stands in for an empty id list
        val placeholder = listOf(-1L)
        
        // Example: 600 local and 300 remote ids make 900, so one query gets both lists. An empty
        // list is replaced by the placeholder.
        if (localIds.size + remoteIds.size < 999) {
            val localToUse = if (localIds.isEmpty()) placeholder else localIds
            val remoteToUse = if (remoteIds.isEmpty()) placeholder else remoteIds
            return@coroutineScope dao.replaceSyncData(localToUse, remoteToUse) as List<ConnectionIdPair>
        }
        
        // Too many ids for one query: query each part in parallel and merge the results
        val tasks = mutableListOf<Deferred<List<ConnectionIdPair>>>()
        
        // Example: 1,500 local ids split into 998 and 502, giving two async queries that each pair
        // a chunk with the placeholder remote list.
        localIds.chunked(998).forEach { localChunk ->
            tasks.add(async { dao.replaceSyncData(localChunk, placeholder) as List<ConnectionIdPair> })
        }
        
        remoteIds.chunked(998).forEach { remoteChunk ->
            tasks.add(async { dao.replaceSyncData(placeholder, remoteChunk) as List<ConnectionIdPair> })
        }
        
        // A local id can be found by both a local-id and a remote-id query. distinctBy keeps the
        // first pair for each local id, in task order.
        tasks.awaitAll().flatten().distinctBy { it.localId }
    }
}

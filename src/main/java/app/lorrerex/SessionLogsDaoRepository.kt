/*
 * Wraps a SessionLogDao behind one lazily created shared instance and casts each untyped DAO
 * result to its model type. Most methods forward a single DAO call, while the two bookmark queries
 * load every bookmarked row and filter by status in memory. insert and saveOne both insert, while
 * save updates an existing row.
 */
package app.lorrerex

import app.storage.HostConnection
import app.storage.SessionLogBookmark
import app.storage.SessionLogDao
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Session-log rows, keyed by the local id of their last connection. Bookmark status 1 waits for
 * upload, status 2 waits for deletion on the server.
 */
@Suppress("UNCHECKED_CAST")
class SessionLogsDaoRepository(private val dao: SessionLogDao) {

    companion object {
        @Volatile
        private var instance: SessionLogsDaoRepository? = null

        @JvmStatic
        fun getInstance(): SessionLogsDaoRepository {
            // The volatile read skips the lock once an instance exists. The second check inside
            // synchronized makes two threads racing on first use share one repository.
            instance?.let { return it }
            return synchronized(this) {
                instance ?: SessionLogsDaoRepository(
                    AppDatabase.getInstance(TermiusApplication.getAppContext()).sessionLogDao()
                ).also { instance = it }
            }
        }
    }

    /**
     * The argument is a last connection's local id, passed to loadSessionLogsForConnection; no row
     * yields null.
     */
    suspend fun getById(id: Long): SessionLogDbModel? =
        dao.loadSessionLogsForConnection(id) as SessionLogDbModel?

    suspend fun getBySessionLogRemoteId(remoteId: Long): SessionLogDbModel? =
        dao.loadSessionLog(remoteId) as SessionLogDbModel?

    suspend fun getAllSessionLogs(): List<SessionLogDbModel> =
        dao.loadPendingSessionLogs() as List<SessionLogDbModel>

    fun observeAll(): Flow<List<SessionLogDbModel>> =
        dao.observeSessionLogs() as Flow<List<SessionLogDbModel>>

    suspend fun insert(sessionLog: SessionLogDbModel) {
        dao.insertSessionLog(sessionLog)
    }

    suspend fun saveOne(sessionLog: SessionLogDbModel) {
        dao.insertSessionLog(sessionLog)
    }

    suspend fun save(sessionLog: SessionLogDbModel) {
        dao.updateSessionLog(sessionLog)
    }

    suspend fun saveBookmark(lastConnectionId: Long, bookmark: SessionLogBookmark) {
        dao.updateBookmark(lastConnectionId, bookmark.comment, bookmark.status)
    }

    suspend fun saveBookmarks(sessionLogs: List<SessionLogDbModel>) {
        dao.insertSessionLogs(sessionLogs)
    }

    /**
     * A row without a bookmark has a null status and passes neither filter; for rows with statuses
     * 1, 2 and none, only the first is kept here.
     */
    suspend fun getLocalBookmarks(): List<SessionLogDbModel> =
        loadWithBookmark().filter { it.bookmark?.status == 1 }

    /**
     * Yields remote ids, whereas deleteByIds receives connection ids.
     */
    suspend fun getDeletedSessionLogIds(): List<Long> =
        loadWithBookmark().filter { it.bookmark?.status == 2 }.map { it.remoteId }

    /** Empties the session-log table, so the next full sync brings the server's logs back. */
    suspend fun sync() {
        dao.clearSessionLogs()
    }

    suspend fun deleteByIds(ids: List<Long>) {
        dao.deleteSessionLogs(ids)
    }

    suspend fun deleteByConnections(connections: List<HostConnection>) {
        // An empty list still reaches deleteSessionLogs, with no ids.
        deleteByIds(connections.map { it.id })
    }

    suspend fun deleteByLastConnectionId(lastConnectionId: Long) {
        dao.deleteSessionLog(lastConnectionId)
    }

    /**
     * Makes the same DAO call as deleteByLastConnectionId, but its result is cast to Int and
     * returned.
     */
    suspend fun deleteLastConnection(lastConnectionId: Long): Int =
        dao.deleteSessionLog(lastConnectionId) as Int

    private suspend fun loadWithBookmark(): List<SessionLogDbModel> =
        dao.loadSessionLogsWithBookmark() as List<SessionLogDbModel>
}

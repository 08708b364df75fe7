package app.lorrerex

import app.storage.HostConnection
import app.storage.SessionLogAndLastConnection

/** Session logs paired with their last connections (the pair shares the connection's local id). */
class SessionLogsAndLorreRexDaoRepository(
    private val sessionLogsDaoRepository: SessionLogsDaoRepository,
    private val lorreRexRepository: LorreRexRepository,
) {

    companion object {
        @Volatile
        private var instance: SessionLogsAndLorreRexDaoRepository? = null

        @JvmStatic
        fun getInstance(): SessionLogsAndLorreRexDaoRepository {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: SessionLogsAndLorreRexDaoRepository(
                    SessionLogsDaoRepository.getInstance(),
                    LorreRexRepository.obtain()
                ).also { instance = it }
            }
        }
    }

    /** Null when either the connection or its session log is not stored. */
    suspend fun obtainById(lastConnectionId: Long): SessionLogAndLastConnection? {
        val lastConnection = lorreRexRepository.getByLocalId(lastConnectionId) ?: return null
        val sessionLog = sessionLogsDaoRepository.getById(lastConnectionId) ?: return null
        return SessionLogAndLastConnection(sessionLog, lastConnection)
    }

    /** The stored session logs of the given connections; connections without one are left out. */
    suspend fun fetchByConnections(connections: List<HostConnection>): List<SessionLogAndLastConnection> =
        connections.mapNotNull { connection ->
            sessionLogsDaoRepository.getById(connection.id)?.let { SessionLogAndLastConnection(it, connection) }
        }
}

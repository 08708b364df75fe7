package recentconnections

import app.assist.HostDBRepository
import app.lorrerex.LorreRexRepository
import app.storage.HostConnection
import com.server.auditor.ssh.client.models.UsedHost
import com.server.auditor.ssh.client.models.connections.Connection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The latest connections made (the last-connections table), newest first and one per host: the
 * saved host when the row names one that still exists, else the connection as it was used (its id
 * is then the row's, which is how a recent connection is started again).
 */
class LoadRecentConnectionsUseCase(
    private val repository: LorreRexRepository,
    private val hostDBRepository: HostDBRepository,
) {

    /** One recent connection and the two lines the list shows for it. */
    data class RecentConnection(val connection: Connection, val title: String, val subtitle: String)

    @Suppress("UNCHECKED_CAST")
    fun getRecentConnections(): Flow<List<RecentConnection>> =
        (repository.observeAll() as Flow<List<HostConnection>>)
            .map { rows ->
                rows.sortedWith(compareByDescending<HostConnection> { it.createdAt.orEmpty() }.thenByDescending { it.id })
                    .distinctBy { it.hostId ?: it.connectionKey }
                    .mapNotNull { toRecentConnection(it) }
                    .take(MAX_RECENT_CONNECTIONS)
            }
            .flowOn(Dispatchers.IO)

    /** The same recent connections, as the new-connection list loads them. */
    fun load(): Flow<List<RecentConnection>> = getRecentConnections()

    private fun toRecentConnection(row: HostConnection): RecentConnection? {
        val host = row.hostId?.let { hostDBRepository.getItemByLocalId(it) }
        if (host != null) {
            return RecentConnection(host, host.alias?.takeIf { it.isNotEmpty() } ?: host.host.orEmpty(), host.host.orEmpty())
        }
        // The key is the target the row was opened at ([user@]address[:port]), which UsedHost connects to again.
        val key = row.connectionKey ?: return null
        val used = UsedHost(row).apply { id = row.id }
        return RecentConnection(used, key, row.connectionType.name)
    }

    private companion object {
        const val MAX_RECENT_CONNECTIONS = 5
    }
}

package hq

import app.lorrerex.LorreRexRepository
import app.lorrerex.VaultsRepository
import app.sessionlogs.ConnectionHistoryMapper
import app.util.DateTimeUtils
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.valmenex.termius.libtermius.wrappers.SessionManager
import events.EventBusProvider
import java.util.Date

/**
 * Records an opened session in the connection history (with the name of its session log, if it
 * has one), remembers the row's id on the connection, announces the new row and asks for a sync
 * when the user is logged in.
 */
class CreateHistoryRecordUseCase(
    private val sessionManager: SessionManager,
    private val lorreRexRepository: LorreRexRepository,
    private val hostsDBAdapter: HostsDBAdapter,
    private val syncServiceHelper: SyncServiceHelper,
    private val termiusStorage: TermiusStorage,
    private val eventBus: EventBusProvider.Bus,
    private val mapper: ConnectionHistoryMapper,
    private val vaultsRepository: VaultsRepository = VaultsRepository.getInstance(),
) {
    suspend fun execute(connection: ActiveConnection, sessionLogFilename: String?) {
        // A host removed since the session started is recorded as a standalone connection.
        val host = connection.hostId?.let { hostsDBAdapter.getItemByLocalId(it) }
        // The row is in the host's vault: the stored vault with the host's vault key (none for personal data).
        val vault = host?.vaultKeyId?.id?.let { key -> vaultsRepository.getVaultDbModels().firstOrNull { it.originalKey == key } }
        val row = mapper.map(connection, sessionLogFilename, DateTimeUtils.convertDateToServer(Date()), vault?.remoteId, host?.vaultKeyId)
            .let { if (host != null) it else it.copy(hostId = null, isStandalone = true) }
        val id = lorreRexRepository.saveOne(row) as? Long ?: return
        connection.lastConnectionId = id
        eventBus.post(row.copy(id = id))
        if (termiusStorage.isLoggedIn()) {
            syncServiceHelper.startFullSync()
        }
    }
}

package app.sync2

import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData

/** Stores the synced entities the server sends back after a password change, with its update times. */
class ChangeUpdatedAtRepo(
    private val terminalSyncApiInteractor: TerminalSyncApiInteractor
) {
    suspend fun saveTerminalObjects(bulk: BulkModelFullData) {
        terminalSyncApiInteractor.storeTerminalObjects(bulk)
    }
}

package app.assist

import com.server.auditor.ssh.client.interactors.HistorySyncProcessInteractor.HistorySyncProcessResultCode
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks the sync service for a run and waits for it to end; the service reports the end of each run
 * through [onSyncFinished], with whether the local and the server's changes were exchanged.
 */
class SyncServiceWatchRepository(private val syncServiceHelper: SyncServiceHelper) {

    sealed class SyncServiceWatchResult {
        data class SyncServiceCompleted(val resultCode: HistorySyncProcessResultCode) : SyncServiceWatchResult()
        data class SyncServiceWatchError(val exception: Exception) : SyncServiceWatchResult()
        data object SyncServiceNetworkError : SyncServiceWatchResult()
        data object SyncServiceUnknownError : SyncServiceWatchResult()
        data object SyncServiceNotWatching : SyncServiceWatchResult()
    }

    suspend fun watch(): SyncServiceWatchResult = awaitWatchResult()

    suspend fun awaitWatchResult(): SyncServiceWatchResult {
        val finished = CompletableDeferred<Boolean>()
        waiting += finished
        return try {
            syncServiceHelper.startFullSync()
            val resultCode = if (finished.await()) HistorySyncProcessResultCode.Success else HistorySyncProcessResultCode.Failed
            SyncServiceWatchResult.SyncServiceCompleted(resultCode)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncServiceWatchResult.SyncServiceWatchError(e)
        } finally {
            waiting -= finished
        }
    }

    companion object {
        private val waiting = CopyOnWriteArrayList<CompletableDeferred<Boolean>>()

        /** Called by the sync service as each run ends. */
        @JvmStatic
        fun onSyncFinished(synced: Boolean) {
            waiting.forEach { it.complete(synced) }
        }
    }
}

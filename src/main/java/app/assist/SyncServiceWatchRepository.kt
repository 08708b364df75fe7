package app.assist

import androidx.lifecycle.asFlow
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.interactors.HistorySyncProcessInteractor.HistorySyncProcessResultCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Waits for the running sync with the server to end and tells how it ended: the storage's
 * syncing flag going back to false marks the end, and its stored error code (0 for none) the result.
 */
class SyncServiceWatchRepository(private val termiusStorage: AppStorage) {

    sealed class SyncServiceWatchResult {
        data class SyncServiceCompleted(val resultCode: HistorySyncProcessResultCode) : SyncServiceWatchResult()
        data class SyncServiceWatchError(val exception: Exception) : SyncServiceWatchResult()
        data object SyncServiceNetworkError : SyncServiceWatchResult()
        data object SyncServiceUnknownError : SyncServiceWatchResult()
        data object SyncServiceNotWatching : SyncServiceWatchResult()
    }

    suspend fun watch(): SyncServiceWatchResult = awaitWatchResult()

    /** SyncServiceNotWatching when no sync runs. */
    suspend fun awaitWatchResult(): SyncServiceWatchResult {
        val syncing = termiusStorage.isSyncingLiveData()
        return try {
            withContext(Dispatchers.Main) {
                if (syncing.value != true) {
                    SyncServiceWatchResult.SyncServiceNotWatching
                } else {
                    syncing.asFlow().first { !it }
                    val resultCode = if (termiusStorage.errorCode() == 0) {
                        HistorySyncProcessResultCode.Success
                    } else {
                        HistorySyncProcessResultCode.Failed
                    }
                    SyncServiceWatchResult.SyncServiceCompleted(resultCode)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SyncServiceWatchResult.SyncServiceWatchError(e)
        }
    }
}

/*
 * Delays each full-sync request by one second and cancels any request still waiting, so a burst of
 * requests to the one shared instance starts a single sync, on the Default dispatcher.
 */
package sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locator.DatabaseProvider

/** Folds full-sync requests made in quick succession into one full sync, started after the last. */
class DebouncedFullSyncRequester private constructor() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var pending: Job? = null

    @Synchronized
    fun request() {
        // Example: requests at 0 ms and 600 ms cancel the first, and one sync starts at about 1600
        // ms.
        pending?.cancel()
        pending = scope.launch {
            delay(DEBOUNCE_MILLIS)
            DatabaseProvider.getInstance().syncServiceHelper.startFullSync()
        }
    }

    companion object {
        private const val DEBOUNCE_MILLIS = 1_000L
        private val instance by lazy { DebouncedFullSyncRequester() }

        @JvmStatic
        fun get(): DebouncedFullSyncRequester = instance
    }
}

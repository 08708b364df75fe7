package trial

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import storage.KeyValueStorage

/**
 * The trial's remaining count, kept in the private key-value storage. Nothing is stored until the
 * account's trial data says so, so it starts at 0 (no trial left).
 */
class TrialStatusStore(
    private val keyValueStorage: KeyValueStorage,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun getRemaining(): Int = withContext(ioDispatcher) {
        keyValueStorage.getInt(KEY_TRIAL_REMAINING, 0)
    }

    private companion object {
        const val KEY_TRIAL_REMAINING = "key_trial_remaining"
    }
}

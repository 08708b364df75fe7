package accountstate

import androidx.lifecycle.asFlow
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import utils.LiveInsensitiveKeyValueStorage

/** Whether a paid plan is active, re-read from the storage each time the stored plan type changes. */
class ProModeActiveRepository(private val preferencesStore: LiveInsensitiveKeyValueStorage) {

    fun isProModeActive(): Flow<Boolean> =
        preferencesStore.getLiveValue<Any?>(KEY_PLAN_TYPE, null).asFlow()
            .map { TermiusStorage.getInstance().hasPremiumFeatures() }

    private companion object {
        const val KEY_PLAN_TYPE = "key_plan_type"
    }
}

package accountstate

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import utils.LiveInsensitiveKeyValueStorage

/** Whether the account belongs to a team, observed from the stored team name (as AppStorage.hasTeam reads it). */
class TeamStateRepository(private val preferencesStore: LiveInsensitiveKeyValueStorage) {

    fun hasTeam(): Flow<Boolean> =
        preferencesStore.getLiveValue<Any?>(KEY_TEAM_NAME, null).asFlow()
            .map { it != null }
            .distinctUntilChanged()

    private companion object {
        const val KEY_TEAM_NAME = "key_team_name"
    }
}

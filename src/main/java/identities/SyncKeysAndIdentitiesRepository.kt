package identities

import locator.KeyValueRepository

/** Whether SSH keys and identities are synced with the account (the user's choice in the sync settings). */
class SyncKeysAndIdentitiesRepository(private val keyValueRepository: KeyValueRepository) {

    fun isKeysSyncEnabled(): Boolean = keyValueRepository.getBoolean(KEY_SYNC_KEYS_AND_IDENTITIES, false)

    fun setKeysSyncEnabled(enabled: Boolean) {
        keyValueRepository.edit().putBoolean(KEY_SYNC_KEYS_AND_IDENTITIES, enabled).apply()
    }

    companion object {
        const val KEY_SYNC_KEYS_AND_IDENTITIES = "sync_keys_and_identities"
    }
}

package app.keys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.KeyValueStorage

/** Keeps the account's encrypted personal key (from the server's key set) in the private storage. */
class PersonalKeySetStoreRepository(private val keyValueStorage: KeyValueStorage) {

    /** True when the key was written. */
    suspend fun save(encryptedPersonalKey: String): Boolean = withContext(Dispatchers.IO) {
        keyValueStorage.edit().putString(KEY_ENCRYPTED_PERSONAL_KEY, encryptedPersonalKey).commit()
    }

    companion object {
        const val KEY_ENCRYPTED_PERSONAL_KEY = "key_encrypted_personal_key"
    }
}

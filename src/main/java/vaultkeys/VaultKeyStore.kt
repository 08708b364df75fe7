package vaultkeys

import android.content.SharedPreferences
import androidx.core.content.edit

/** The ids of the vault keys last handed to the vault-key sync, kept in the settings. */
class VaultKeyStore(private val preferences: SharedPreferences) {

    fun read(): Set<Long> =
        preferences.getStringSet(KEY, emptySet()).orEmpty().mapNotNull { it.toLongOrNull() }.toSet()

    fun write(ids: Set<Long>) {
        preferences.edit { putStringSet(KEY, ids.map { it.toString() }.toSet()) }
    }

    private companion object {
        const val KEY = "synced_vault_key_ids"
    }
}

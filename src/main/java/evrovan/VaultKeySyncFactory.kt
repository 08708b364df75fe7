package evrovan

import androidx.core.content.edit
import keystorage.VaultKeyStorage
import locator.KeyValueRepository

/** What the vault-key sync works on: the stored vault key ids and the sync's own settings. */
class VaultKeySyncFactory(
    val vaultKeyStorage: VaultKeyStorage,
    private val syncStorage: KeyValueRepository,
) {
    /** Drops the time of the last bulk sync, so the next sync fetches everything again. */
    fun resetLastSyncTime() {
        syncStorage.edit { remove("Last Synced Time for bulk") }
    }
}

package keystorage

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import vaultkeys.VaultKeyStore

/** Vault key ids over the stored id set. */
class VaultKeyStorage(private val store: VaultKeyStore) {

    fun getAll(): List<VaultKeyId> = store.read().map { VaultKeyId(it) }

    fun saveAll(vaultKeyIds: List<VaultKeyId>) {
        store.write(vaultKeyIds.mapNotNull { it.id }.toSet())
    }
}

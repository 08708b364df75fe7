package keyvalidation

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The outcome of checking the vault keys before a sync: which keys may be used and which not. */
class KeyValidationResult(
    private val valid: Set<VaultKeyId>,
    val invalidKeys: Set<VaultKeyId> = emptySet(),
) {
    /** The keys whose entities may be sent and stored. */
    fun validKeys(): Set<VaultKeyId> = valid
}

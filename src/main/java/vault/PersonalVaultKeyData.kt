package vault

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The personal vault's key as a sync run uses it: its vault key id and the encrypted key set, if any. */
data class PersonalVaultKeyData(
    val vaultKeyId: VaultKeyId,
    val encryptedPersonalKey: String?,
)

package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import cryptors.AnnotationCryptor
import cryptors.TeamCryptors
import cryptors.VaultKeys

/**
 * Builds the cryptors of the given vault keys. Only the personal vault's keys are stored on this
 * device (the default vault key), so other vault keys get no cryptor and their entities fall
 * back to the caller's choice.
 */
class CryptorProvider(private val termiusStorage: AppStorage) {

    fun provide(isPersonalVault: Boolean, vaultKeys: List<VaultKeyId>): TeamCryptors {
        val encryptionKey = termiusStorage.encryptionKeySyncSafely
        val hmacKey = termiusStorage.hMacKeySyncSafely
        check(!isPersonalVault || (encryptionKey != null && hmacKey != null)) { "No personal vault keys stored" }
        val cryptors = vaultKeys
            .filter { it == VaultKeyId.getDefault() && encryptionKey != null && hmacKey != null }
            .associateWith { AnnotationCryptor(VaultKeys(encryptionKey!!, hmacKey!!), isPersonalVault) }
        return TeamCryptors(cryptors)
    }
}

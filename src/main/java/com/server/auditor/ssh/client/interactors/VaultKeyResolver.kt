package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.app.AppStorage
import cryptors.VaultKeys
import vault.PersonalVaultKeyData

/**
 * Finds the keys of a vault. The personal vault uses the account's encryption and HMAC keys kept
 * in storage; a vault without stored keys throws IllegalStateException.
 */
class VaultKeyResolver(private val termiusStorage: AppStorage) {

    fun resolve(isPersonalVault: Boolean, personalVaultKeyData: PersonalVaultKeyData): VaultKeys {
        check(isPersonalVault) { "Only the personal vault's keys are kept on this device" }
        checkNotNull(personalVaultKeyData.encryptedPersonalKey) { "The personal key set is missing" }
        val encryptionKey = checkNotNull(termiusStorage.encryptionKeySyncSafely) { "No encryption key stored" }
        val hmacKey = checkNotNull(termiusStorage.hMacKeySyncSafely) { "No HMAC key stored" }
        return VaultKeys(encryptionKey, hmacKey)
    }
}

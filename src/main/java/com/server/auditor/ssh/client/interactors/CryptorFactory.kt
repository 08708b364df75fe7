package com.server.auditor.ssh.client.interactors

import cryptors.AnnotationCryptor
import cryptors.VaultKeys

/** Builds the entity cryptor for one vault's keys. */
class CryptorFactory {
    fun create(keys: VaultKeys, isPersonalVault: Boolean): AnnotationCryptor = AnnotationCryptor(keys, isPersonalVault)
}

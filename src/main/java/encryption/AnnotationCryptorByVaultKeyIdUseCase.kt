package encryption

import com.server.auditor.ssh.client.ui.util.MissingCryptorException
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import cryptors.AnnotationCryptor
import cryptors.TeamCryptors

/** Picks the cryptor of an entity's vault: the personal one for the default key, else the team vault's. */
class AnnotationCryptorByVaultKeyIdUseCase {

    fun getAnnotationCryptor(
        vaultKeyId: VaultKeyId?,
        remoteAnnotationCryptor: AnnotationCryptor,
        teamAnnotationCryptors: TeamCryptors,
    ): AnnotationCryptor {
        if (vaultKeyId == null || vaultKeyId == VaultKeyId.getDefault()) return remoteAnnotationCryptor
        return teamAnnotationCryptors.getAnnotationCryptors()[vaultKeyId]
            ?: throw MissingCryptorException("no cryptor for vault key ${vaultKeyId.id}")
    }
}

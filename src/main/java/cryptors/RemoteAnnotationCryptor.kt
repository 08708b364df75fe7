package cryptors

import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import encryption.AnnotationCryptorByVaultKeyIdUseCase

/** Picks the cipher for an entity of a vault: the personal cipher, or the team vault's cryptor. */
class RemoteAnnotationCryptor {
    private val byVaultKeyId = AnnotationCryptorByVaultKeyIdUseCase()

    fun resolveCipher(vaultKeyId: VaultKeyId?, cipher: AnnotationCryptor, cryptor: TeamCryptors): AnnotationCryptor =
        byVaultKeyId.getAnnotationCryptor(vaultKeyId, cipher, cryptor)
}

package cryptors

import account.SessionLogsInteractor
import app.assist.FetchKeySetApiRepository
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import encryption.FetchRemoteEncryptionKeysUseCase
import vault.PersonalVaultKeyData

/**
 * Fetches the account's key set and gives the keys to build an upload's cryptors from: the
 * personal vault's key data and the vault keys. No key pair when the keys can't be had.
 */
class CryptoKeyProvider(
    syncApiFactory: SyncRestApiClientFactory,
    sessionLogsInteractor: SessionLogsInteractor,
) {
    data class KeyPair(val key: PersonalVaultKeyData, val cryptorKey: List<VaultKeyId>)

    data class KeyPairResult(val keyPair: KeyPair?)

    private val fetchRemoteEncryptionKeys = FetchRemoteEncryptionKeysUseCase(
        FetchKeySetApiRepository(syncApiFactory, sessionLogsInteractor.networkDispatcher),
        sessionLogsInteractor.termiusStorage,
    )

    suspend fun getKeyPair(): KeyPairResult =
        when (val result = fetchRemoteEncryptionKeys.execute()) {
            is FetchRemoteEncryptionKeysUseCase.Result.Success ->
                KeyPairResult(KeyPair(result.personalVaultKeyData, result.vaultKeys))
            else -> KeyPairResult(null)
        }
}

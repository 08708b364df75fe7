/*
 * Checks that sync can go on with server-side keys. execute looks at the stored sign-in state
 * first, then at whether the device has the new crypto keys, and only then calls the repository. A
 * signed-out or keyless device therefore gets its result without a network call. A found key set
 * becomes Success: its encrypted personal key sits under the default vault key id, and that
 * default id is the sole entry of vaultKeys. A missing key set and a failed fetch each map to
 * their own result.
 */
package encryption

import app.assist.FetchKeySetApiRepository
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import vault.PersonalVaultKeyData

/**
 * Fetches the account's key set from the server and checks that this device holds the keys to
 * use it: the personal vault's key data and the vault keys to build cryptors for.
 */
class FetchRemoteEncryptionKeysUseCase(
    private val fetchKeySetApiRepository: FetchKeySetApiRepository,
    private val termiusStorage: AppStorage,
) {

    sealed class Result {
        data class Success(
            val personalVaultKeyData: PersonalVaultKeyData,
            val vaultKeys: List<VaultKeyId>,
        ) : Result()
        data object ClientCreationFailed : Result()
        data object KeysValidationFailed : Result()
        data object UnexpectedError : Result()
        data object NothingToSync : Result()
        data object NotPermitted : Result()
        data object PersonalVaultKeyDataMissing : Result()
        data object ReloginRequired : Result()
    }

    /**
     * The order of checks matters: a signed-out device that also lacks keys reports
     * ReloginRequired, not KeysValidationFailed.
     */
    suspend fun execute(): Result {
        if (!termiusStorage.isSignedIn()) return Result.ReloginRequired
        if (!termiusStorage.hasNewCryptoKeys()) return Result.KeysValidationFailed
        return when (val result = fetchKeySetApiRepository.fetchKeySet()) {
            is FetchKeySetApiRepository.FetchKeySetResult.KeySetFound -> Result.Success(
                PersonalVaultKeyData(VaultKeyId.getDefault(), result.keySet.encryptedPersonalKey),
                listOf(VaultKeyId.getDefault()),
            )
            FetchKeySetApiRepository.FetchKeySetResult.KeySetNotFound -> Result.PersonalVaultKeyDataMissing
            FetchKeySetApiRepository.FetchKeySetResult.FetchKeySetError -> Result.UnexpectedError
        }
    }
}

package com.server.auditor.ssh.client.ui.keyselector.domain

import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.valmenex.termius.libtermius.Keygen
import com.valmenex.termius.libtermius.SshKey
import java.io.File
import java.io.IOException
import java.security.KeyStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import keygen.PrivateKeyLoader
import keyimport.SshKeyVaultFilter
import model.SshKeyRef
import kotlinx.coroutines.withContext

/** The search state the picker's search bar shares with the key query. */
class SearchStateInteractor {
    private val searchState =
        MutableStateFlow<CredentialsSelectorViewModel.SearchState>(CredentialsSelectorViewModel.SearchState.Default)

    val universalSearchState: StateFlow<CredentialsSelectorViewModel.SearchState> = searchState.asStateFlow()

    fun updateSearchState(state: CredentialsSelectorViewModel.SearchState) {
        searchState.value = state
    }
}

/** Key picker analytics; the analytics service is not part of this build, so nothing is recorded. */
class KeyPickerAnalyticsInteractor {
    fun trackEditBiometricsKey(success: Boolean) = Unit

    fun trackEditFidoKey(success: Boolean) = Unit

    fun trackGenerateSshKey() = Unit

    fun trackGenerateBiometricKey() = Unit

    fun trackGenerateFidoKey() = Unit
}

private const val ANDROID_KEY_STORE = "AndroidKeyStore"

/** Counts the picker's own changes to the stored keys, so the key query runs again after each. */
private val keyChanges = MutableStateFlow(0)

/** Deletes a stored key: rows the server knows are marked deleted for the next sync, others removed. */
private fun SshKeyDBAdapter.deleteKey(keyId: Long): Boolean {
    val key = getItemByLocalId(keyId) ?: return false
    return (if (key.idOnServer != null) {
        key.status = SyncableModel.STATUS_DELETED
        updateItem(key) > 0
    } else {
        removeItemByLocalId(keyId) > 0
    }).also { if (it) keyChanges.value++ }
}

private fun isKeyStoreAliasPresent(alias: String): Boolean = try {
    KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }.containsAlias(alias)
} catch (e: Exception) {
    false
}

/** The target vault's stored keys whose label holds the search text. */
class GetFilteredSshKeysUseCase(
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val targetVaultKeyId: VaultKeyId
) {
    private fun SshKeyDBModel.toSortableKey(): SshSortableKey.Key {
        val alias = biometricAlias
        val isBiometric = !alias.isNullOrEmpty()
        return SshSortableKey.Key(
            id = idInDatabase,
            label = label.orEmpty(),
            type = KeyTypeEntity.fromPublicKey(publicKey),
            isImported = !isBiometric && !privateKey.isNullOrEmpty(),
            isBiometricKey = isBiometric,
            isActive = if (isBiometric) isKeyStoreAliasPresent(alias!!) else true
        )
    }

    fun execute(query: String): Flow<CredentialsSelectorViewModel.SshKeysData> = keyChanges.map {
        val keys = SshKeyVaultFilter(sshKeyDBAdapter).getKeysForVault(targetVaultKeyId)
            .mapNotNull { sshKeyDBAdapter.getItemByLocalId((it as SshKeyRef).id) }
            .filter { query.isEmpty() || it.label.orEmpty().contains(query, ignoreCase = true) }
            .map { it.toSortableKey() }
        CredentialsSelectorViewModel.SshKeysData(keys, null, null)
    }.flowOn(Dispatchers.IO)

    fun delete(keyId: Long): Flow<Unit> = flow {
        if (sshKeyDBAdapter.deleteKey(keyId)) emit(Unit)
    }.flowOn(Dispatchers.IO)

    /** Removes the key's Android Keystore entry as well as its row. */
    fun executeBiometricKeyDeletion(keyId: Long): Flow<BiometricKeyDeletionResult> = flow {
        val alias = sshKeyDBAdapter.getItemByLocalId(keyId)?.biometricAlias
        val result = try {
            if (!alias.isNullOrEmpty() && isKeyStoreAliasPresent(alias)) {
                KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }.deleteEntry(alias)
            }
            if (sshKeyDBAdapter.deleteKey(keyId)) {
                BiometricKeyDeletionResult.Success(keyId)
            } else {
                BiometricKeyDeletionResult.Fail(CredentialsSelectorResources.DeleteFail)
            }
        } catch (e: Exception) {
            BiometricKeyDeletionResult.Fail(CredentialsSelectorResources.DeleteFail)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)

    fun executeIdentityAgentKeyDeletion(keyId: Long): Flow<DeletionResult> = flow {
        emit(
            if (sshKeyDBAdapter.deleteKey(keyId)) DeletionResult.Success(keyId)
            else DeletionResult.Fail(CredentialsSelectorResources.DeleteFail)
        )
    }.flowOn(Dispatchers.IO)
}

/** FIDO2 keys live with the other keys; deleting one removes its row. */
class GetFidoKeysUseCase(private val sshKeyDBAdapter: SshKeyDBAdapter) {
    fun executeKeyDeletion(keyId: Long): Flow<DeletionResult> = flow {
        emit(
            if (sshKeyDBAdapter.deleteKey(keyId)) DeletionResult.Success(keyId)
            else DeletionResult.Fail(CredentialsSelectorResources.DeleteFail)
        )
    }.flowOn(Dispatchers.IO)
}

/**
 * Reads a private key file and stores it: into the key with [currentKeyId] when one is set
 * (VaultKeyId.MINUS_1 means none), else as a new key of the target vault named after the file.
 */
class ImportPrivateKeyUseCase(
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val targetVaultKeyId: VaultKeyId
) {
    suspend fun importSshKey(path: String?, currentKeyId: Long) = withContext(Dispatchers.IO) {
        if (path.isNullOrEmpty()) throw IOException("No file to import")
        val file = File(path)
        var privateKey = file.readText()
        if (!Keygen.validatePrivateKeyFormat(privateKey)) throw IOException("Not a private key")
        var publicKey = if (Keygen.checkPrivateKeyEncrypted(privateKey)) "" else
            Keygen.generatePublicFromPrivate(privateKey, "") ?: ""
        // An unencrypted PuTTY key is stored converted, as the key editor stores one.
        if (Keygen.checkPrivateKeyIsPuttyKey(privateKey) && !Keygen.checkPuttyKeyIsEncrypted(privateKey)) {
            try {
                PrivateKeyLoader(Dispatchers.IO, object : PrivateKeyLoader.LoadListener {
                    override fun onKeyImported(key: SshKey) {
                        privateKey = key.privateKey
                        publicKey = key.publicKey
                    }
                }).importPrivateKey(privateKey, "")
            } catch (e: IllegalArgumentException) {
                throw IOException(e)
            }
        }
        val existing = if (currentKeyId != VaultKeyId.MINUS_1) sshKeyDBAdapter.getItemByLocalId(currentKeyId) else null
        if (existing != null) {
            existing.privateKey = privateKey
            existing.publicKey = publicKey
            existing.status = SyncableModel.STATUS_UPDATED
            sshKeyDBAdapter.updateItem(existing)
        } else {
            val key = SshKeyDBModel(file.name, "", privateKey, publicKey)
            key.vaultKeyId = targetVaultKeyId
            key.status = SyncableModel.STATUS_UPDATED
            sshKeyDBAdapter.insertItem(key)
        }
        keyChanges.value++
    }
}

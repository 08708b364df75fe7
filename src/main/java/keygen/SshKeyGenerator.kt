/*
 * Generates an SSH key on a single-thread dispatcher, records analytics counts of stored keychain
 * items, and reports the result to a listener. generateKey stores a start time, then runs the
 * generation use case. A null result calls onFailed at once, with no analytics and no delay. On
 * success it counts items, tracks the event, pads the total time to at least one second, and then
 * calls onGenerated.
 */
package keygen

import usecases.SshKeyGenerationUseCase
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshCertificateDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import keys.KeyType
import java.lang.System.currentTimeMillis
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sshkey.KeychainStatistics.BiometricKeyCounts

class SshKeyGenerator(
    private val identityAdapter: IdentityDBAdapter,
    private val certificateAdapter: SshCertificateDBAdapter,
    private val sshKeyAdapter: SshKeyDBAdapter,
    private val analytics: AvoAnalytics,
    private val callback: GenerationListener,
) {
    interface GenerationListener {
        fun onGenerated(key: SshKeyDBModel)
        fun onFailed()
    }

    /**
     * Overwritten at the start of each generateKey call and read only once generation has
     * finished.
     */
    private var startTimeMillis: Long = 0

    /**
     * A pool with one thread, so generation work from this instance runs one job at a time.
     */
    private val scope = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    /**
     * Counts non-deleted identities and certificates, and splits non-deleted SSH keys by whether
     * they carry a biometric alias.
     */
    private suspend fun countItems(): BiometricKeyCounts {
        val identitiesCount = identityAdapter.getItemsCountWhichNotDeleted()
        val certificatesCount = certificateAdapter.getItemsCountWhichNotDeleted()
        var biometricKeysCount = 0
        var nonBiometricKeysCount = 0
        val sshKeys = sshKeyAdapter.getItemListWhichNotDeleted()
        sshKeys.forEach { key ->
            when {
                // For example, three keys of which one has an alias give counts of 1 biometric and
                // 2 non-biometric.
                key.biometricAlias != null -> {
                    biometricKeysCount++
                }
                else -> {
                    nonBiometricKeysCount++
                }
            }
        }
        return BiometricKeyCounts(biometricKeysCount, nonBiometricKeysCount, identitiesCount, certificatesCount)
    }

    suspend fun generateKey(
        label: String?,
        keyType: KeyType?,
        keySize: Int,
        passphrase: String?,
        isBiometric: Boolean,
        keyFlags: Int,
        vaultKeyId: VaultKeyId?,
    ) {
        startTimeMillis = currentTimeMillis()

        val savedKey = withContext(scope) {
            SshKeyGenerationUseCase(
                label, passphrase, keySize,
                keyType, keyFlags, isBiometric
            ).generate(vaultKeyId)
        }
        if (savedKey == null) {
            callback.onFailed()
            return
        } else {
            // run makes the counts' properties available by name for the tracking call.
            countItems().run {
                analytics.trackKeyGenerated(
                    biometricKeysCount,
                    nonBiometricKeysCount,
                    identitiesCount,
                    certificatesCount,
                    Avo.KeychainItemLocation.LOCAL,
                    Avo.KeySource.GENERATED,
                    Avo.KeychainItem.SSH_KEY
                )
            }

            // Keep the generation step visible for at least one second.
            val elapsedTime = currentTimeMillis() - startTimeMillis
            val fastExecutionTime = 1000 > elapsedTime
            if (fastExecutionTime) {
                delay(1000 - elapsedTime)
            }

            // Runs on the caller's context, because withContext has already returned.
            callback.onGenerated(savedKey)
        }
    }

    companion object
}

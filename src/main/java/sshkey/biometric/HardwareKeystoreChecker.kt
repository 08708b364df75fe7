/*
 * Works out once whether the device can keep keys in secure hardware, and saves the answer as a
 * boolean in the key-value repository. initHardwareKeyFlag blocks the calling thread while the
 * check runs on the I/O dispatcher. The check is skipped if a value is already stored. The flag is
 * true only if strong biometric hardware exists and a throwaway EC signing key made in the Android
 * keystore reports secure storage. StrongBox is tried first, and the check falls back to other
 * secure hardware.
 */
package sshkey.biometric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import androidx.biometric.BiometricManager
import com.server.auditor.ssh.client.app.TermiusApplication
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException
import java.security.spec.InvalidKeySpecException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import locator.KeyValueRepository

class HardwareKeystoreChecker(
        private val biometricManager: BiometricManager,
        private val keyStore: KeyStore?,
        private val keyValueRepository: KeyValueRepository,
        private val ioDispatcher: CoroutineDispatcher,
        private val logger: ErrorLogger
) {
    /**
     * Blocks the caller until the flag is stored. Once a value exists, later calls write nothing.
     */
    fun initHardwareKeyFlag() {
        runBlocking { storeHardwareFlagIfMissing() }
    }

    private suspend fun storeHardwareFlagIfMissing() {
        withContext(ioDispatcher) {
            // This tests for the key, not its value, so a stored false is never checked again.
            if (!keyValueRepository.contains(IS_HARDWARE_KEY_STORAGE_AVAILABLE)) {
                keyValueRepository.edit()
                        .putBoolean(IS_HARDWARE_KEY_STORAGE_AVAILABLE,
                                hasBiometricHardware() && isHardwareKeyStorageSupported(true))
                        .apply()
            }
        }

    }

    /**
     * Any answer other than no-hardware counts as present, such as no biometrics enrolled or
     * hardware currently unavailable.
     */
    private fun hasBiometricHardware(): Boolean =
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    // Generates a throwaway key to find out whether the keystore keeps it in secure hardware
    private fun isHardwareKeyStorageSupported(isStrongBox: Boolean): Boolean {
        // Below API 28, or with no keystore, this skips to the final return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && keyStore != null) {
            try {
                val keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, TermiusApplication.KEY_STORE_PROVIDER)
                // The random UUID suffix gives each call its own alias, so the StrongBox attempt
                // and the retry never share an entry.
                val builder = KeyGenParameterSpec.Builder("$TEST_HARDWARE_KEY_ALIAS${UUID.randomUUID()}",
                        KeyProperties.PURPOSE_SIGN).apply {
                    setIsStrongBoxBacked(isStrongBox)
                    setDigests(KeyProperties.DIGEST_SHA256)
                    setKeySize(256)
                }
                keyPairGenerator.initialize(builder.build())
                val generateKeyPair = keyPairGenerator.generateKeyPair()
                val keyInfo: KeyInfo = KeyFactory.getInstance(generateKeyPair.private.algorithm, TermiusApplication.KEY_STORE_PROVIDER)
                        .getKeySpec(generateKeyPair.private, KeyInfo::class.java)
                // From API 31, TRUSTED_ENVIRONMENT and the higher STRONGBOX level both pass. Older
                // versions only have the boolean.
                val isSecurityChecked =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) keyInfo.securityLevel >= KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                        else keyInfo.isInsideSecureHardware
                // Removes the test key so the probe leaves nothing in the keystore.
                keyStore.deleteEntry(keyInfo.keystoreAlias)
                return isSecurityChecked
            } catch (ignore: StrongBoxUnavailableException) {
                // equally handles case when device doesn't support StrongBox storage, but has strong secure hardware
                // e.g. TEE
                return isHardwareKeyStorageSupported(false)
            } catch (notSupported: NoSuchAlgorithmException) {
                logger.logException(notSupported)
            } catch (notSupported: NoSuchProviderException) {
                logger.logException(notSupported)
            } catch (notSupported: InvalidAlgorithmParameterException) {
                logger.logException(notSupported)
            } catch (notSupported: InvalidKeySpecException) {
                logger.logException(notSupported)
            } catch (notSupported: ProviderException) {
                logger.logException(notSupported)
            } catch (notSupported: KeyStoreException) {
                logger.logException(notSupported)
            } catch (notSupported: IllegalStateException) {
                logger.logException(notSupported)
            }
        }
        // Reached on old APIs, with no keystore, or after any logged exception, so any failure
        // reads as no hardware storage.
        return false
    }

    companion object {
        /**
         * Presence of this preference key marks that the check has already run.
         */
        private const val IS_HARDWARE_KEY_STORAGE_AVAILABLE = "is_hardware_key_storage_available"
        private const val TEST_HARDWARE_KEY_ALIAS = "test_hw_alias_"
    }

}

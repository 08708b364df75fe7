package sshkey.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.keyvalue.KeyValueStorage
import app.logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Biometric (keystore-bound) keys: the one-time hardware probe that decides whether the keychain offers them. */
@RunWith(AndroidJUnit4::class)
class BiometricKeyJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theHardwareProbeStoresItsAnswerOnceAndKeepsAStoredOne() {
        val storage = KeyValueStorage(context.getSharedPreferences("hw_probe", Context.MODE_PRIVATE))
        fun probe() = HardwareKeystoreChecker(BiometricManager.from(context), null, storage, Dispatchers.IO, ErrorLogger).initHardwareKeyFlag()

        // No hardware-backed keystore here: the answer is no, and it is stored at once.
        probe()
        assertTrue(storage.contains("is_hardware_key_storage_available"))
        assertFalse(storage.getBoolean("is_hardware_key_storage_available", true))

        // A stored answer is never probed again.
        storage.edit().putBoolean("is_hardware_key_storage_available", true).commit()
        probe()
        assertTrue(storage.getBoolean("is_hardware_key_storage_available", false))
    }
}

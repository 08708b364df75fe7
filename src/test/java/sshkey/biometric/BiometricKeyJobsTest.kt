package sshkey.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.keyvalue.KeyValueStorage
import app.logging.ErrorLogger
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Biometric (keystore-bound) keys: how many the keychain holds, and the one-time hardware probe. */
@RunWith(AndroidJUnit4::class)
class BiometricKeyJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun onlyLiveKeysWithABiometricAliasAreCounted() = runBlocking {
        val keys = ServiceLocator2.getInstance().getSshKeyDBAdapter()
        fun count(): Int {
            var result = -1
            runBlocking { BiometricKeyCounter(keys, Dispatchers.IO, object : BiometricKeyCounter.CountCallback {
                override fun onResult(count: Int) { result = count }
            }).countBiometricKeys() }
            return result
        }
        val before = count()
        val ids = listOf(
            SshKeyDBModel("touch", "", "", "ecdsa-sha2-nistp256 AAAA").apply { biometricAlias = "bio_live" },
            SshKeyDBModel("gone", "", "", "ecdsa-sha2-nistp256 BBBB").apply { biometricAlias = "bio_gone"; status = SyncableModel.STATUS_DELETED },
            SshKeyDBModel("plain", "", "-----BEGIN OPENSSH PRIVATE KEY-----", "ssh-ed25519 CCCC"),
        ).map { keys.insertItem(it) }
        try {
            assertEquals(before + 1, count())
        } finally {
            ids.forEach { keys.removeItemByLocalId(it) }
        }
    }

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

package app.elnolin

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.assist.SshKeyDBRepository
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import model.SshKeyRef
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Connecting with a stored key: an encrypted key without a saved passphrase asks for one, then keeps it. */
@RunWith(AndroidJUnit4::class)
class SshKeyPassphraseJobsTest {

    private fun privateKey(passphrase: String?): String {
        val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val encryption = passphrase?.let { OpenSSHKeyEncryptionContext().apply { password = it; setCipherName("AES"); cipherType = "256"; cipherMode = "CTR" } }
        return ByteArrayOutputStream().also { OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", encryption, it) }.toString("UTF-8")
    }

    @Test
    fun anEncryptedKeyNeedsItsPassphraseUntilOneIsSaved() = runBlocking {
        val adapter = ServiceLocator2.getInstance().getSshKeyDBAdapter()
        val locked = adapter.insertItem(SshKeyDBModel("locked", "", privateKey("s3cret"), ""))
        val open = adapter.insertItem(SshKeyDBModel("open", "", privateKey(null), ""))
        try {
            val processor = SshKeyProcessor(SshKeyDBRepository(adapter), object : SshKeyProcessor.KeysListener {
                override fun onHostsLoaded(hosts: List<Any>, isVaultAuth: Boolean) = Unit
            })
            fun ref(id: Long) = SshKeyRef(id, null, null, VaultKeyId.getDefault())
            assertTrue(processor.isPassphraseRequired(ref(locked)))
            assertFalse(processor.isPassphraseRequired(ref(open)))
            assertFalse(processor.isPassphraseRequired(ref(-5L)))

            processor.savePassphrase(locked, "s3cret")
            assertEquals("s3cret", adapter.getItemByLocalId(locked)!!.passphrase)
            assertFalse(processor.isPassphraseRequired(ref(locked)))
        } finally {
            adapter.removeItemByLocalId(locked)
            adapter.removeItemByLocalId(open)
        }
    }
}

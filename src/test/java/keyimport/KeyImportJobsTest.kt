package keyimport

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.KeyPairGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Importing a private key file into the SSH key editor (its Import action picks a file). */
@RunWith(AndroidJUnit4::class)
class KeyImportJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val pair = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()

    private fun keyFile(name: String, passphrase: String?): File {
        val encryption = passphrase?.let { OpenSSHKeyEncryptionContext().apply { password = it; setCipherName("AES"); cipherType = "256"; cipherMode = "CTR" } }
        val out = ByteArrayOutputStream()
        OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", encryption, out)
        return File(context.cacheDir, name).apply { writeBytes(out.toByteArray()) }
    }

    /** The import shows toasts on the main thread, so it runs aside while the main looper turns. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun import(file: File, certificate: Boolean = false): EditKeyData? {
        val result = GlobalScope.async(Dispatchers.IO) {
            if (certificate) CertificateImporter().importCertificate(context, Uri.fromFile(file)) else KeyImporter().importKey(context, Uri.fromFile(file))
        }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun aKeyFileFillsTheEditorWithItsPublicKeyUnlessEncryptedOrTooLarge() {
        val plain = keyFile("id_ecdsa", null)
        val imported = import(plain)!!
        assertEquals("import_key_action", imported.action)
        assertEquals(plain.readText(), imported.sshKeyDBModel.privateKey)
        assertEquals(PublicKeyEntry.toString(pair.public), imported.sshKeyDBModel.publicKey.trim())

        // An encrypted key is taken as it is; its public half waits for the passphrase.
        val locked = import(keyFile("id_locked", "s3cret"))!!
        assertEquals("", locked.sshKeyDBModel.publicKey)

        val huge = File(context.cacheDir, "huge").apply { writeBytes(ByteArray(64 * 1024 + 1)) }
        assertNull(import(huge))
        assertEquals(context.getString(R.string.incorrect_file_size), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCertificateFileFillsTheEditorUnlessEmpty() {
        val cert = File(context.cacheDir, "id-cert.pub").apply { writeText("ssh-ed25519-cert-v01@openssh.com AAAAC3 user@host\n") }
        val imported = import(cert, certificate = true)!!
        assertEquals("import_certificate_action", imported.action)
        assertEquals(cert.readText(), imported.certificate)

        assertNull(import(File(context.cacheDir, "empty.pub").apply { writeText("") }, certificate = true))
        assertEquals(context.getString(R.string.file_error), ShadowToast.getTextOfLatestToast())
    }
}

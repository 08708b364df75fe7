package keygen

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import keys.KeyType
import kotlinx.coroutines.runBlocking
import locator.DatabaseProvider
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.common.util.security.SecurityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeyGenerationJobTest {

    @Test
    fun generatedKeyIsSavedToTheKeychainAndItsPublicHalfMatches() = runBlocking {
        val db = DatabaseProvider.getInstance()
        var generated: SshKeyDBModel? = null
        val generator = SshKeyGenerator(
            db.identityDBAdapter, db.sshCertificateDBAdapter, db.sshKeyDBAdapter, AvoAnalytics.getInstance(),
            object : SshKeyGenerator.GenerationListener {
                override fun onGenerated(key: SshKeyDBModel) { generated = key }
                override fun onFailed() = error("generation failed")
            },
        )
        generator.generateKey("work", KeyType.ECDSA, 256, "", false, 0, null)

        assertNotNull(generated)
        val key = generated!!
        val stored = db.sshKeyDBAdapter.getItemListWhichNotDeleted().single()
        assertEquals("work", stored.label)
        val pair = SecurityUtils.loadKeyPairIdentities(null, { "work" }, stored.privateKey.byteInputStream(), null).single()
        assertEquals(key.publicKey, PublicKeyEntry.toString(pair.public))
        assertTrue(key.publicKey.startsWith("ecdsa-sha2-nistp256 "))
    }
}

package app.avatar

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/** A user's avatar comes from the server for signed-in users; a missing one is told apart from a failure. */
@RunWith(AndroidJUnit4::class)
class AvatarJobsTest {

    private val storage = TermiusStorage.getInstance()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun downloadsTheAvatarTellsNotFoundAndNeedsASignIn() = runBlocking {
        val downloader = AvatarDownloader(ServiceLocator.INSTANCE.syncApiFactoryRelaxed, ServiceLocator.INSTANCE.ioExecutor)
        val me = ApiServer.createAccount("ava@example.org", "pw")!! // user 1
        ApiServer.createAccount("bob@example.org", "pw") // user 2, no avatar
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        ApiServer.setAvatar("ava@example.org", image)

        // Signed out there is no client to ask with.
        assertEquals(AvatarDownloader.AvatarResult.Error, downloader.fetchAvatar(1))

        storage.setApiKey(ApiKey(me.username, me.key, null, null))
        assertArrayEquals(image, (downloader.fetchAvatar(1) as AvatarDownloader.AvatarResult.Success).avatarByteArray)
        assertEquals(AvatarDownloader.AvatarResult.NotFound, downloader.fetchAvatar(2))
        assertEquals(AvatarDownloader.AvatarResult.NotFound, downloader.fetchAvatar(99))

        // A server that can't be reached is a failure, not a missing avatar.
        ApiServer.shutdown()
        assertEquals(AvatarDownloader.AvatarResult.Error, downloader.fetchAvatar(1))
    }
}

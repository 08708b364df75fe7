package app.avatar

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/**
 * The avatar download's other branches (a found one is shown on the profile, ProfileJobsTest): it needs a sign-in, and a
 * missing avatar is told apart from a failure.
 */
@RunWith(AndroidJUnit4::class)
class AvatarJobsTest {

    private val storage = TermiusStorage.getInstance()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun needsASignInAndTellsNotFoundFromAFailure() = runBlocking {
        val downloader = AvatarDownloader(ServiceLocator.INSTANCE.syncApiFactoryRelaxed, ServiceLocator.INSTANCE.ioExecutor)
        val me = ApiServer.createAccount("ava@example.org", "pw")!! // user 1, no avatar

        // Signed out there is no client to ask with.
        assertEquals(AvatarDownloader.AvatarResult.Error, downloader.fetchAvatar(1))

        storage.setApiKey(ApiKey(me.username, me.key, null, null))
        assertEquals(AvatarDownloader.AvatarResult.NotFound, downloader.fetchAvatar(1))

        // A server that can't be reached is a failure, not a missing avatar.
        ApiServer.shutdown()
        assertEquals(AvatarDownloader.AvatarResult.Error, downloader.fetchAvatar(1))
    }
}

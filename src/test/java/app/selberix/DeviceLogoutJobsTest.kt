package app.selberix

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.MobileDevice
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/** Logging out one of the account's devices from this one. */
@RunWith(AndroidJUnit4::class)
class DeviceLogoutJobsTest {

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun aDeviceIsLoggedOutOnceThenNotFoundAndNothingIsSentSignedOut() = runBlocking {
        val factory = ServiceLocator.INSTANCE.getSyncApiFactory()
        val repository = SelbeRixRepository(factory)
        TermiusStorage.getInstance().setApiKey(null)
        assertEquals(SelbeRixRepository.LogoutResult.UnknownError, repository.logoutDevice(1))

        val issued = ApiServer.createAccount("fay@example.org", "pw")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        val client = factory.createAuthenticatedRestApiClient()!!
        client.putDeviceActivationStatus(MobileDevice("tablet", "token-1", true))
        suspend fun devices() = client.requestNotUpdatedDevices(0, 10).body()!!.objects
        val id = devices().single().id.toInt()

        assertEquals(SelbeRixRepository.LogoutResult.Success, repository.logoutDevice(id))
        assertEquals(emptyList<Any>(), devices())
        assertEquals(SelbeRixRepository.LogoutResult.NotFound, repository.logoutDevice(id))
    }
}

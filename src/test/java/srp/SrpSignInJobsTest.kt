package srp

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/** Sign-up and SRP sign-in, as the sign-in screens reach them, against the API server stand-in. */
@RunWith(AndroidJUnit4::class)
class SrpSignInJobsTest {

    private val storage = TermiusStorage.getInstance()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun onlyTheRightPasswordSignsInAndStoresTheKey() = runBlocking {
        val interactor = ServiceLocator.INSTANCE.getSrpLoginInteractor()
        val created = ApiServer.createAccount("cid@example.org", "c0rrect")!!

        val refused = interactor.login("cid@example.org", "wrong".toByteArray())
        assertTrue(refused.toString(), (refused as SrpLoginInteractor.Result.Failure).error is LoginErrorType.SignInInvalidCredentials)
        assertNull(storage.apiKey?.key)

        val signedIn = interactor.login("cid@example.org", "c0rrect".toByteArray()) as SrpLoginInteractor.Result.Success
        assertEquals(signedIn.apiKey.key, storage.apiKey.key)
        assertTrue(signedIn.apiKey.key != created.key)
    }
}

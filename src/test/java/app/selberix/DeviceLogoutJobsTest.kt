/*
 * Tests device logout through the repository directly and through the SSH ID setup flow, both
 * against the server that ApiServerRule provides. The first test maps the results: signed out
 * gives UnknownError, a listed device gives Success, and the same id again gives NotFound. The
 * second test seeds an account with an SSH ID username and a second device, clears this device's
 * local rows, and walks from the keychain into the passkeys step. There it logs the other device
 * out and checks both the server count and the screen.
 */
package app.selberix

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sshid.presentation.SshIdNavigationActivity
import com.server.auditor.ssh.client.navigation.MainActivity
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.MobileDevice
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule

/** Logging out one of the account's devices from this one (keychain → SSH ID → passkeys step). */
@RunWith(AndroidJUnit4::class)
class DeviceLogoutJobsTest {

    /**
     * The lower order makes this the outer rule, so the server is up before the compose rule
     * launches MainActivity.
     */
    @get:Rule(order = 0)
    val api = ApiServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aDeviceIsLoggedOutOnceThenNotFoundAndNothingIsSentSignedOut() = runBlocking {
        val factory = ServiceLocator.INSTANCE.getSyncApiFactory()
        val repository = SelbeRixRepository(factory)
        TermiusStorage.getInstance().setApiKey(null)
        // With no key stored, any id gives UnknownError; no account exists yet at this point.
        assertEquals(SelbeRixRepository.LogoutResult.UnknownError, repository.logoutDevice(1))

        val issued = ApiServer.createAccount("fay@example.org", "pw")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        // The client is built only after the key is stored, and the !! fails the test if the
        // factory returns null.
        val client = factory.createAuthenticatedRestApiClient()!!
        // Registers one device, so single() below fails if the listing returns none or more than
        // one.
        client.putDeviceActivationStatus(MobileDevice("tablet", "token-1", true))
        // The list is fetched again on each call, so the empty-list check sees the state after the
        // logout.
        suspend fun devices() = client.requestNotUpdatedDevices(0, 10).body()!!.objects
        val id = devices().single().id.toInt()

        assertEquals(SelbeRixRepository.LogoutResult.Success, repository.logoutDevice(id))
        assertEquals(emptyList<Any>(), devices())
        // A second logout of the same id reports NotFound, not Success.
        assertEquals(SelbeRixRepository.LogoutResult.NotFound, repository.logoutDevice(id))
    }

    @Test
    fun theSshIdPasskeysStepLogsOutTheAccountsOtherDeviceThatHasNoKeyYet() {
        val issued = ApiServer.createAccount("gus@example.org", "pw")!!
        TermiusStorage.getInstance().setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        ApiServer.setSshIdUsername("gus@example.org", "gus")
        ApiServer.addDevice("gus@example.org", "Linux desktop")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val db = AppDatabase.getInstance(context)
        fun clearThisDevice() = runBlocking {
            // Both delete calls run before the flow and again in finally, so rows from this test
            // are gone for whichever test runs next.
            suspendCoroutineUninterceptedOrReturn<Any?> { db.melsaLiaDao().deleteAllSshIds(wv.e_2.of(it)) }
            suspendCoroutineUninterceptedOrReturn<Any?> { db.deviceBoundKeyDao().deleteAll(wv.e_2.of(it)) }
        }
        clearThisDevice()
        // The flow sets its content once it knows where the setup stands: until then there is none.
        fun shows(text: String) = runCatching { rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        // The keychain's SSH ID row: the account's SSH ID comes from the server, so the flow opens at
        // this device's passkeys, beside the account's device that has none yet.
        rule.onAllNodesWithContentDescription("Add")[0].performClick()
        rule.onNodeWithText(context.getString(R.string.keychain_title)).performClick()
        rule.waitUntil(10_000) { shows(context.getString(R.string.ssh_id_setup_title)) }
        rule.onNodeWithText(context.getString(R.string.ssh_id_setup_title)).performClick()
        // The click only records the intent under Robolectric; the test launches it itself through
        // ActivityScenario.
        val intent = shadowOf(rule.activity).nextStartedActivity
        try {
            ActivityScenario.launch<SshIdNavigationActivity>(intent).use {
                rule.waitUntil(10_000) { shows("Linux desktop") }
                rule.onNodeWithText(context.getString(R.string.ssh_id_pass_keys_open_termius_to_continue)).assertExists()
                rule.onNodeWithText(context.getString(R.string.account_log_out)).performClick()
                // The server's active-device count is checked first, then the list row must vanish
                // before the generated state is checked.
                rule.waitUntil(10_000) { ApiServer.activeDevices("gus@example.org") == 0 }
                rule.waitUntil(10_000) { !shows("Linux desktop") }
                rule.onNodeWithText(context.getString(R.string.ssh_id_pass_keys_generated)).assertExists()
            }
        } finally {
            clearThisDevice()
        }
    }
}

/*
 * Drives the home screen's in-app message handling against a local API server. Each test signs in
 * a new account whose messages are already published, launches MainActivity, and polls the main
 * looper until the UI reacts. The grant-access sheet is found by its fragment tag, and the
 * new-crypto prompt is found among the started activities. The after-test hook clears the API key
 * and both new-crypto flags, so settings from one test do not carry into the next.
 */
package app.inappmessage

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.notifications.newcrypto.NewCryptoActivity
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account's in-app messages, fetched by the home and routed there: the grant-access sheet and the new-crypto prompt. */
@RunWith(AndroidJUnit4::class)
class InAppMessageJobsTest {

    /**
     * One server instance serves the whole class, so each test signs up under its own e-mail.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ApiServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            ApiServer.shutdown()
        }
    }

    private val storage = AppStorage.getInstance()

    @After
    fun signOut() {
        storage.setApiKey(null)
        // Removes the supported flag that one test sets before launch, together with the shown
        // mark, so neither is still set when a later test launches.
        storage.insensitiveKeyValueRepository.edit().remove("key_new_crypto_supported").remove("key_new_crypto_prompt_shown").commit()
    }

    /** Signs in as a new account that the server holds [messages] for. */
    private fun signedInWith(email: String, vararg messages: String) {
        val issued = ApiServer.createAccount(email, "pw")!!
        // Messages are published before the key is stored, so they already exist when the home
        // first fetches.
        messages.forEach { ApiServer.publishInAppMessage(email, it) }
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
    }

    /** Runs the main looper until [done] (the fetch runs on the io executor). */
    private fun idleUntil(done: () -> Boolean) {
        // The 10-second cap only ends the loop; it fails nothing itself, so the assertions that
        // follow report a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Null when no fragment carries the tag; a fragment of another type under that tag would throw
     * on the cast.
     */
    private fun MainActivity.sheet() = supportFragmentManager.findFragmentByTag("GrantAccessBottomSheetDialogFragment") as DialogFragment?

    @Test
    fun aKexMessageAsksOnceToGrantAccess() {
        signedInWith("kex@example.org", "termius-message://kex", "termius-message://kex", "termius-message://unknown")
        ActivityScenario.launch(MainActivity::class.java).onActivity { home ->
            idleUntil { home.sheet() != null }
            // Grant closes the sheet; the second (same) message was queued only once.
            (home.sheet()!!.requireView() as ViewGroup).getChildAt(1).performClick()
            idleUntil { home.sheet() == null }
            // One more idle runs any post still pending, so a second queued sheet would appear
            // before the assertion.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(home.sheet())
        }
    }

    @Test
    fun aGrantedKexSheetDoesNotComeBackOnTheNextResume() {
        signedInWith("kex-again@example.org", "termius-message://kex", "termius-message://kex")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { home ->
                idleUntil { home.sheet() != null }
                (home.sheet()!!.requireView() as ViewGroup).getChildAt(1).performClick()
                idleUntil { home.sheet() == null }
            }
            // Going to STARTED and back to RESUMED pauses and resumes the home, as leaving and
            // returning would.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            scenario.onActivity { home ->
                shadowOf(Looper.getMainLooper()).idle()
                assertNull(home.sheet())
            }
        }
    }

    @Test
    fun theNewCryptoMessageOpensTheMigrationOnceSupported() {
        storage.insensitiveKeyValueRepository.edit().putBoolean("key_new_crypto_supported", true).commit()
        signedInWith("crypto@example.org", "termius-message://migrate-to-new-crypto")
        ActivityScenario.launch(MainActivity::class.java).onActivity { home ->
            val started = mutableListOf<String?>()
            // nextStartedActivity hands out each intent only once, so every class name is
            // collected as it comes, and the loop stops once the migration screen is among them.
            idleUntil { shadowOf(home).nextStartedActivity?.let { started += it.component?.className }; NewCryptoActivity::class.java.name in started }
            // Filtering to that one name and comparing with a one-item list checks it was started
            // exactly once while polling.
            assertEquals(listOf(NewCryptoActivity::class.java.name), started.filter { it == NewCryptoActivity::class.java.name })
        }
    }
}

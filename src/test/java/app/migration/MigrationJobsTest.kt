package app.migration

import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import app.sync2.CountdownTimer
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.app.repo.NewCryptoCodeRepo
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.notifications.newcrypto.NewCryptoActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import kotlin.concurrent.thread
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import srp.SrpLoginInteractor
import org.junit.runner.RunWith

/**
 * The new-crypto migration: from the snippet editor's variables to the migration screen, which checks
 * the account and migrates with the current password, or sets a new one with an e-mailed code; and the
 * e-mail code's resend countdown, which follows the server's retry time.
 */
@RunWith(AndroidJUnit4::class)
class MigrationJobsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val storage = TermiusStorage.getInstance()
    private val events: MutableList<Pair<String, Any?>> = Collections.synchronizedList(mutableListOf())
    private val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CodeResendPresenter.CodeResendCallback::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "callback"
            else -> { events += method.name to args?.firstOrNull(); null }
        }
    } as CodeResendPresenter.CodeResendCallback

    @Before
    fun signIn() {
        ApiServer.start()
        val issued = ApiServer.createAccount("fay@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
    }

    @After
    fun signOut() {
        storage.setApiKey(null)
        storage.setNewCryptoMigrationCompleted(false)
        ApiServer.shutdown()
    }

    /** Runs each sync the app asked for on a worker thread of its own, as the service does, until [done]. */
    private fun pumpUntil(done: () -> Boolean) {
        val app = shadowOf(rule.activity.application)
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            val intent = app.nextStartedService
            if (intent?.component?.className == SyncIntentService::class.java.name) {
                val service = Robolectric.buildIntentService(SyncIntentService::class.java, intent).create().get()
                val handle = SyncIntentService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java)
                thread { handle.apply { isAccessible = true }.invoke(service, intent) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the migration screen as the snippet editor's variables do for an account not yet migrated, and runs [steps] on it. */
    private fun onMigrationScreen(steps: (NewCryptoActivity) -> Unit) {
        val fragments = { rule.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        if (fragments().none { it is SnippetEditorScreen && it.view != null }) {
            rule.onNodeWithText("Snippets").performClick()
            rule.waitForIdle()
            SnippetsScreenViewModel.getInstance()!!.updateAddEntitySelectorVisibility(true)
            rule.onNodeWithText(rule.activity.getString(R.string.snippet_new)).performClick()
            rule.waitUntil(10_000) { fragments().any { it is SnippetEditorScreen && it.view != null } }
        }
        val editor = fragments().filterIsInstance<SnippetEditorScreen>().single().requireView()
        rule.runOnUiThread { editor.findViewById<View>(R.id.add_snippet_variable_button)!!.performClick() }
        val started = generateSequence { shadowOf(rule.activity).nextStartedActivity }
            .first { it.component?.className == NewCryptoActivity::class.java.name }
        ActivityScenario.launch<NewCryptoActivity>(started).use { scenario ->
            lateinit var screen: NewCryptoActivity
            scenario.onActivity { screen = it }
            steps(screen)
        }
    }

    /** The wait the screen shows before another code may be asked for, in seconds; null while it shows none. */
    private fun NewCryptoActivity.shownWait(): Int? = Regex("(\\d+):(\\d\\d)").find(findViewById<TextView>(R.id.new_crypto_code_info)!!.text)
        ?.destructured?.let { (minutes, seconds) -> minutes.toInt() * 60 + seconds.toInt() }

    @Test
    fun theSnippetVariablesOfAnUnmigratedAccountOpenTheMigrationWhichUpgradesWithTheCurrentPassword() {
        val issued = ApiServer.createAccount("gil@example.org", "secret")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        onMigrationScreen { screen ->
            val upgrade = screen.findViewById<Button>(R.id.new_crypto_upgrade_button)!!
            // The account check syncs first, then lists the devices still on the old encryption.
            pumpUntil { upgrade.isEnabled }
            // A wrong password is refused and the screen stays.
            screen.findViewById<EditText>(R.id.new_crypto_password)!!.setText("wrong")
            upgrade.performClick()
            pumpUntil { upgrade.isEnabled }
            assertEquals("The password is incorrect.", screen.findViewById<TextView>(R.id.new_crypto_status)!!.text.toString())

            screen.findViewById<EditText>(R.id.new_crypto_password)!!.setText("secret")
            upgrade.performClick()
            pumpUntil { screen.isFinishing }
            assertTrue(storage.isNewCryptoMigrationCompleted())
        }
        // The verifier the migration sent is the password's: signing in again with it succeeds.
        val login = ServiceLocator.INSTANCE.srpLoginInteractor
        assertTrue(runBlocking { login.login("gil@example.org", "secret".toByteArray()) } is SrpLoginInteractor.Result.Success)
    }

    @Test
    fun withoutThePasswordTheEmailedCodeSetsANewOneAndTheMigrationUpgradesWithIt() {
        val issued = ApiServer.createAccount("hal@example.org", "forgotten")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        var firstWait = 0
        // Sent: the screen counts down the server's minute and offers no resend until then.
        onMigrationScreen { screen ->
            pumpUntil { screen.findViewById<Button>(R.id.new_crypto_set_password_button)!!.isEnabled }
            screen.findViewById<Button>(R.id.new_crypto_send_code_button)!!.performClick()
            pumpUntil { screen.shownWait() != null }
            firstWait = screen.shownWait()!!
            assertTrue("$firstWait", firstWait in 58..60)
            assertFalse(screen.findViewById<Button>(R.id.new_crypto_send_code_button)!!.isEnabled)
        }
        val mailed = ApiServer.mailedMigrationCode("hal@example.org")!!
        // Opened again, the screen's new countdown asks the server, which throttles it: it waits the server's remaining seconds.
        onMigrationScreen { screen ->
            val set = screen.findViewById<Button>(R.id.new_crypto_set_password_button)!!
            val send = screen.findViewById<Button>(R.id.new_crypto_send_code_button)!!
            val code = screen.findViewById<EditText>(R.id.new_crypto_code)!!
            pumpUntil { set.isEnabled }
            send.performClick()
            pumpUntil { screen.shownWait() != null }
            assertTrue("${screen.shownWait()}", screen.shownWait()!! in 1..firstWait)
            assertFalse(send.isEnabled)
            assertEquals(mailed, ApiServer.mailedMigrationCode("hal@example.org"))

            screen.findViewById<EditText>(R.id.new_crypto_new_password)!!.setText("fresh")
            // A wrong code is refused; the resend still waits.
            code.setText("1")
            set.performClick()
            pumpUntil { set.isEnabled && screen.findViewById<TextView>(R.id.new_crypto_status)!!.text.toString() == screen.getString(R.string.new_crypto_code_invalid) }
            assertTrue(screen.findViewById<TextView>(R.id.new_crypto_code_info)!!.text.startsWith(screen.getString(R.string.new_crypto_code_invalid)))
            assertTrue(screen.shownWait() != null && !send.isEnabled)

            code.setText(mailed)
            set.performClick()
            pumpUntil { screen.isFinishing }
            assertTrue(storage.isNewCryptoMigrationCompleted())
        }
        val login = ServiceLocator.INSTANCE.srpLoginInteractor
        assertTrue(runBlocking { login.login("hal@example.org", "fresh".toByteArray()) } is SrpLoginInteractor.Result.Success)
    }

    // The countdown ticks from its own thread, so reads take a copy.
    private fun seen(): List<Pair<String, Any?>> = synchronized(events) { events.toList() }

    // Presenter alone: the stand-in's code lives 15 minutes, too long for the screen to see it expire.
    @Test
    fun anExpiredCodeOffersTheResendAtOnceAndTheResendAsksTheServerAgain() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Default)
        val presenter = CodeResendPresenter(
            callback, NewCryptoCodeRepo(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO), CountdownTimer(Dispatchers.Default),
        )
        try {
            presenter.sendCode(scope)
            presenter.handleResendAction(1)
            assertTrue(seen().toString(), seen().last().first == "onExpiredCodeResendAvailable")
            // The countdown stopped: the resend is not swallowed by it but reaches the server, which throttles it.
            events.clear()
            presenter.sendCode(scope)
            assertTrue(seen().toString(), seen().any { it.first == "onInfoCodeResendNotYetAvailable" && it.second as Int in 55..60 })
        } finally {
            scope.cancel()
        }
    }
}

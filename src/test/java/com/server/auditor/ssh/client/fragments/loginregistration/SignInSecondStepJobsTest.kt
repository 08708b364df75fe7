/*
 * Runs LoginActivity's second sign-in steps end to end under Robolectric. Each test seeds an
 * account through ApiServer, drives the Compose screens through the shared signIn helper, and then
 * checks both what is shown and what lands in AppStorage or TermiusStorage. Activity and service
 * starts are read from Robolectric shadows, whose queues are inspected and drained rather than
 * run; runSync processes a sync intent that was captured this way. Tests that change shared
 * storage or the database restore it in finally blocks, which run even when an assertion fails.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.UserType
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import usertype.UserTypeInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.server.auditor.ssh.client.navigation.auth.EnterpriseSsoWebViewActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import app.sync2.BulkSyncClient
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import locator.ServiceLocator2
import testsupport.ApiServerRule
import testsupport.isFinishing
import testsupport.runSync
import testsupport.signInWithEmail
import testsupport.waitForText

/**
 * The welcome sign-in's second steps, from the sign-in chooser the profile tab opens LoginActivity
 * on: an account with two-factor sign-in asks for its code (typed or taken from the clipboard), one that needs an approval by email
 * waits for it; either way the right answer signs in and closes the flow. A wrong password is
 * refused, and repeated misses lock the sign-in out. A sign-in starts the sync that stores the account's plan.
 */
@RunWith(AndroidJUnit4::class)
class SignInSecondStepJobsTest {

    /**
     * Tests launch their activities through ActivityScenario, so the rule supplies no activity of
     * its own.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Used to resolve string resources, so each match follows the resource values rather than
     * copied text.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @get:Rule
    val api = ApiServerRule()

    /**
     * Substring matching lets a label count when it is only part of a longer text node.
     */
    private fun waitForText(text: String) = rule.waitForText(text, substring = true)

    /** Opens sign-in as the profile tab does and gets past the email and password steps. */
    private fun signIn(email: String, password: String): ActivityScenario<LoginActivity> {
        // Leaves the flow on the password step and hands back the still-open scenario, which the
        // caller must close (every test here does so with use).
        val scenario = rule.signInWithEmail(email)
        // Waiting for this text before typing means the password step is showing when the field is
        // looked up.
        waitForText(context.getString(R.string.confirm_restart_reset_password_title))
        // onNode fails unless exactly one node matches, so the password step must show a single
        // editable field.
        rule.onNode(hasSetTextAction()).performTextInput(password)
        rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
        return scenario
    }

    @Test
    fun twoFactorAccountSignsInWithItsCodeOnly() {
        ApiServer.createAccount("tfa@example.org", "s3cret")
        // Returns the account's two-factor secret; !! fails the test if none was set.
        val secret = ApiServer.enableTwoFactor("tfa@example.org")!!
        signIn("tfa@example.org", "s3cret").use { scenario ->
            waitForText(context.getString(R.string.welcome_enter_2fa_code))
            // No API key is stored while the code is still outstanding.
            assertNull(AppStorage.getInstance().getApiKey()?.key)
            // Picks a code that is never the current one: "000000" unless that happens to be the
            // current code, in which case "111111" is typed instead.
            rule.onNode(hasSetTextAction()).performTextInput("000000".takeIf { it != ApiServer.totp(secret) } ?: "111111")
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
            // The server refuses the wrong code and the step stays open for another try.
            waitForText("not valid")
            // A code copied to the clipboard is taken into the field.
            val code = ApiServer.totp(secret)
            // The clip is set on the UI thread; nothing is typed after this, so the code that
            // appears must come from the screen reading the clipboard.
            rule.runOnUiThread { context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", code)) }
            // Passes once any node shows the code, which confirms the clip was taken into the
            // field.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText(code)).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
            // A finishing activity marks the end of the flow; only after that are the result and
            // the stored key read.
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_IN, scenario.result.resultCode)
            // The key saved after sign-in carries the account's email as its username.
            assertEquals("tfa@example.org", AppStorage.getInstance().getApiKey()?.username)
        }
    }

    @Test
    fun aCodeTypedOverATakenClipStaysWhenTheScreenResumesAndSignsIn() {
        ApiServer.createAccount("retype@example.org", "s3cret")
        val secret = ApiServer.enableTwoFactor("retype@example.org")!!
        signIn("retype@example.org", "s3cret").use { scenario ->
            waitForText(context.getString(R.string.welcome_enter_2fa_code))
            val code = ApiServer.totp(secret)
            // Same choice as above: a code that differs from the current one.
            val old = "000000".takeIf { it != code } ?: "111111"
            // An old code on the clipboard is taken into the field; the user types the right one over it.
            rule.runOnUiThread { context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("code", old)) }
            rule.waitUntil(5_000) { rule.onAllNodes(hasText(old)).fetchSemanticsNodes().isNotEmpty() }
            // Replacement clears the pasted old code rather than appending to it.
            rule.onNode(hasSetTextAction()).performTextReplacement(code)
            // Away from the app and back: the clip already taken is not offered again.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            // Advancing the Compose clock by two seconds lets any delayed clipboard handling run
            // before the field is checked.
            rule.mainClock.advanceTimeBy(2_000)
            rule.waitForIdle()
            // The field still holds the typed code, so the resume did not paste the old clip
            // again.
            rule.onNode(hasSetTextAction() and hasText(code)).assertExists()
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_IN, scenario.result.resultCode)
        }
    }

    @Test
    fun aWrongPasswordIsRefusedAndFiveMissesLockTheSignInOut() {
        ApiServer.createAccount("locked@example.org", "s3cret")
        // The first miss: the password is wrong from the start.
        signIn("locked@example.org", "wrong").use {
            waitForText("Invalid email or password.")
            // The stand-in counts five misses, then refuses even the right password for a while.
            repeat(4) {
                // Continue is pressed without retyping, so the same wrong password is sent again;
                // one miss from signIn plus these four makes five.
                rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
                waitForText("Invalid email or password.")
            }
            // The sixth try uses the right password.
            rule.onNode(hasSetTextAction()).performTextReplacement("s3cret")
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
            // Even the right password is now refused with the lock-out wait.
            waitForText("Too many failed login attempts.\nPlease try again in 1 minute.")
            // The refused sign-in stored no key.
            assertNull(AppStorage.getInstance().getApiKey()?.key)
        }
    }

    @Test
    fun emailApprovalWaitsForTheLinkThenSignsIn() {
        ApiServer.createAccount("mail@example.org", "s3cret")
        ApiServer.requireEmailApproval("mail@example.org")
        signIn("mail@example.org", "s3cret").use { scenario ->
            waitForText(context.getString(R.string.welcome_sign_in_verify_email_title))
            // "Contact us" opens the support page in the browser.
            rule.onNodeWithText(context.getString(R.string.welcome_sign_in_verify_email_contact_us), substring = true).performFirstLinkClick()
            var page: Intent? = null
            // nextStartedActivity removes the start it returns, so the queue is empty again
            // afterwards.
            rule.waitUntil(5_000) { scenario.onActivity { page = shadowOf(it).nextStartedActivity }; page != null }
            // Comparing pairs checks the action and the URL scheme in a single assertion.
            assertEquals(Intent.ACTION_VIEW to "https", page!!.action to page!!.data?.scheme)
            // The step is told the device is verified before the server has approved it.
            rule.onNodeWithText(context.getString(R.string.have_verified_this_device)).performClick()
            // Not approved yet: the step keeps waiting (and trying).
            waitForText(context.getString(R.string.welcome_sign_in_verify_email_button_waiting))
            // Waiting for approval stores no key.
            assertNull(AppStorage.getInstance().getApiKey()?.key)

            // The approval must report success; nothing is tapped after it, so the waiting step
            // has to notice it by itself.
            assertEquals(true, ApiServer.approveSignInByEmail("mail@example.org"))
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_IN, scenario.result.resultCode)
            assertEquals("mail@example.org", AppStorage.getInstance().getApiKey()?.username)
        }
    }

    @Test
    fun backWhileWaitingForTheEmailApprovalKeepsTheStep() {
        ApiServer.createAccount("stay@example.org", "s3cret")
        ApiServer.requireEmailApproval("stay@example.org")
        signIn("stay@example.org", "s3cret").use { scenario ->
            waitForText(context.getString(R.string.welcome_sign_in_verify_email_title))
            // Back is sent through the dispatcher, the same path a system back press takes.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.waitForIdle()
            // The verify-email title is still shown, so back did not leave the step.
            rule.onNodeWithText(context.getString(R.string.welcome_sign_in_verify_email_title)).assertExists()
        }
    }

    @Test
    fun theHomeSendsTheWelcomeFlowsPassedEventOnceSignedIn() {
        ApiServer.createAccount("passed@example.org", "s3cret")
        // A plain sign-in with no second step; the test only waits for the flow to close.
        signIn("passed@example.org", "s3cret").use { scenario -> rule.waitUntil(10_000) { scenario.isFinishing() } }
        val prefs = TermiusStorage.getInstance().insensitiveKeyValueRepository
        // Signing in sets this preference flag.
        assertTrue(prefs.getBoolean("welcome_flow_is_need_send_passed_event", false))
        ActivityScenario.launch(MainActivity::class.java).use {
            // Read while the home is still open: launching MainActivity cleared the flag.
            assertFalse(prefs.getBoolean("welcome_flow_is_need_send_passed_event", false))
        }
    }

    @Test
    fun aSignInStartsTheSyncOnceAndItStoresTheAccountsPlan() {
        ApiServer.createAccount("trial@example.org", "s3cret")
        // The account's plan on the server, which the sync is expected to copy into storage.
        ApiServer.setPlan("trial@example.org", "protrial")
        val storage = TermiusStorage.getInstance()
        try {
            signIn("trial@example.org", "s3cret").use { scenario -> rule.waitUntil(10_000) { scenario.isFinishing() } }
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Pulls started services from the shadow until none is left, draining the queue, and
            // keeps only the sync intents.
            val syncs = generateSequence { shadowOf(app).nextStartedService }
                .filter { it.component?.className == SyncIntentService::class.java.name }.toList()
            // Exactly one sync was started for the sign-in.
            assertEquals(1, syncs.size)
            // The sync only runs here, when the captured intent is processed.
            runSync(syncs.single())
            // The stored plan type, mapped with false as the second argument, yields ProTrial.
            assertTrue(UserTypeInteractor.userTypeOf(storage.getPlanType(), false) is UserType.ProTrial)
        } finally {
            // Clears the plan that the sync stored.
            storage.setPlanType(null)
        }
    }

    @Test
    fun enterpriseAccountOpensItsIdentityProviderAndComesBackToThePasswordStep() {
        ApiServer.createAccount("sso@example.org", "s3cret")
        // Returns whether single sign-on was set for the account; it must be true for the rest to
        // mean anything.
        assertEquals(true, ApiServer.requireSingleSignOn("sso@example.org", "https://idp.example.org/sign-in"))
        // Only the email is entered; the identity provider is expected before any password step.
        rule.signInWithEmail("sso@example.org").use { scenario ->
            var webView: Intent? = null
            rule.waitUntil(10_000) {
                // peek leaves the start queued; only its content is checked.
                scenario.onActivity { webView = shadowOf(it).peekNextStartedActivity() }
                webView != null
            }
            assertEquals(EnterpriseSsoWebViewActivity::class.java.name, webView!!.component?.className)
            // The web view is handed the identity provider's sign-in address.
            assertEquals("https://idp.example.org/sign-in", webView!!.getStringExtra(EnterpriseSsoWebViewActivity.EXTRA_AUTH_URL))
            scenario.onActivity {
                // Fed back as if the identity provider had succeeded with a token.
                shadowOf(it).receiveResult(webView!!, android.app.Activity.RESULT_OK, Intent().putExtra(EnterpriseSsoWebViewActivity.EXTRA_TOKEN, "idp-token"))
            }
            // The identity provider's answer leads to the password step.
            waitForText(context.getString(R.string.confirm_restart_reset_password_title))
        }
    }

    @Test
    fun aWelcomeSignInTurnsSyncOnSoAPullOnTheLogsTabStartsASync() {
        ApiServer.createAccount("puller@example.org", "s3cret")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // One recorded session, so the logs tab shows its table (the part that is pulled).
        val db = AppDatabase.getInstance(app)
        val log = runBlocking {
            // The connection's generated row id is cast to Long and becomes the session log's
            // connection id.
            val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = "10.0.0.190", startTime = "2026-12-16 10:00:00")) as Long
            db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, -1L, 10L, "sum", "2026-12-16 10:00:00", null, SessionLogUploadStatus.CREATED, "10.0.0.190", "", null))
            id
        }
        try {
            signIn("puller@example.org", "s3cret").use { scenario -> rule.waitUntil(10_000) { scenario.isFinishing() } }
            // Drains the sync that the sign-in queued, so the check below sees only starts caused
            // by the pull.
            generateSequence { shadowOf(app).nextStartedService }.toList() // the sign-in's own sync
            ActivityScenario.launch(MainActivity::class.java).use {
                // Opens the logs tab from the home's navigation.
                rule.onNodeWithText(context.getString(R.string.vaults_navigation_logs)).performClick()
                val header = context.getString(R.string.session_logs_table_column_date)
                // The column header appears once the table has loaded the recorded session.
                rule.waitUntil(10_000) { rule.onAllNodesWithText(header).fetchSemanticsNodes().isNotEmpty() }
                // Drags down 1500 px from the header's top over 500 ms, a pull-to-refresh gesture.
                rule.onNodeWithText(header).performTouchInput { swipeDown(startY = top, endY = top + 1_500f, durationMillis = 500) }
                rule.waitUntil(10_000) {
                    // Each poll pulls queued services until one is a sync or the queue is empty,
                    // so a sync started at any point during the wait is found.
                    generateSequence { shadowOf(app).nextStartedService }.any { it.component?.className == SyncIntentService::class.java.name }
                }
            }
        } finally {
            // Turns sync back off; the sign-in had turned it on.
            TermiusStorage.getInstance().setSyncEnabled(false)
            // Deletes the seeded session by its connection id.
            runBlocking { SessionLogsDaoRepository.getInstance().deleteByConnections(listOf(HostConnection(id = log))) }
        }
    }

    @Test
    fun anEnterpriseAccountSignsInWithItsPasswordAfterItsIdentityProviderAndItsHostsSync() {
        ApiServer.createAccount("corp-sso@example.org", "s3cret")
        ApiServer.requireSingleSignOn("corp-sso@example.org", "https://idp.example.org/sign-in")
        rule.signInWithEmail("corp-sso@example.org").use { scenario ->
            var webView: Intent? = null
            rule.waitUntil(10_000) {
                scenario.onActivity { webView = shadowOf(it).peekNextStartedActivity() }
                webView != null
            }
            scenario.onActivity {
                // Returns the identity provider's token, as in the test above.
                shadowOf(it).receiveResult(webView!!, android.app.Activity.RESULT_OK, Intent().putExtra(EnterpriseSsoWebViewActivity.EXTRA_TOKEN, "idp-token"))
            }
            waitForText(context.getString(R.string.confirm_restart_reset_password_title))
            // The password is still required after the identity provider.
            rule.onNode(hasSetTextAction()).performTextInput("s3cret")
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_IN, scenario.result.resultCode)
        }
        // A host the account keeps on the server (from another device) comes with the sync the sign-in started.
        val posted = runBlocking {
            // Posts a host to the server directly, as another device would, after the sign-in has
            // finished.
            BulkSyncClient(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO)
                .postBulk(BulkModel(items = mapOf("hosts" to listOf(buildJsonObject { put("title", "corp-db"); put("address", "10.0.0.48") }))))
        }
        // The cast fails the test if the post did not succeed; the host's server id is read from
        // the reply.
        val remoteId = (posted as BulkSyncClient.BulkResult.Success).bulkModel.items.getValue("hosts").single()["id"]!!.jsonPrimitive.long
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The sign-in's sync has only been queued so far; single fails unless exactly one sync
        // start is queued, and running it now picks up the host posted above.
        runSync(generateSequence { shadowOf(app).nextStartedService }.single { it.component?.className == SyncIntentService::class.java.name })
        // The host is stored locally under the server's id with its address.
        assertEquals("10.0.0.48", ServiceLocator2.getInstance().hostDBAdapter.getItemByRemoteId(remoteId)!!.address)
    }
}

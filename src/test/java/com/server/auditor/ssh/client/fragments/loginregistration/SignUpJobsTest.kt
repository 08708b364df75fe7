package com.server.auditor.ssh.client.fragments.loginregistration

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performFirstLinkClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.AppStorage
import android.view.View
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import app.assist.PasswordBreachChecker
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.synchronization.retrofit.PasswordBreachApiClientFactory
import com.server.auditor.ssh.client.ui.auth.signup.domain.WelcomeSignUpEnterPasswordViewModel
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule
import testsupport.isFinishing
import testsupport.openTheProfilesAccountEntry
import testsupport.waitForText

/**
 * Sign-up in LoginActivity as the home's backup-and-sync promo opens it: email, the code the server
 * mailed, the password (with its breach check), the personal vault, the desktop and premium
 * promos (the store stand-in answers unpaid, so the flow ends on the free plan); a taken email
 * signs in instead, a malformed one and too many checks are refused. The sign-in chooser the profile
 * opens leads back to the sign-up chooser.
 */
@RunWith(AndroidJUnit4::class)
class SignUpJobsTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @get:Rule
    val api = ApiServerRule()

    @Before
    fun breachedPassword() {
        ApiServer.addBreachedPassword("Summer2024!x", 12)
    }

    private fun waitForText(text: String) = rule.waitForText(text, substring = true)

    private fun click(text: String) {
        waitForText(text)
        // Buttons below the fold of a scrolling screen are scrolled to first.
        runCatching { rule.onNodeWithText(text).performScrollTo() }
        rule.onNodeWithText(text).performClick()
    }

    private fun string(id: Int) = context.getString(id)

    /** The activity [scenario]'s next start, once it starts one. */
    private fun nextStarted(scenario: ActivityScenario<*>): Intent {
        var started: Intent? = null
        rule.waitUntil(5_000) { scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        return started!!
    }

    /**
     * Signed out, the home's vault popup offers "Sync now": the backup-and-sync promo, whose
     * "Learn more" opens its web page and whose "Set up secure sync" is recorded and opens the sign-up.
     */
    private fun launch(): ActivityScenario<LoginActivity> {
        val promo = ActivityScenario.launch(MainActivity::class.java).use { home ->
            // The top bar's vault button (its title names the vaults other tests left behind).
            home.onActivity { ViewModelProvider(it)[HomeScreenViewModel::class.java].onVaultsButtonClick() }
            click(string(R.string.sync_now))
            nextStarted(home)
        }
        val signUp = ActivityScenario.launch<NavigationRouterActivity>(promo).use { screen ->
            screen.onActivity { it.findViewById<View>(R.id.learn_more_about_secure_sync_button)!!.performClick() }
            assertEquals(string(R.string.back_up_and_sync_learn_more_url), nextStarted(screen).dataString)
            screen.onActivity { it.findViewById<View>(R.id.setup_secure_sync_button)!!.performClick() }
            nextStarted(screen)
        }
        assertTrue(TermiusStorage.getInstance().insensitiveKeyValueRepository.getBoolean("has_user_pressed_back_up_and_sync", false))
        return ActivityScenario.launchActivityForResult(signUp)
    }

    /** From the welcome intro (Get started shows once its animation is played) through the chooser to the email step, where [email] is sent. */
    private fun submitEmail(email: String) {
        click(string(R.string.welcome_intro_get_started))
        click(string(R.string.continue_with_email_title))
        waitForText(string(R.string.email_label))
        rule.onNode(hasSetTextAction()).performTextInput(email)
        click(string(R.string.continue_title))
    }

    /** [submitEmail], on to the check-email step. */
    private fun enterEmail(email: String) {
        submitEmail(email)
        waitForText(string(R.string.welcome_sign_up_check_email_title))
    }

    /** The code, then the password, then the vault. */
    private fun confirmCodeAndCreateVault(code: String, password: String) {
        // The code field is read-only until a resend's reply arrives (the server mails the code before it answers).
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        rule.onNode(hasSetTextAction()).performTextInput(code)
        click(string(R.string.button_continue))
        waitForText(string(R.string.welcome_sign_up_encryption_password_label))
        rule.onNode(hasSetTextAction()).performTextReplacement(password)
        click(string(R.string.button_continue))
        click(string(R.string.set_up_vault))
        rule.onNodeWithText(string(R.string.button_continue)).performClick()
    }

    @Test
    fun signUpCreatesTheAccountThroughThePromosAndEndsUnpaid() {
        launch().use { scenario ->
            enterEmail("new@example.org")
            val code = ApiServer.mailedSignUpCode("new@example.org")!!
            rule.onNode(hasSetTextAction()).performTextInput(code)
            click(string(R.string.button_continue))
            waitForText(string(R.string.welcome_sign_up_encryption_password_label))
            // A breached password is refused once checked.
            rule.onNode(hasSetTextAction()).performTextReplacement("Summer2024!x")
            click(string(R.string.check_password))
            waitForText("appeared in a data breach")
            rule.onNode(hasSetTextAction()).performTextReplacement("Summer2024!y")
            click(string(R.string.button_continue))
            click(string(R.string.set_up_vault))
            rule.onNodeWithText(string(R.string.button_continue)).performClick()

            waitForText(string(R.string.welcome_desktop_app_promo_title))
            // The desktop app's link (the text-less button beside it) is copied as a web address.
            val noText = SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config }
            rule.onNode(hasClickAction() and noText and hasAnySibling(hasText(string(R.string.welcome_desktop_app_download_url)))).performClick()
            val clipboard = context.getSystemService(ClipboardManager::class.java)!!
            rule.waitUntil(5_000) { clipboard.primaryClip?.getItemAt(0)?.text?.startsWith("https://") == true }
            click(string(R.string.skip))
            // The Pro offer's legal links open this build's pages.
            click(string(R.string.terms_of_service))
            assertEquals("https://example.com/terms", nextStarted(scenario).dataString)
            click(string(R.string.privacy_policy))
            assertEquals("https://example.com/privacy", nextStarted(scenario).dataString)
            // The store's annual trial is offered; buying it is refused by the unpaid store.
            click(context.getString(R.string.welcome_try_termius_start_trial_button, 14))
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_UP, scenario.result.resultCode)
            assertEquals("new@example.org", AppStorage.getInstance().getApiKey()?.username)
        }
    }

    @Test
    fun theSignInChooserTheProfileOpensLeadsToTheSignUpChooser() {
        ActivityScenario.launchActivityForResult<LoginActivity>(rule.openTheProfilesAccountEntry()).use {
            val setUp = string(R.string.dont_have_a_vault_yet_question_setup)
            waitForText(setUp)
            rule.onNodeWithText(setUp, substring = true).performFirstLinkClick()
            waitForText(string(R.string.welcome_intro_app_subtitle))
            rule.onNodeWithText(setUp, substring = true).assertDoesNotExist()
        }
    }

    @Test
    fun anEnterpriseSsoEmailIsTakenAndItsAccountSignsInThroughItsProvider() {
        ApiServer.createAccount("corp@example.org", "pw")
        ApiServer.requireSingleSignOn("corp@example.org", "https://idp.example.org/login")
        launch().use {
            submitEmail("corp@example.org")
            waitForText(context.getString(R.string.welcome_sign_up_already_have_account_sso_description, "corp@example.org"))
        }
    }

    @Test
    fun aTakenEmailGoesToAlreadyHaveAnAccountWhoseSignInSignsIn() {
        ApiServer.createAccount("taken@example.org", "s3cret")
        launch().use { scenario ->
            submitEmail("TAKEN@example.org")
            waitForText(string(R.string.welcome_sign_up_already_have_account_title))
            click(string(R.string.sign_in))
            waitForText(string(R.string.confirm_restart_reset_password_title))
            rule.onNode(hasSetTextAction()).performTextInput("s3cret")
            click(string(R.string.continue_title))
            rule.waitUntil(10_000) { scenario.isFinishing() }
            assertEquals(LoginActivity.RESULT_SIGNED_IN, scenario.result.resultCode)
            assertEquals("taken@example.org", AppStorage.getInstance().getApiKey()?.username)
        }
    }

    @Test
    fun aMalformedEmailIsRefusedAndPastTwentyChecksAMinuteTheServersWaitIsShown() {
        launch().use {
            submitEmail("not-an-email")
            val refused = "Enter a valid email address."
            val shown = { text: String -> rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
            var checks = 1
            while (true) {
                rule.waitUntil(10_000) { shown(refused) || shown("Too many checks") }
                if (shown("Too many checks")) break
                assertTrue("never throttled", ++checks <= 21)
                // Typing again clears the server's message.
                rule.onNode(hasSetTextAction()).performTextReplacement("not-an-email$checks")
                rule.waitUntil(5_000) { !shown(refused) }
                click(string(R.string.continue_title))
            }
            assertEquals(21, checks)
            waitForText("Too many checks. Try again in ")
        }
    }

    @Test
    fun resendMailsANewCodeAndTheOldOneIsRefused() {
        launch().use {
            enterEmail("neo@example.org")
            val old = ApiServer.mailedSignUpCode("neo@example.org")!!
            do {
                click(string(R.string.welcome_sign_up_resend_code))
                rule.waitForIdle()
            } while (ApiServer.mailedSignUpCode("neo@example.org") == old)
            confirmCodeAndCreateVault(old, "Summer2024!y")
            // The refused code leads back to the check-email step with the server's message.
            waitForText("verification code is wrong")
            rule.onNodeWithText(string(R.string.welcome_sign_up_check_email_title)).assertExists()
            assertNotEquals("neo@example.org", AppStorage.getInstance().getApiKey()?.username)
        }
    }

    // The password step's model alone: its check is held on the way to the server until the password was edited.
    @Test
    fun editingThePasswordWhileItIsCheckedShowsNoCheckError() {
        val held = CountDownLatch(1)
        val ran = CountDownLatch(1)
        val network = Executor { task -> thread { held.await(); task.run(); ran.countDown() } }.asCoroutineDispatcher()
        val model = WelcomeSignUpEnterPasswordViewModel(EmailAuthentication("new@example.org"), PasswordBreachChecker(PasswordBreachApiClientFactory(), network))
        model.updatePassword("Summer2024!x".toByteArray())
        model.onCheckPasswordClicked()
        // The edit drops the check underway; its end must not report it as failed.
        model.updatePassword("Summer2024!y".toByteArray())
        held.countDown()
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, model.passwordStrengthState.value.error)
    }
}

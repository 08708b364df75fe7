package com.server.auditor.ssh.client.navigation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreen
import com.server.auditor.ssh.client.navigation.auth.EnterpriseSsoWebViewActivity
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel
import com.server.auditor.ssh.client.navigation.totp.MasterPasswordRequireTwoFactorCode
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AccountFlow
import testsupport.ApiServerRule
import testsupport.at
import testsupport.waitUntil

/**
 * The account flow's master-password steps: the account's email is checked, then only the right
 * password signs the account in again (a new key is stored) and closes the flow with its result;
 * an account with two-factor sign-in is asked for its code; forgot password opens the reset; an
 * enterprise account's email opens its identity provider, whose token leads to the password step.
 */
@RunWith(AndroidJUnit4::class)
class MasterPasswordFlowTest {

    @get:Rule
    val api = ApiServerRule()

    @get:Rule
    val rule = createEmptyComposeRule()

    private val storage = TermiusStorage.getInstance()

    @Test
    fun onlyTheRightPasswordSignsInAgainAndFinishesTheFlow() {
        ApiServer.createAccount("mp@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("mp@example.org", "s3cret".toByteArray()) }
        val oldKey = storage.apiKey.key
        val flow = AccountFlow(rule)

        // The email step starts with the account's email and leads to the password step.
        assertEquals("mp@example.org", flow.emailStep().at<TextView>(R.id.email_edit_text).text.toString())
        val passwordScreen = flow.toPasswordStep()
        assertEquals("mp@example.org", passwordScreen.at<TextView>(R.id.username_info).text.toString())

        // A wrong password is refused at the field and signs nothing in.
        passwordScreen.at<TextView>(R.id.password_edit_text).text = "wrong"
        shadowOf(Looper.getMainLooper()).idle()
        passwordScreen.at<View>(R.id.continue_button).performClick()
        val emailError = passwordScreen.at<TextView>(R.id.email_error)
        waitUntil("refusal") { emailError.visibility == View.VISIBLE }
        assertEquals(oldKey, storage.apiKey.key)

        // The right one signs in again and closes the flow with the sign-in result.
        flow.continueWithPassword(passwordScreen, "s3cret")
        waitUntil("finish") { flow.activity.isFinishing }
        assertEquals(1, flow.scenario.result.resultCode)
        assertNotEquals(oldKey, storage.apiKey.key)
        assertEquals("mp@example.org", storage.apiKey.username)
    }

    @Test
    fun backFromThePasswordStepTheEmailStepStillLeadsOn() {
        ApiServer.createAccount("mb@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("mb@example.org", "s3cret".toByteArray()) }
        val flow = AccountFlow(rule)
        flow.toPasswordStep().at<View>(R.id.help_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        flow.emailStep()
        flow.toPasswordStep()
    }

    @Test
    fun twoFactorAccountSignsInAgainWithItsCodeAndForgotPasswordOpensTheReset() {
        ApiServer.createAccount("mf@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("mf@example.org", "s3cret".toByteArray()) }
        val secret = ApiServer.enableTwoFactor("mf@example.org")!!
        val flow = AccountFlow(rule)
        val passwordScreen = flow.toPasswordStep()

        // Forgot password opens the reset-password step for this account.
        passwordScreen.at<View>(R.id.forgot_password_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reset = shadowOf(flow.activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, reset.component?.className)
        assertEquals(LoginActivity.RESET_PASSWORD_FLOW_ACTION, reset.action)
        assertEquals(EmailAuthentication("mf@example.org"), reset.extras!!.requireAuthenticationModel("authenticationModel"))

        // The right password leads to the account's second factor; its code signs in again.
        flow.continueWithPassword(passwordScreen, "s3cret")
        val codeScreen = flow.step<MasterPasswordRequireTwoFactorCode>("2FA step")
        codeScreen.at<TextView>(R.id.totp_2fa_code_input_field).text = ApiServer.totp(secret)
        shadowOf(Looper.getMainLooper()).idle()
        codeScreen.at<View>(R.id.continue_button).performClick()
        waitUntil("finish") { flow.activity.isFinishing }
        assertEquals("mf@example.org", storage.apiKey.username)
    }

    @Test
    fun anEnterpriseAccountsEmailStepOpensItsIdentityProviderThenThePasswordStep() {
        ApiServer.createAccount("me@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("me@example.org", "s3cret".toByteArray()) }
        ApiServer.requireSingleSignOn("me@example.org", "https://idp.example.org/sign-in")
        val flow = AccountFlow(rule)
        flow.emailStep().at<View>(R.id.continue_button).performClick()
        var webView: Intent? = null
        waitUntil("identity provider") { webView = shadowOf(flow.activity).peekNextStartedActivity(); webView != null }
        assertEquals(EnterpriseSsoWebViewActivity::class.java.name, webView!!.component?.className)
        assertEquals("https://idp.example.org/sign-in", webView!!.getStringExtra(EnterpriseSsoWebViewActivity.EXTRA_AUTH_URL))

        // The provider's token comes back with the account to the password step.
        shadowOf(flow.activity).receiveResult(webView!!, Activity.RESULT_OK, Intent().putExtra(EnterpriseSsoWebViewActivity.EXTRA_TOKEN, "idp-token"))
        flow.step<MasterPasswordEnterPasswordScreen>("password step")
        assertEquals(
            EnterpriseSingleSignOnAuthentication("me@example.org", domainToken = "idp-token"),
            flow.host.primaryNavigationFragment!!.requireArguments().requireAuthenticationModel("authenticationModel"),
        )
    }
}

package com.server.auditor.ssh.client.navigation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreen
import com.server.auditor.ssh.client.navigation.totp.MasterPasswordRequireTwoFactorCode
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The account flow's master-password steps: the account's email is checked, then only the right
 * password signs the account in again (a new key is stored) and closes the flow with its result;
 * an account with two-factor sign-in is asked for its code; forgot password opens the reset.
 */
@RunWith(AndroidJUnit4::class)
class MasterPasswordFlowTest {

    private val storage = TermiusStorage.getInstance()

    @Before
    fun startServer() {
        ApiServer.start()
    }

    @After
    fun stopServer() {
        storage.setApiKey(null)
        ApiServer.shutdown()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("no $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T : View> View.at(id: Int): T = requireNotNull(findViewById(id))

    @Test
    fun onlyTheRightPasswordSignsInAgainAndFinishesTheFlow() {
        ApiServer.createAccount("mp@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("mp@example.org", "s3cret".toByteArray()) }
        val oldKey = storage.apiKey.key
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentNavigationContainerActivity::class.java)
            .setAction("accountFlow")
        val scenario = ActivityScenario.launchActivityForResult<FragmentNavigationContainerActivity>(intent)
        var activity: FragmentNavigationContainerActivity? = null
        scenario.onActivity { activity = it }
        val screen = { activity!!.supportFragmentManager.findFragmentById(R.id.accountFlowNavHost)!!.childFragmentManager.primaryNavigationFragment }

        // The email step starts with the account's email and leads to the password step.
        waitUntil("email step") { screen() is MasterPasswordEnterEmailScreen && screen()!!.view != null }
        assertEquals("mp@example.org", screen()!!.requireView().at<TextView>(R.id.email_edit_text).text.toString())
        screen()!!.requireView().at<View>(R.id.continue_button).performClick()
        waitUntil("password step") { screen() is MasterPasswordEnterPasswordScreen && screen()!!.view != null }
        val passwordScreen = screen()!!.requireView()
        assertEquals("mp@example.org", passwordScreen.at<TextView>(R.id.username_info).text.toString())

        // A wrong password is refused at the field and signs nothing in.
        passwordScreen.at<TextView>(R.id.password_edit_text).text = "wrong"
        shadowOf(Looper.getMainLooper()).idle()
        passwordScreen.at<View>(R.id.continue_button).performClick()
        val emailError = passwordScreen.at<TextView>(R.id.email_error)
        waitUntil("refusal") { emailError.visibility == View.VISIBLE }
        assertEquals(oldKey, storage.apiKey.key)

        // The right one signs in again and closes the flow with the sign-in result.
        passwordScreen.at<TextView>(R.id.password_edit_text).text = "s3cret"
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("continue enabled") { passwordScreen.at<View>(R.id.continue_button).isEnabled }
        passwordScreen.at<View>(R.id.continue_button).performClick()
        waitUntil("finish") { activity!!.isFinishing }
        assertEquals(1, scenario.result.resultCode)
        assertNotEquals(oldKey, storage.apiKey.key)
        assertEquals("mp@example.org", storage.apiKey.username)
    }

    @Test
    fun twoFactorAccountSignsInAgainWithItsCodeAndForgotPasswordOpensTheReset() {
        ApiServer.createAccount("mf@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("mf@example.org", "s3cret".toByteArray()) }
        val secret = ApiServer.enableTwoFactor("mf@example.org")!!
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentNavigationContainerActivity::class.java)
            .setAction("accountFlow")
        val scenario = ActivityScenario.launchActivityForResult<FragmentNavigationContainerActivity>(intent)
        var activity: FragmentNavigationContainerActivity? = null
        scenario.onActivity { activity = it }
        val screen = { activity!!.supportFragmentManager.findFragmentById(R.id.accountFlowNavHost)!!.childFragmentManager.primaryNavigationFragment }
        waitUntil("email step") { screen() is MasterPasswordEnterEmailScreen && screen()!!.view != null }
        screen()!!.requireView().at<View>(R.id.continue_button).performClick()
        waitUntil("password step") { screen() is MasterPasswordEnterPasswordScreen && screen()!!.view != null }
        val passwordScreen = screen()!!.requireView()

        // Forgot password opens the reset-password step for this account.
        passwordScreen.at<View>(R.id.forgot_password_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reset = shadowOf(activity!!).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, reset.component?.className)
        assertEquals(LoginActivity.RESET_PASSWORD_FLOW_ACTION, reset.action)
        assertEquals(EmailAuthentication("mf@example.org"), reset.extras!!.requireAuthenticationModel("authenticationModel"))

        // The right password leads to the account's second factor; its code signs in again.
        passwordScreen.at<TextView>(R.id.password_edit_text).text = "s3cret"
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("continue enabled") { passwordScreen.at<View>(R.id.continue_button).isEnabled }
        passwordScreen.at<View>(R.id.continue_button).performClick()
        waitUntil("2FA step") { screen() is MasterPasswordRequireTwoFactorCode && screen()!!.view != null }
        val codeScreen = screen()!!.requireView()
        codeScreen.at<TextView>(R.id.totp_2fa_code_input_field).text = ApiServer.totp(secret)
        shadowOf(Looper.getMainLooper()).idle()
        codeScreen.at<View>(R.id.continue_button).performClick()
        waitUntil("finish") { activity!!.isFinishing }
        assertEquals("mf@example.org", storage.apiKey.username)
    }
}

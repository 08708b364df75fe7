package com.server.auditor.ssh.client.synchronization

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import java.time.Duration
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.MasterPasswordUnlockVerificationByEmailScreen
import com.server.auditor.ssh.client.navigation.FragmentNavigationContainerActivity
import com.server.auditor.ssh.client.navigation.MasterPasswordEnterEmailScreen
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreen
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The account flow's email-verification step: "resend" asks the server, with the signed-in key,
 * to send the verification email (SyncServiceHelper.requestVerifyEmail).
 */
@RunWith(AndroidJUnit4::class)
class EmailVerificationRequestTest {

    @Before
    fun startServer() {
        ApiServer.start()
    }

    @After
    fun stopServer() {
        TermiusStorage.getInstance().setApiKey(null)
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
    fun resendOnTheVerificationStepRequestsTheVerificationEmail() {
        ApiServer.createAccount("ve@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("ve@example.org", "s3cret".toByteArray()) }
        ApiServer.requireEmailApproval("ve@example.org")
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentNavigationContainerActivity::class.java)
            .setAction("accountFlow")
        val scenario = ActivityScenario.launch<FragmentNavigationContainerActivity>(intent)
        var activity: FragmentNavigationContainerActivity? = null
        scenario.onActivity { activity = it }
        val screen = { activity!!.supportFragmentManager.findFragmentById(R.id.accountFlowNavHost)!!.childFragmentManager.primaryNavigationFragment }

        waitUntil("email step") { screen() is MasterPasswordEnterEmailScreen && screen()!!.view != null }
        screen()!!.requireView().at<View>(R.id.continue_button).performClick()
        waitUntil("password step") { screen() is MasterPasswordEnterPasswordScreen && screen()!!.view != null }
        val passwordScreen = screen()!!.requireView()
        passwordScreen.at<TextView>(R.id.password_edit_text).text = "s3cret"
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("continue enabled") { passwordScreen.at<View>(R.id.continue_button).isEnabled }
        passwordScreen.at<View>(R.id.continue_button).performClick()

        // The sign-in waits for approval by email: the verification step opens; resend asks the server.
        waitUntil("verification step") { screen() is MasterPasswordUnlockVerificationByEmailScreen && screen()!!.view != null }
        // Resend is offered after its 5 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (screen()!!.requireView().at<ViewGroup>(R.id.resend_button).getChildAt(0)).performClick()
        waitUntil("verification email request") { ApiServer.emailConfirmationRequests("ve@example.org") == 1 }
    }
}

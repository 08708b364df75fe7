package com.server.auditor.ssh.client.synchronization

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import java.time.Duration
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.MasterPasswordUnlockVerificationByEmailScreen
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AccountFlow
import testsupport.ApiServerRule
import testsupport.at
import testsupport.waitUntil

/**
 * The account flow's email-verification step: "resend" asks the server, with the signed-in key,
 * to send the verification email (SyncServiceHelper.requestVerifyEmail); once the sign-in is
 * approved, submitting signs the account in again.
 */
@RunWith(AndroidJUnit4::class)
class EmailVerificationRequestTest {

    @get:Rule
    val api = ApiServerRule()

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun resendRequestsTheVerificationEmailAndOnceApprovedSubmitSignsInAgain() {
        ApiServer.createAccount("ve@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("ve@example.org", "s3cret".toByteArray()) }
        ApiServer.requireEmailApproval("ve@example.org")
        val flow = AccountFlow(rule)
        flow.continueWithPassword(flow.toPasswordStep(), "s3cret")

        // The sign-in waits for approval by email: the verification step opens; resend asks the server.
        val verification = flow.step<MasterPasswordUnlockVerificationByEmailScreen>("verification step")
        // "Contact us" opens the support page in a browser (one is installed for web addresses).
        val browser = ComponentName("browser.example", "browser.example.Browser")
        shadowOf(flow.activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(flow.activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val contactUs = verification.at<TextView>(R.id.contact_us_text)
        (contactUs.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(contactUs) }
        waitUntil("support page") { shadowOf(flow.activity).peekNextStartedActivity()?.data?.scheme == "https" }
        // Resend is offered after its 5 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (verification.at<ViewGroup>(R.id.resend_button).getChildAt(0)).performClick()
        waitUntil("verification email request") { ApiServer.emailConfirmationRequests("ve@example.org") == 1 }

        // Once the sign-in is approved from the email, submitting signs in again and closes the flow.
        val oldKey = TermiusStorage.getInstance().apiKey.key
        assertEquals(true, ApiServer.approveSignInByEmail("ve@example.org"))
        verification.at<View>(R.id.back_button).performClick()
        waitUntil("finish") { flow.activity.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, flow.scenario.result.resultCode)
        assertNotEquals(oldKey, TermiusStorage.getInstance().apiKey.key)
    }
}

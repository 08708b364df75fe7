package com.server.auditor.ssh.client.synchronization

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import java.time.Duration
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.MasterPasswordUnlockVerificationByEmailScreen
import com.server.auditor.ssh.client.navigation.MainActivity
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import profile.ProfileFragment
import testsupport.AccountFlow
import testsupport.ApiServerRule
import testsupport.at
import testsupport.waitUntil

/**
 * The account flow's email-verification step, opened from the profile's account entry: "resend" asks the server,
 * with the signed-in key, to send the verification email (SyncServiceHelper.requestVerifyEmail).
 */
@RunWith(AndroidJUnit4::class)
class EmailVerificationRequestTest {

    private val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ApiServerRule()).around(rule)

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun resendOnTheVerificationStepRequestsTheVerificationEmail() {
        ApiServer.createAccount("ve@example.org", "s3cret")
        runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("ve@example.org", "s3cret".toByteArray()) }
        ApiServer.requireEmailApproval("ve@example.org")
        // Signed in, the profile's account entry opens the account flow.
        rule.onNodeWithText("Profile").performClick()
        rule.waitForIdle()
        val profile = fragments(rule.activity.supportFragmentManager).filterIsInstance<ProfileFragment>().single()
        rule.runOnUiThread { profile.findPreference<Preference>(rule.activity.getString(R.string.settings_key_login))!!.performClick() }
        val flow = AccountFlow(shadowOf(rule.activity).nextStartedActivity)
        flow.continueWithPassword(flow.toPasswordStep(), "s3cret")

        // The sign-in waits for approval by email: the verification step opens; resend asks the server.
        val verification = flow.step<MasterPasswordUnlockVerificationByEmailScreen>("verification step")
        // Resend is offered after its 5 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        (verification.at<ViewGroup>(R.id.resend_button).getChildAt(0)).performClick()
        waitUntil("verification email request") { ApiServer.emailConfirmationRequests("ve@example.org") == 1 }
    }
}

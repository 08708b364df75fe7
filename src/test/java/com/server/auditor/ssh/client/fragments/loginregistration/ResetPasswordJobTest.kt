package com.server.auditor.ssh.client.fragments.loginregistration

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The welcome sign-in flow's "forgot password" job, from the sign-in chooser the app opens
 * LoginActivity on, through the email and password steps, to the reset-password request and the
 * "instructions sent" step, against the API server stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ResetPasswordJobTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun startServer() {
        ApiServer.start()
    }

    @After
    fun stopServer() {
        ApiServer.shutdown()
    }

    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun forgotPasswordRequestsTheResetInstructionsAndShowsThemSent() {
        ApiServer.createAccount("ann@example.org", "s3cret")
        val intent = Intent(context, LoginActivity::class.java)
            .setAction("loginFlowAction")
            .putExtras(SignInChooserScreenArgs(0, false, false).toBundle())
        ActivityScenario.launch<LoginActivity>(intent).use {
            rule.onNodeWithText(context.getString(R.string.continue_with_email_title)).performClick()
            waitForText(context.getString(R.string.email_label))
            rule.onNode(hasSetTextAction()).performTextInput("ann@example.org")
            rule.onNodeWithText(context.getString(R.string.continue_title)).performClick()

            val forgot = context.getString(R.string.confirm_restart_reset_password_title)
            waitForText(forgot)
            rule.onNodeWithText(forgot).performClick()

            waitForText(context.getString(R.string.welcome_reset_encryption_password_title))
            rule.onNodeWithText(context.getString(R.string.reset_encryption_password_get_instructions_button)).performClick()

            // Only a request the server took leads on; the sent step names the address.
            waitForText(context.getString(R.string.welcome_reset_password_instructions_sent_title))
            rule.onNodeWithText("ann@example.org", substring = true).assertExists()
        }
    }
}

package com.server.auditor.ssh.client.fragments.loginregistration

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule
import testsupport.signInWithEmail
import testsupport.waitForText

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

    @get:Rule
    val api = ApiServerRule()

    private fun waitForText(text: String) = rule.waitForText(text, substring = true)

    @Test
    fun forgotPasswordRequestsTheResetInstructionsAndShowsThemSent() {
        ApiServer.createAccount("ann@example.org", "s3cret")
        rule.signInWithEmail("ann@example.org").use {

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

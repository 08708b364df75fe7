package com.server.auditor.ssh.client.ui.auth.signup.domain

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpEnterEmailNavigationRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.ApiServerRule
import testsupport.waitUntil

/** The sign-up email step's other branches (a free email's is SignUpJobsTest's, from the home): a taken email leads to sign-in, a malformed or throttled check is shown. */
@RunWith(AndroidJUnit4::class)
class SignUpEmailJobsTest {

    @get:Rule
    val api = ApiServerRule()

    @Before
    fun takenAccount() {
        ApiServer.createAccount("taken@example.org", "pw")
    }

    private fun WelcomeSignUpEnterEmailViewModel.submit(email: String) {
        updateEmail(TextFieldValue(email))
        onContinueClicked()
        waitUntil("answer") { !isProgress.value }
    }

    private fun WelcomeSignUpEnterEmailViewModel.next() = runBlocking { withTimeout(5_000) { navigateRequest.first() } }

    @Test
    fun aTakenEmailGoesToSignInAndAMalformedOrThrottledCheckIsShown() {
        val viewModel = WelcomeSignUpEnterEmailViewModel()

        viewModel.submit("TAKEN@example.org")
        assertEquals(
            SignUpEnterEmailNavigationRequest.NavigateToAlreadyHaveAccountRequest("TAKEN@example.org", isESSO = false),
            viewModel.next(),
        )

        viewModel.submit("not-an-email")
        assertEquals("Enter a valid email address.", viewModel.error.value)
        // Typing again clears the server's message.
        viewModel.updateEmail(TextFieldValue("not-an-email@"))
        assertEquals("", viewModel.error.value)

        // The server takes 20 checks a minute; past that its wait is shown under the field.
        var checks = 2
        while (viewModel.error.value.isEmpty()) {
            assertTrue("never throttled", ++checks <= 21)
            viewModel.submit("user$checks@example.org")
        }
        assertEquals(21, checks)
        assertTrue(viewModel.error.value, viewModel.error.value.startsWith("Too many checks. Try again in "))
    }
}

package com.server.auditor.ssh.client.ui.auth.signup.domain

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import apiserver.ApiServer
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The sign-up password step: a password found in the breach data may not be used, a clean one may. */
@RunWith(AndroidJUnit4::class)
class PasswordBreachCheckTest {

    @Before
    fun startServer() {
        ApiServer.start()
        ApiServer.addBreachedPassword("Summer2024!x", 12)
    }

    @After
    fun stopServer() = ApiServer.shutdown()

    private fun WelcomeSignUpEnterPasswordViewModel.check(password: String): Boolean {
        updatePassword(password.toByteArray())
        onCheckPasswordClicked()
        val end = System.currentTimeMillis() + 10_000
        while (passwordStrengthState.value.isCheckingPassword) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Checked: the server answered, and the check button is gone.
        assertFalse(passwordStrengthState.value.error.orEmpty(), passwordStrengthState.value.showCheckPassword)
        return passwordStrengthState.value.isAllowContinuing
    }

    @Test
    fun aBreachedPasswordIsRefusedAndACleanOneAllowed() {
        val viewModel = WelcomeSignUpEnterPasswordViewModel(EmailAuthentication("dee@example.org"))
        assertFalse(viewModel.check("Summer2024!x"))
        assertTrue(viewModel.check("Summer2024!y"))
    }
}

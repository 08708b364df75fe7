/*
 * Drives LoginActivity's sign-in chooser under Robolectric with Google sign-in. The Compose rule
 * finds and taps the Google button, and the activity's shadow reports which activity that tap
 * asked to start. A cancelled result is then fed back, and the test checks that the chooser stays
 * open and that Google can be started again. ApiServerRule is held as a second JUnit rule for the
 * whole test.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.server.auditor.ssh.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.ApiServerRule
import testsupport.isFinishing
import testsupport.openTheProfilesAccountEntry
import testsupport.waitForText

/**
 * Google sign-in from the sign-in chooser the profile tab opens LoginActivity on: it reaches Play services' own sign-in
 * activity (no account chooser answers under Robolectric), and a cancelled choice leaves the chooser usable.
 */
@RunWith(AndroidJUnit4::class)
class GoogleSignInJobsTest {

    /**
     * The empty rule launches nothing itself; the test starts LoginActivity through
     * ActivityScenario, and the rule works on whatever Compose content that activity shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @get:Rule
    val api = ApiServerRule()

    @Test
    fun googleStartsPlayServicesSignInAndACancelKeepsTheChooser() {
        val google = ApplicationProvider.getApplicationContext<Context>().getString(R.string.continue_with_google)
        // Launched for a result so the scenario tracks the activity's outcome; use closes the
        // scenario even when an assertion fails.
        ActivityScenario.launchActivityForResult<LoginActivity>(rule.openTheProfilesAccountEntry()).use { scenario ->
            rule.waitForText(google)
            // Taps Google and returns the intent that the tap started, polling for up to ten
            // seconds because the start can happen after the click returns.
            fun tapGoogle(): Intent {
                rule.onNodeWithText(google).performClick()
                var signIn: Intent? = null
                rule.waitUntil(10_000) {
                    // peek reads the queued start without removing it, so the condition can be
                    // checked on every poll.
                    scenario.onActivity { signIn = shadowOf(it).peekNextStartedActivity() }
                    signIn != null
                }
                // Removes the start that was just seen; otherwise the second tap would find this
                // old intent at once and the check below would pass without a new start.
                scenario.onActivity { shadowOf(it).nextStartedActivity }
                // Not null here: waitUntil returns only once the condition held and throws on
                // timeout.
                return signIn!!
            }
            val signIn = tapGoogle()
            assertEquals(SignInHubActivity::class.java.name, signIn.component?.className)
            // Backed out of the account chooser: Play services' result carries no account.
            scenario.onActivity { shadowOf(it).receiveResult(signIn, Activity.RESULT_CANCELED, null) }
            // After the cancel, the Google button can still be used.
            rule.onNodeWithText(google).assertIsEnabled()
            // The cancel did not end the login flow.
            assertFalse(scenario.isFinishing())
            // A second tap reaches Play services' sign-in activity again.
            assertEquals(SignInHubActivity::class.java.name, tapGoogle().component?.className)
        }
    }
}

package testsupport

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.preference.Preference
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.navigation.MainActivity
import org.robolectric.Shadows.shadowOf
import profile.ProfileFragment

/** Starts the app (MainActivity), taps the profile tab's account entry and returns what it starts: the sign-in signed out, the account flow signed in. */
fun ComposeTestRule.openTheProfilesAccountEntry(): Intent = ActivityScenario.launch(MainActivity::class.java).use { home ->
    onNodeWithText("Profile").performClick()
    waitForIdle()
    var started: Intent? = null
    home.onActivity { activity ->
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.findPreference<Preference>(activity.getString(R.string.settings_key_login))!!.performClick()
        started = shadowOf(activity).nextStartedActivity
    }
    started!!
}

/** Opens the sign-in from the profile tab and goes on from its chooser's email step with [email]. */
fun ComposeTestRule.signInWithEmail(email: String): ActivityScenario<LoginActivity> {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val scenario = ActivityScenario.launchActivityForResult<LoginActivity>(openTheProfilesAccountEntry())
    onNodeWithText(context.getString(R.string.continue_with_email_title)).performClick()
    waitForText(context.getString(R.string.email_label), substring = true)
    onNode(hasSetTextAction()).performTextInput(email)
    onNodeWithText(context.getString(R.string.continue_title)).performClick()
    return scenario
}

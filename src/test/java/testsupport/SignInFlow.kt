package testsupport

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignInChooserScreenArgs

/** Opens LoginActivity's sign-in on its chooser, as the profile tab does, and goes on from the email step with [email]. */
fun ComposeTestRule.signInWithEmail(email: String): ActivityScenario<LoginActivity> {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val intent = Intent(context, LoginActivity::class.java)
        .setAction("loginFlowAction")
        .putExtras(SignInChooserScreenArgs(0, false, false).toBundle())
    val scenario = ActivityScenario.launchActivityForResult<LoginActivity>(intent)
    onNodeWithText(context.getString(R.string.continue_with_email_title)).performClick()
    waitForText(context.getString(R.string.email_label), substring = true)
    onNode(hasSetTextAction()).performTextInput(email)
    onNodeWithText(context.getString(R.string.continue_title)).performClick()
    return scenario
}

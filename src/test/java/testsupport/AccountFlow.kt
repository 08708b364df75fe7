package testsupport

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.FragmentNavigationContainerActivity
import com.server.auditor.ssh.client.navigation.MasterPasswordEnterEmailScreen
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreen
import org.robolectric.Shadows.shadowOf

/** The account flow as a signed-in user opens it from the profile tab's account entry (FragmentNavigationContainerActivity, action "accountFlow"), from its email step on. */
class AccountFlow(rule: ComposeTestRule) {
    val scenario = ActivityScenario.launchActivityForResult<FragmentNavigationContainerActivity>(rule.openTheProfilesAccountEntry())
    val activity: FragmentNavigationContainerActivity = run {
        var launched: FragmentNavigationContainerActivity? = null
        scenario.onActivity { launched = it }
        launched!!
    }

    /** The fragments of the flow's navigation host. */
    val host: FragmentManager get() = activity.supportFragmentManager.findFragmentById(R.id.accountFlowNavHost)!!.childFragmentManager

    /** Waits until step [T] shows, and returns its view. */
    inline fun <reified T : Fragment> step(name: String): View {
        waitUntil(name) { host.primaryNavigationFragment.let { it is T && it.view != null } }
        return host.primaryNavigationFragment!!.requireView()
    }

    /** The email step, once it shows. */
    fun emailStep(): View = step<MasterPasswordEnterEmailScreen>("email step")

    /** Goes on from the email step with its email, and returns the password step. */
    fun toPasswordStep(): View {
        emailStep().at<View>(R.id.continue_button).performClick()
        return step<MasterPasswordEnterPasswordScreen>("password step")
    }

    /** Types [password] on the password step and continues once continue is enabled. */
    fun continueWithPassword(passwordStep: View, password: String) {
        passwordStep.at<TextView>(R.id.password_edit_text).text = password
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("continue enabled") { passwordStep.at<View>(R.id.continue_button).isEnabled }
        passwordStep.at<View>(R.id.continue_button).performClick()
    }
}

/*
 * Runs MainActivity under Robolectric and steers it through the hosts screen's view model to the
 * group editor and the host editor, turns on their Telnet sections, fills them, and attaches an
 * identity through the keychain picker's view model. Saving the group is held behind the PIN
 * screen: the test sets a pattern lock, catches the PIN activity that the editor starts, runs it
 * on its own with wrong and right codes, and hands its result back to MainActivity. The host is
 * saved through its Compose save button. The group and host created are removed after each test.
 */
package editors.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hostmanager.createHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.biometric.PatternLockManager
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.pincode.PinScreenActivity
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.KeychainScreenViewModel
import com.server.auditor.ssh.client.fragments.editors.base.BaseEditorFragmentViewModel
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.FragmentAction
import fragments.GroupEditorFragment
import fragments.HostTelnetEditorFragment
import locator.DatabaseProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * A group's Telnet settings (port, charset, an identity from the identity picker), edited in the group editor's Telnet section and saved once the PIN screen took the app's PIN;
 * a host's (port, an identity from the identity picker), edited in the host editor's Telnet section and saved with the host.
 */
@RunWith(AndroidJUnit4::class)
class TelnetEditorJobsTest {

    /**
     * Launches MainActivity, whose hosts screen sets the view model used to navigate.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val db = DatabaseProvider.getInstance()
    /**
     * Set only once a test has created the item, so the cleanup skips whatever a failed test never
     * made.
     */
    private var group: GroupDBModel? = null

    private var hostId: Long? = null

    @After
    fun removeTheGroup() {
        group?.let { db.getGroupDBAdapter().removeItemByLocalId(it.idInDatabase) }
        hostId?.let { db.getHostDBAdapter().removeItemByLocalId(it) }
    }

    /**
     * Depth first through child managers, since the editors sit inside nested fragments.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Null until navigation has attached the group editor and created its view.
     */
    private fun editorView(): View? =
        fragments(rule.activity.supportFragmentManager).filterIsInstance<GroupEditorFragment>().firstOrNull { it.view != null }?.view

    @Test
    fun aGroupsTelnetPortAndCharsetAreSavedOnceThePinIsConfirmed() {
        // The app's PIN is taken out again afterwards: a set PIN holds back other tests' messages.
        val storage = AppStorage.getInstance().keyValueStorage
        // The keys present before the test; afterwards only keys added since then are removed.
        val before = storage.all.keys.toSet()
        try {
            saveBehindThePin()
        } finally {
            storage.edit().apply { (storage.all.keys - before).forEach { remove(it) } }.commit()
        }
    }

    /**
     * A fresh manager over the same storage each time; initDefaults runs before any pattern is
     * set.
     */
    private fun lock() = PatternLockManager(AppStorage.getInstance().keyValueStorage).apply { initDefaults() }

    private fun saveBehindThePin() {
        // The pattern is the character codes of "2468"; savePattern stores it, and the PIN screen
        // checks against it.
        lock().apply { setPattern("2468".map { it.code }); savePattern() }
        // `also` records the group for the cleanup.
        val group = GroupDBModel().apply { title = "telnet boxes"; db.getGroupDBAdapter().insertItem(this) }.also { group = it }
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = group.idInDatabase)))
        rule.waitUntil(10_000) { editorView()?.findViewById<View>(R.id.telnet_switch_container) != null }

        // Turning the section on shows its port, credentials, charset and colour scheme rows.
        rule.runOnUiThread { editorView()!!.findViewById<View>(R.id.telnet_switch_container)!!.performClick() }
        rule.waitForIdle()
        assertEquals(View.VISIBLE, editorView()!!.findViewById<ViewGroup>(R.id.expandable_telnet)!!.visibility)
        // Views are changed on the UI thread only.
        rule.runOnUiThread { editorView()!!.findViewById<EditText>(R.id.telnet_port_edit_text)!!.setText("2323") }
        // "Use an identity" opens the identity picker; the identity picked signs the section in.
        val identity = IdentityDBModel("telnet login", "operator", "pw").apply { setIsVisible(true); db.getIdentityDBAdapter().insertItem(this) }
        // Remembered so that the wait can tell a newly opened picker from one left by earlier
        // navigation.
        val before = KeychainScreenViewModel.current
        val attach = rule.activity.getString(R.string.identity_editor_attach_identity)
        rule.runOnUiThread { testsupport.views(editorView()!!).single { it is android.widget.Button && it.text == attach }.performClick() }
        rule.waitUntil(10_000) { KeychainScreenViewModel.current.let { it != null && it !== before } }
        // Picks the identity through the picker's model rather than its UI.
        KeychainScreenViewModel.current!!.onIdentitySelected(identity.idInDatabase)
        rule.waitUntil(10_000) { editorView()?.let { v -> testsupport.views(v).any { it is android.widget.TextView && it.isShown && it.text == "telnet login" } } == true }
        val model = BaseEditorFragmentViewModel.getSharedInstance()!!
        // The charset reaches the editor as a compose action from its shared view model, not
        // through a view.
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.CharsetUpdated("KOI8-R", SelectPurpose.TELNET))
        model.sendComposeAction(BaseEditorFragmentViewModel.ComposeAction.SaveClicked)

        // Save asks for the PIN first; once it is confirmed the group's Telnet config holds the settings.
        var pin: android.content.Intent? = null
        // Polls until the editor has started an activity for a result, and keeps its intent.
        rule.waitUntil(10_000) { pin = shadowOf(rule.activity).peekNextStartedActivityForResult()?.intent; pin != null }
        assertEquals("pin_screen_action_confirm_4", pin!!.action)
        // The PIN screen lets only the saved PIN through, and hands its answer back to the editor.
        val screen = ActivityScenario.launchActivityForResult<PinScreenActivity>(pin!!)
        screen.onActivity { activity ->
            val form = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            val code = form.getChildAt(0) as EditText
            // One wrong code of the right length and one too short: each sets the error and does
            // not finish.
            for (wrong in listOf("1357", "24")) {
                code.setText(wrong)
                form.getChildAt(1).performClick()
                assertEquals(activity.getString(R.string.pin_code_wrong), code.error)
            }
            code.setText("2468")
            form.getChildAt(1).performClick()
        }
        val answer = screen.result
        screen.close()
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // Consumes the recorded start and delivers the PIN screen's result to MainActivity, as the
        // editor expects.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(shadowOf(rule.activity).nextStartedActivityForResult.intent, answer.resultCode, answer.resultData) }
        // The group gets a Telnet config id only once the save has gone through.
        rule.waitUntil(10_000) { db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)?.telnetConfigId != null }
        val config = db.getTelnetConfigDBAdapter().getItemByLocalId(db.getGroupDBAdapter().getItemByLocalId(group.idInDatabase)!!.telnetConfigId!!)!!
        assertEquals(2323, config.port)
        assertEquals("KOI8-R", config.charset)
        // Among the links not deleted, exactly this identity belongs to the config.
        assertEquals(listOf(identity.idInDatabase), db.getTelnetConfigIdentityDBAdapter().getItemListWhichNotDeleted().filter { it.telnetConfigId == config.idInDatabase }.map { it.identityId })

        // With the lock reset to the empty pattern, the PIN screen lets a save through at once.
        lock().apply { resetToEmptyPattern(); savePattern() }
        ActivityScenario.launchActivityForResult<PinScreenActivity>(pin!!).use { assertEquals(Activity.RESULT_OK, it.result.resultCode) }
    }

    @Test
    fun aHostsTelnetPortIsSavedFromTheHostEditorsTelnetSection() {
        // getOrThrow fails the test if the host could not be created; `also` records the id for
        // the cleanup.
        val hostId = kotlinx.coroutines.runBlocking {
            val locator = locator.ServiceLocator2.getInstance()
            locator.createHostManager(locator.getHostManagerContext()).createHost(
                com.server.auditor.ssh.client.models.Host("10.0.0.23").apply { alias = "telnet box" },
                com.server.auditor.ssh.client.models.ChainingHost(), emptyList(),
                com.server.auditor.ssh.client.utils.analytics.Avo.HostCreationOrigin.CONNECTIONS_SCREEN,
                com.server.auditor.ssh.client.utils.analytics.Avo.HostCreationMethod.ACTIVE_CONNECTION,
            ).getOrThrow()
        }.also { hostId = it }
        HostsScreenViewModel.composeViewModel!!.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditHostRoute(hostId = hostId)))
        // Looked up again on each call, since the section's view may be replaced between steps.
        val section = { fragments(rule.activity.supportFragmentManager).filterIsInstance<HostTelnetEditorFragment>().firstOrNull { it.view != null }?.view }
        rule.waitUntil(10_000) { section()?.findViewById<View>(R.id.telnet_switch_container) != null }

        rule.runOnUiThread { section()!!.findViewById<View>(R.id.telnet_switch_container)!!.performClick() }
        rule.waitForIdle()
        // Telnet takes no key: the section offers none.
        val keyButtons = listOf(R.string.identity_editor_attach_key, R.string.identity_editor_multikey).map { rule.activity.getString(it) }
        val shownKeyButtons = { testsupport.views(section()!!).filter { it is android.widget.Button && it.text in keyButtons && it.isShown } }
        // Waits until neither key button is shown, rather than checking only once.
        rule.waitUntil(10_000) { shownKeyButtons().isEmpty() }
        rule.runOnUiThread { section()!!.findViewById<EditText>(R.id.telnet_port_edit_text)!!.setText("2323") }
        // "Use an identity" opens the identity picker; the identity picked signs the section in.
        val identity = IdentityDBModel("telnet host login", "operator", "pw").apply { setIsVisible(true); db.getIdentityDBAdapter().insertItem(this) }
        val before = KeychainScreenViewModel.current
        val attach = rule.activity.getString(R.string.identity_editor_attach_identity)
        rule.runOnUiThread { testsupport.views(section()!!).single { it is android.widget.Button && it.text == attach }.performClick() }
        rule.waitUntil(10_000) { KeychainScreenViewModel.current.let { it != null && it !== before } }
        KeychainScreenViewModel.current!!.onIdentitySelected(identity.idInDatabase)
        rule.waitUntil(10_000) { section()?.let { v -> testsupport.views(v).any { it is android.widget.TextView && it.isShown && it.text == "telnet host login" } } == true }
        // Unlike the group, the host is saved with no PIN step.
        rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()

        val hosts = locator.ServiceLocator2.getInstance().getHostDBRepository()
        // Polls the repository until the saved port shows, because the save finishes
        // asynchronously.
        rule.waitUntil(10_000) { hosts.getItemByLocalId(hostId)?.telnetProperties?.port == 2323 }
        assertEquals(identity.idInDatabase, hosts.getItemByLocalId(hostId)!!.telnetProperties!!.identity!!.id)
    }
}

package hostlist

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.NavigationPopUpWhenLargeActivity
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.runBlocking
import locator.DatabaseProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.ref.WeakReference
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.ModelSaver
import apiserver.ApiServer
import com.valmenex.termius.libtermius.wrappers.SessionManager
import org.apache.sshd.server.shell.ShellFactory
import testsupport.OpenShell
import testsupport.SessionCoroutinesDone
import testsupport.anyoneIn
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.runSync
import testsupport.savedHostRow
import testsupport.waitFor

/** The known-hosts tab of the home: the list, search, a host's key, removing, moving, team-vault setup and adding to hosts. */
@RunWith(AndroidJUnit4::class)
class KnownHostsJobsTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val adapter get() = DatabaseProvider.getInstance().getKnownHostsDBAdapter()

    private fun known(hostname: String): KnownHostsDBModel {
        ModelSaver.save(KnownHostsDBModel(hostname, "ssh-ed25519 AAAAC3Nza$hostname"))
        return adapter.getItemListWhichNotDeleted().first { it.hostname == hostname }
    }

    private fun rows(): List<TextView> = rule.runOnUiThread {
        val list = rule.activity.supportFragmentManager.fragments.filterIsInstance<KnownHostsFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) as TextView } }.orEmpty()
    }

    private fun shown(): List<String> = rows().map { it.text.toString() }

    /** The list's pull-to-refresh layout, once the tab shows. */
    private fun pullToRefresh(): SwipeRefreshLayout? = rule.runOnUiThread {
        rule.activity.supportFragmentManager.fragments.filterIsInstance<KnownHostsFragment>().singleOrNull()
            ?.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    }

    private fun longPress(hostname: String) {
        rule.waitUntil(5_000) { hostname in shown() }
        // The list takes no tap within 300 ms of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        rule.runOnUiThread { rows().first { it.text.toString() == hostname }.performLongClick() }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(rule.activity.getString(R.string.d_selected, "1"))).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun button(root: View, text: String): View? = when {
        root is android.widget.Button && root.text.toString().endsWith(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), text) }
        else -> null
    }

    private fun tapInSheet(text: String) {
        rule.waitForIdle()
        rule.waitUntil(5_000) { rule.runOnUiThread { shadowOf(Looper.getMainLooper()).idle(); ShadowDialog.getLatestDialog()?.window?.decorView?.let { button(it, text) } } != null }
        rule.runOnUiThread { button(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick() }
        rule.waitForIdle()
    }

    @Test
    fun knownHostsAreListedFoundOpenedAndRemoved() {
        val alpha = known("alpha-list.example")
        val beta = known("beta-list.example")
        rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
        rule.waitUntil(5_000) { shown().containsAll(listOf(alpha.hostname, beta.hostname)) }
        // Signed out, the list can't be pulled to sync.
        assertFalse(pullToRefresh()!!.isEnabled)

        // Search keeps the hosts whose address holds the text.
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.search)).performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("beta-list")
        rule.waitUntil(5_000) { shown() == listOf(beta.hostname) }

        // A tap shows the host's stored key.
        rule.runOnUiThread { rows().single().performClick() }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText(beta.publicKey)).fetchSemanticsNodes().isNotEmpty() }
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

        // Removing the selection deletes the host (for the sync too).
        longPress(beta.hostname)
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.remove)).performClick()
        rule.waitUntil(5_000) { beta.hostname !in shown() }
        assertFalse(adapter.getItemListWhichNotDeleted().any { it.hostname == beta.hostname })
    }

    @Test
    fun aPullOnTheListStartsTheSyncWhenSignedIn() {
        AppStorage.getInstance().setApiKey(ApiKey("known-puller", "key", "salt", "hmac"))
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
            rule.waitUntil(5_000) { pullToRefresh()?.isEnabled == true }
            // A pull ends in the layout's refresh callback, which starts the full sync.
            rule.runOnUiThread {
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (listener.get(pullToRefresh()) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            }
            val started = generateSequence { shadowOf(rule.activity.application).nextStartedService }.toList()
            assertTrue(started.any { it.component?.className == SyncIntentService::class.java.name })
        } finally {
            AppStorage.getInstance().setApiKey(null)
        }
    }

    @Test
    fun aKnownHostMovesToATeamVaultStartsTheTeamSetupAndBecomesASavedHost() {
        val db = AppDatabase.getInstance(rule.activity)
        val insert = "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)"
        val gamma = known("gamma-move.example")
        try {
            runBlocking { RoomSql.execute(db, insert, arrayOf("Known team", -3001L, 61L, "owner", 0, 0)) }
            rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()

            longPress(gamma.hostname)
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.move_to_vault_option)).performClick()
            tapInSheet("Known team")
            rule.waitUntil(5_000) { adapter.getItemByLocalId(gamma.idInDatabase)?.vaultKeyId == VaultKeyId(61L) }
            tapInSheet(rule.activity.getString(android.R.string.cancel))

            longPress(gamma.hostname)
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.move_to_vault_option)).performClick()
            tapInSheet(rule.activity.getString(R.string.set_up_your_team_vault))
            assertEquals(NavigationPopUpWhenLargeActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component!!.className)

            // "Add host" opens the host editor on the hosts tab with the known host's address.
            longPress(gamma.hostname)
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.add_host)).performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText(gamma.hostname) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            runBlocking { RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-3001L)) }
        }
    }

    @Test
    fun anotherTabLetsTheClosedKnownHostsScreenGo() {
        val screenShown = { rule.runOnUiThread { rule.activity.supportFragmentManager.fragments.any { it is KnownHostsFragment } } }
        rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
        rule.waitUntil(5_000) { screenShown() }
        val screen = rule.runOnUiThread { WeakReference(rule.activity.supportFragmentManager.fragments.first { it is KnownHostsFragment }) }

        // Another tab closes the screen while the activity stays, and coming back shows a new one;
        // the activity (its toolbar's menu) keeps nothing of the closed one.
        rule.onNodeWithText(rule.activity.getString(R.string.home_nav_profile)).performClick()
        rule.waitUntil(5_000) { !screenShown() }
        rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
        rule.waitUntil(5_000) { screenShown() }
        rule.waitUntil(5_000) { System.gc(); screen.get() == null }
    }

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    @Test
    fun aKnownHostOnItsOwnPortIsAddedAsASavedHostThatConnects() {
        val server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { OpenShell() } }.knownToTheApp()
        val sessions = SessionManager.getInstance()
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
            longPress("[localhost]:${server.port}")
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.add_host)).performClick()
            // The editor takes the known host's address and port apart.
            val field = { label: Int -> hasSetTextAction() and hasText(rule.activity.getString(label)) }
            rule.waitUntil(5_000) { rule.onAllNodes(field(R.string.host_editor_port) and hasText("${server.port}")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(field(R.string.hosts_empty_address_hint) and hasText("localhost")).assertExists()
            rule.onNode(field(R.string.host_editor_label)).performTextReplacement("own-port")
            rule.onNode(field(R.string.host_editor_username)).performTextReplacement("alice")
            rule.onNodeWithText(rule.activity.getString(R.string.host_editor_save)).performClick()

            rule.savedHostRow("own-port").performClick()
            waitFor { sessions.terminalSessionHelper.getActiveTerminalConnection().any { it.alias == "own-port" && sessions.getTerminalSession(it.id.toInt())?.isConnected == true } }
        } finally {
            sessions.terminalSessionHelper.getActiveTerminalConnection().forEach { sessions.disconnectTerminalSession(it.id.toInt()) }
            DatabaseProvider.getInstance().getHostDBAdapter().let { hosts -> hosts.getItemListWhichNotDeleted().filter { it.title == "own-port" }.forEach { hosts.removeItemByLocalId(it.idInDatabase) } }
            server.stop(true)
        }
    }

    @Test
    fun thePullsSpinnerStopsOnceTheSyncEnds() {
        ApiServer.start()
        val account = ApiServer.createAccount("known-spinner@example.org", "pw")!!
        AppStorage.getInstance().setApiKey(ApiKey(account.username, account.key, account.salt, account.hmacSalt))
        try {
            rule.onNodeWithText(rule.activity.getString(R.string.expandable_section_known_hosts)).performClick()
            rule.waitUntil(5_000) { pullToRefresh()?.isEnabled == true }
            // A pull shows the spinner, then its refresh callback starts the full sync.
            rule.runOnUiThread {
                pullToRefresh()!!.isRefreshing = true
                val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                (listener.get(pullToRefresh()) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            }
            runSync(shadowOf(rule.activity.application).nextStartedService)
            rule.waitUntil(5_000) { pullToRefresh()?.isRefreshing == false }
        } finally {
            AppStorage.getInstance().setApiKey(null)
            ApiServer.shutdown()
        }
    }
}

/*
 * Drives the app's home activity through a Compose test rule and plain view lookups to test the
 * port-forwarding tab. Rules and hosts are written straight into the shared database, and the UI
 * is then polled with waitUntil until it reflects them. The private helpers row, shown, firstRow
 * and continueButton read the classic RecyclerView and button on the UI thread, and they return
 * null or an empty list while those views are hidden. Most tests remove what they stored in a
 * finally block, because other tests read the list's first row. The byte-carrying scenario lives
 * in one helper with a beforeStart hook, which the terminal-tab test reuses.
 */
package portforwarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingScreenViewModel
import locator.DatabaseProvider
import locator.ServiceLocator2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import storage.ModelSaver
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import testsupport.aliceWithSecret
import testsupport.savedHostRow
import testsupport.terminalScreenRequest
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import com.server.auditor.ssh.client.models.properties.LocalProperties
import localhost.LocalHostProvider
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import sn.SessionRegistry
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.vaultPopupsInviteRowStartsTheTeamVaultSetup

/**
 * The port-forwarding tab: a tapped rule opens in the editor and a saved edit is stored and listed;
 * the add button leads through the wizard's type step and the host picker to a new stored rule;
 * an unsaved edit is not dropped without asking; a rule's row starts it (also while a terminal tab has its id), and its tile
 * on the connections tab stops it; the list follows the search, and selected rules are deleted or edited.
 */
@RunWith(AndroidJUnit4::class)
class PortForwardingJobTest {

    /**
     * Launches MainActivity for each test; every helper below reaches the activity and its view
     * tree through this rule.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun editsASavedRuleFromThePortForwardingTab() {
        val locator = ServiceLocator2.getInstance()
        // The returned host id becomes the rule's hostId, and the test later asserts that the edit
        // kept it.
        val hostId = locator.createHostManager(locator.getHostManagerContext())
            .saveHost(Host("10.0.0.7").apply { alias = "db-server" }, ChainingHost(), null)
        // Type, local port and host are asserted unchanged after the save, so the edit may change
        // only the label.
        val saved = RuleDBModel().apply {
            type = "Local Rule"
            label = "db tunnel"
            this.hostId = hostId
            localPort = 5432
            remoteHost = "127.0.0.1"
            remotePort = 5432
        }
        ModelSaver.save(saved)

        rule.onNodeWithText("Port Forwarding").performClick()
        // Passes only once this rule is the first attached child of the visible list, because
        // firstRow reads child 0.
        rule.waitUntil(5_000) { firstRow()?.text1() == "db tunnel" }
        // The row is a classic View, not a Compose node, so it is clicked directly on the UI
        // thread.
        rule.runOnUiThread { firstRow()!!.performClick() }

        // The editor shows the saved rule with its host.
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("db-server")).fetchSemanticsNodes().isNotEmpty() }
        // Requiring a set-text action picks the editable label field, not other nodes that show
        // the same text.
        rule.onNode(hasText("db tunnel") and hasSetTextAction()).performTextReplacement("db tunnel 2")
        rule.onNodeWithText("Save").performClick()

        val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
        // The store is polled by local id rather than read once, so a save that lands after the
        // click still passes within 5 s.
        rule.waitUntil(5_000) { rules.getItemByLocalId(saved.idInDatabase)?.label == "db tunnel 2" }
        val stored = rules.getItemByLocalId(saved.idInDatabase)!!
        assertEquals(hostId, stored.hostId)
        assertEquals(5432, stored.localPort)
        assertEquals("Local Rule", stored.type)
        // Back in the list, which reloaded after the save.
        rule.waitUntil(5_000) { firstRow()?.text1() == "db tunnel 2" }
    }

    @Test
    fun addsALocalRuleThroughTheWizardAndTheHostPicker() {
        val locator = ServiceLocator2.getInstance()
        val hostId = locator.createHostManager(locator.getHostManagerContext())
            .saveHost(Host("10.0.0.8").apply { alias = "web-server" }, ChainingHost(), null)

        rule.onNodeWithText("Port Forwarding").performClick()
        // The add button is found by its content description.
        rule.onNodeWithContentDescription("Add").performClick()
        // The wizard's type step (local is the first tab), then the rule editor.
        rule.waitUntil(5_000) { continueButton() != null }
        // The continue button is a classic view found by R.id.continue_button, and it is clicked
        // with the type step's first tab left as chosen.
        rule.runOnUiThread { continueButton()!!.performClick() }
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Select host")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Select host").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("web-server")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("web-server").performClick()
        // Back in the editor, which names the picked host.
        rule.waitUntil(5_000) {
            // Waits for both the destination-port field and the picked alias, so the fields are
            // filled only after the editor is back with the host applied.
            listOf("Destination port", "web-server").all { rule.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        }
        rule.onNode(hasText("Label") and hasSetTextAction()).performTextReplacement("web tunnel")
        rule.onNode(hasText("Local port") and hasSetTextAction()).performTextReplacement("8080")
        rule.onNode(hasText("Destination address") and hasSetTextAction()).performTextReplacement("localhost")
        rule.onNode(hasText("Destination port") and hasSetTextAction()).performTextReplacement("80")
        rule.onNodeWithText("Save").performClick()

        val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
        // single throws if two stored rules carry this label, so a duplicate save fails the test
        // here.
        rule.waitUntil(5_000) { rules.getItemListWhichNotDeleted().any { it.label == "web tunnel" } }
        val stored = rules.getItemListWhichNotDeleted().single { it.label == "web tunnel" }
        assertEquals("Local Rule", stored.type)
        assertEquals(hostId, stored.hostId)
        assertEquals(8080, stored.localPort)
        assertEquals("localhost", stored.remoteHost)
        assertEquals(80, stored.remotePort)
        rule.waitUntil(5_000) { firstRow()?.text1() == "web tunnel" }
    }

    @Test
    fun anEditedRuleAsksBeforeItsEditIsDiscarded() {
        val locator = ServiceLocator2.getInstance()
        val hostId = locator.createHostManager(locator.getHostManagerContext())
            .saveHost(Host("10.0.0.8").apply { alias = "guard-host" }, ChainingHost(), null)
        val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
        // Two dynamic rules, each with only a local port, are enough to open the editor; first and
        // second keep their database ids for cleanup.
        val (first, second) = listOf("guard a", "guard b").map { name ->
            RuleDBModel().apply { type = "Dynamic Rule"; label = name; this.hostId = hostId; localPort = 1080 }.also { ModelSaver.save(it) }
        }
        try {
            rule.onNodeWithText("Port Forwarding").performClick()
            rule.waitUntil(5_000) { row("guard a") != null && row("guard b") != null }
            // The list pane hides behind the editor on a narrow screen: the other row is kept to tap later.
            val other = row("guard b")!!
            rule.runOnUiThread { row("guard a")!!.performClick() }
            // Matches an editable field holding the given text, so "guard a" in the editor is told
            // apart from any other text.
            val editing = { name: String -> hasText(name) and hasSetTextAction() }
            rule.waitUntil(5_000) { rule.onAllNodes(editing("guard a")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(editing("guard a")).performTextReplacement("guard c")
            // Lets the replaced text reach the editor's state before the other row is tapped, so
            // there is an unsaved edit to guard.
            rule.waitForIdle()

            // Opening the other rule asks first; discarding opens it and leaves the first one as it was.
            rule.runOnUiThread { other.performClick() }
            // The Discard button appears only if opening the other rule asked first.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Discard")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Discard").performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(editing("guard b")).fetchSemanticsNodes().isNotEmpty() }
            // The stored label is still "guard a", which shows that discarding saved nothing.
            assertEquals("guard a", rules.getItemByLocalId(first.idInDatabase)!!.label)
        } finally {
            // The other tests look at the first rows of the list.
            listOf(first, second).forEach { rules.removeItemByLocalId(it.idInDatabase) }
        }
    }

    @Test
    fun anEditLeftForTheHostPickerStillAsksBeforeItIsDiscarded() {
        val locator = ServiceLocator2.getInstance()
        val hostId = locator.createHostManager(locator.getHostManagerContext())
            .saveHost(Host("10.0.0.8").apply { alias = "picker-host" }, ChainingHost(), null)
        val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
        val (first, second) = listOf("picked a", "picked b").map { name ->
            RuleDBModel().apply { type = "Dynamic Rule"; label = name; this.hostId = hostId; localPort = 1080 }.also { ModelSaver.save(it) }
        }
        try {
            rule.onNodeWithText("Port Forwarding").performClick()
            rule.waitUntil(5_000) { row("picked a") != null && row("picked b") != null }
            val other = row("picked b")!!
            rule.runOnUiThread { row("picked a")!!.performClick() }
            val editing = { name: String -> hasText(name) and hasSetTextAction() }
            rule.waitUntil(5_000) { rule.onAllNodes(editing("picked a")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(editing("picked a")).performTextReplacement("picked c")
            rule.waitForIdle()

            // The host row opens the host picker; back returns to the edit, which still asks before it is dropped.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("picker-host")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("picker-host").performClick()
            // The editable "picked c" field disappearing means the host picker now covers the
            // editor.
            rule.waitUntil(5_000) { rule.onAllNodes(editing("picked c")).fetchSemanticsNodes().isEmpty() }
            // Sends back through the activity's dispatcher, as the system back would.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            rule.waitUntil(5_000) { rule.onAllNodes(editing("picked c")).fetchSemanticsNodes().isNotEmpty() }
            rule.runOnUiThread { other.performClick() }
            // The test ends once the dialog shows; Discard is not tapped, and the rows are removed
            // in finally.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Discard")).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            listOf(first, second).forEach { rules.removeItemByLocalId(it.idInDatabase) }
        }
    }

    @Test
    fun theListFollowsTheSearchAndSelectedRulesAreDeletedOrEdited() {
        // The host is saved through the shared test helper and removed at the end of the finally
        // block.
        val hostId = testsupport.saveHost(Host("10.0.0.9").apply { alias = "select-host" })
        val rules = DatabaseProvider.getInstance().getPFRulesDBAdapter()
        val saved = listOf("db tunnel", "web tunnel", "socks proxy").map { name ->
            RuleDBModel().apply { type = "Dynamic Rule"; label = name; this.hostId = hostId; localPort = 1080 }.also { ModelSaver.save(it) }
        }
        // Listed in sorted order because shown() sorts the labels it reads, so the comparison does
        // not depend on display order.
        val all = listOf("db tunnel", "socks proxy", "web tunnel")
        // Accepts text or a content description, so either form of the selection count or of an
        // action matches.
        val shows = { text: String -> rule.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty() }
        try {
            rule.onNodeWithText("Port Forwarding").performClick()
            rule.waitUntil(5_000) { shown() == all }
            // The list follows the query as it is typed and cleared (the search button has no label to find it by).
            rule.runOnUiThread { PortForwardingScreenViewModel.instance!!.updateSearchMode(true) }
            // Each pair is a query and the sorted labels expected: "tunnel" keeps db tunnel and
            // web tunnel, "nothing" leaves an empty list, and "" restores all three.
            listOf("tunnel" to listOf("db tunnel", "web tunnel"), "nothing" to emptyList(), "" to all).forEach { (query, expected) ->
                rule.onNode(hasSetTextAction()).performTextReplacement(query)
                rule.waitUntil(5_000) { shown() == expected }
            }
            // A long press selects, a tap then adds a rule; Delete marks both deleted for the sync.
            rule.runOnUiThread { row("db tunnel")!!.performLongClick() }
            rule.runOnUiThread { row("web tunnel")!!.performClick() }
            // The selection header is matched with the d_selected string formatted with "2".
            rule.waitUntil(5_000) { shows(rule.activity.getString(R.string.d_selected, "2")) }
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.delete)).performClick()
            rule.waitUntil(5_000) { shown() == listOf("socks proxy") }
            // take(2) is db tunnel and web tunnel in saved order; their rows stay in the table
            // with STATUS_DELETED rather than being removed.
            saved.take(2).forEach { assertEquals(SyncableModel.STATUS_DELETED, rules.getItemByLocalId(it.idInDatabase)!!.status) }
            // Edit on one selected rule opens its editor.
            rule.runOnUiThread { row("socks proxy")!!.performLongClick() }
            rule.waitUntil(5_000) { shows(rule.activity.getString(R.string.edit_action)) }
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.edit_action)).performClick()
            // An editable field holding "socks proxy" means the editor opened on that rule.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("socks proxy") and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            saved.forEach { rules.removeItemByLocalId(it.idInDatabase) }
            DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(hostId)
        }
    }

    @Test
    fun aStartedLocalRuleCarriesBytesThroughTheServerAndStopsWhenItsTileCloses() = startedLocalRuleCarriesBytesAndStopsFromItsTile()

    /** A local rule to an echo server through a loopback SSH server ("tunnel-host", with SFTP): [beforeStart] runs on the home with the stored rule's id. */
    private fun startedLocalRuleCarriesBytesAndStopsFromItsTile(beforeStart: (ruleId: Long) -> Unit = {}) {
        // The loopback server accepts alice's password, allows every forwarding request and offers
        // SFTP.
        val server = loopbackSshServer {
            aliceWithSecret()
            forwardingFilter = AcceptAllForwardingFilter.INSTANCE
            subsystemFactories = listOf(SftpSubsystemFactory())
        }.knownToTheApp()
        // Echo server on a system-chosen port bound to the loopback address, with a backlog of 50.
        val echo = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        Thread {
            // Accepts forever on a daemon thread and copies each connection's input back to its
            // output on its own thread; once echo.close() makes accept throw, runCatching ends the
            // loop.
            runCatching { while (true) echo.accept().let { s -> Thread { runCatching { s.use { it.getInputStream().copyTo(it.getOutputStream()) } } }.start() } }
        }.apply { isDaemon = true }.start()
        // Gets a free port from the system and closes the socket again, so the tunnel can bind
        // that port itself.
        val localPort = ServerSocket(0).use { it.localPort }
        val hostId = testsupport.saveHost(Host("localhost").apply {
            alias = "tunnel-host"
            type = ConnectionType.ssh
            // Points the host at the loopback server's port with alice's password identity.
            sshProperties = safeSshProperties.apply { port = server.port; identity = Identity("alice", "secret", null) }
        })
        val saved = RuleDBModel().apply {
            type = "Local Rule"
            label = "echo tunnel"
            this.hostId = hostId
            this.localPort = localPort
            remoteHost = "127.0.0.1"
            // The destination is the echo server, reached from the SSH server side at 127.0.0.1.
            remotePort = echo.localPort
        }
        ModelSaver.save(saved)
        // Connects to the tunnel's local port, sends "ping\n" and reads one line; a refused
        // connection, a 5 s read timeout or any other failure yields false, so the same check
        // proves both running and stopped.
        val echoed = {
            runCatching {
                Socket("127.0.0.1", localPort).use { socket ->
                    socket.soTimeout = 5_000
                    socket.getOutputStream().write("ping\n".toByteArray())
                    socket.getInputStream().bufferedReader().readLine() == "ping"
                }
            }.getOrDefault(false)
        }
        try {
            // Runs after the rule is stored and before the list is opened, with the rule's
            // database id.
            beforeStart(saved.idInDatabase)
            rule.onNodeWithText("Port Forwarding").performClick()
            rule.waitUntil(10_000) { row("echo tunnel") != null }
            // Taps the start button inside the rule's row, found by
            // R.id.port_forwarding_start_button.
            rule.runOnUiThread { row("echo tunnel")!!.findViewById<View>(R.id.port_forwarding_start_button)!!.performClick() }
            // Bytes sent to the local port come back from the echo server, through the SSH server.
            rule.waitUntil(30_000) { echoed() }
            // The connections tab shows the running rule; its tile's close button stops it.
            rule.onNodeWithText("Connections").performClick()
            // Its tile follows the tabs' tiles.
            rule.waitUntil(10_000) { runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("echo tunnel")) }.isSuccess }
            // Requires an ancestor that shows the rule's label, so the close button of another
            // tile is never tapped.
            val close = hasContentDescription(rule.activity.getString(R.string.close)) and hasAnyAncestor(hasText("echo tunnel"))
            rule.waitUntil(10_000) { rule.onAllNodes(close).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(close).performClick()
            // Stopped means no port-forwarding session ids remain and the echo round trip now
            // fails.
            rule.waitUntil(10_000) { SessionManager.getInstance().getPFSessionsIds().isEmpty() && !echoed() }
        } finally {
            // Disconnects any session still open, so a failed assertion does not leave a tunnel
            // bound for later tests.
            SessionManager.getInstance().getPFSessionsIds().forEach { SessionManager.getInstance().disconnectPFSession(it) }
            DatabaseProvider.getInstance().getPFRulesDBAdapter().removeItemByLocalId(saved.idInDatabase)
            DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(hostId)
            echo.close()
            // Stops the SSH server at once rather than waiting for open sessions.
            server.stop(true)
        }
    }

    /** The list's row of the rule labelled [label], where the list shows it. */
    private fun row(label: String): View? {
        var row: View? = null
        rule.runOnUiThread {
            // isShown yields null while the list pane is hidden; only attached children are
            // searched, so rows scrolled out of view are not found.
            val list = findRecycler(rule.activity.window.decorView)?.takeIf { it.isShown }
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { child -> child.text1() == label } }
        }
        // runOnUiThread returns only after the block has run, so row already holds the lookup's
        // result.
        return row
    }

    /** The labels of the rows the list shows, in name order. */
    private fun shown(): List<String?> {
        var labels = emptyList<String?>()
        rule.runOnUiThread {
            val list = findRecycler(rule.activity.window.decorView)?.takeIf { it.isShown }
            // Reads only the attached children's labels, and a null label sorts first.
            labels = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i).text1() } }.orEmpty().sortedBy { it }
        }
        return labels
    }

    private fun continueButton(): View? {
        var button: View? = null
        // Returns null while the button is hidden, so waitUntil keeps polling.
        rule.runOnUiThread { button = rule.activity.findViewById<View>(R.id.continue_button)?.takeIf { it.isShown } }
        return button
    }

    private fun firstRow(): View? {
        var row: View? = null
        rule.runOnUiThread {
            // Child 0 is the top attached row; on an empty list getChildAt returns null.
            row = findRecycler(rule.activity.window.decorView)?.takeIf { it.isShown }?.getChildAt(0)
        }
        return row
    }

    /**
     * Rows are expected to show their label in android.R.id.text1; a row without that view gives
     * null.
     */
    private fun View.text1(): String? = findViewById<TextView>(android.R.id.text1)?.text?.toString()

    /**
     * A depth-first search that returns the first RecyclerView in child order, or null if there is
     * none.
     */
    private fun findRecycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRecycler(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theVaultPopupsInviteRowStartsTheTeamVaultSetup() =
        rule.vaultPopupsInviteRowStartsTheTeamVaultSetup(rule.activity, "Port Forwarding", "pf-owner@example.org", -2016L, 56L)

    @Test
    fun aRuleStartsCarriesBytesAndStopsWhileATerminalTabHoldsItsIdAndAnSftpTabIsOpen() {
        // A local host whose shell is /bin/sh, so its tabs open without any server.
        val shell = testsupport.saveHost(Host(LocalHostProvider.get().getHost(), "pf shell", LocalProperties("/bin/sh")))
        val sessions = SessionManager.getInstance()
        try {
            startedLocalRuleCarriesBytesAndStopsFromItsTile { ruleId ->
                // Tabs take the lowest free ids: local shell tabs open until one has the rule's id, then an SFTP tab.
                while (SessionRegistry.findSessionEntry(ruleId.toInt()) == null) {
                    // Each pass opens one shell tab, and the loop ends once a tab holds the rule's
                    // id (as an Int); a rule id of 3, for example, keeps it going until the tab
                    // with id 3 exists.
                    rule.savedHostRow("pf shell").performClick()
                    terminalScreenRequest()
                }
                // A long press selects the tunnel host, and the SFTP action then opens an SFTP tab
                // on it.
                rule.savedHostRow("tunnel-host").performTouchInput { longClick() }
                rule.onNodeWithContentDescription(rule.activity.getString(R.string.new_connection_variant_sftp)).performClick()
                terminalScreenRequest()
                // Waits until a registered SFTP session has a library session behind it, so the
                // tab is really connected before the rule starts.
                rule.waitUntil(10_000) { SessionRegistry.listSftpSessions().any { sessions.getLibTermiusSftpSession(it.id) != null } }
            }
        } finally {
            // Closes every terminal and SFTP tab that the loop and the SFTP step opened, then
            // deletes the shell host.
            SessionRegistry.listTerminalSessions().forEach { sessions.disconnectTerminalSession(it.id) }
            SessionRegistry.listSftpSessions().forEach { sessions.disconnectSftpSession(it.id, true) }
            DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(shell)
        }
    }
}

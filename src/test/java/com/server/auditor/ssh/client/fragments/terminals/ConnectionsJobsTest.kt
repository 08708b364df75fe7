/*
 * Drives the home screen's connections tab end to end against a local SSH server that admits any
 * login and keeps its shell open. The first test checks that the quick-connect dialog enables and
 * disables Connect as the typed text becomes valid or invalid, then connects. It then saves the
 * session as a host, renames it through the home view model and closes it, checking that the
 * share-to-terminal component is enabled only while the terminal lives. The second test reconnects
 * from the recent entry a closed quick connection leaves. New sessions are found by comparing the
 * registry's ids with a snapshot taken before the action, and the teardown removes the host and
 * history rows the database would otherwise keep across tests.
 */
package com.server.auditor.ssh.client.fragments.terminals

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.valmenex.termius.libtermius.wrappers.SessionManager
import locator.DatabaseProvider
import locator.ServiceLocator2
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import sn.SessionRegistry
import testsupport.OpenShell
import testsupport.SessionCoroutinesDone
import testsupport.anyoneIn
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.waitFor

/** Quick connect from the connections tab; the session's tile then saves it as a host, is renamed and closed. */
@RunWith(AndroidJUnit4::class)
class ConnectionsJobsTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    /**
     * Launches MainActivity for each test; rule.activity is that instance and supplies the
     * strings, the package manager and the Room database used below.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** A loopback SSH server that lets anyone in ("none" authentication) to a shell that stays open. */
    private val server = loopbackSshServer {
        // Any user name gets in without credentials, so each test can type its own user name and
        // keep its history rows apart from the other's.
        anyoneIn()
        // A new OpenShell serves every shell request; the session must stay connected long enough
        // for its tile, its actions and its status to be checked.
        shellFactory = ShellFactory { OpenShell() }
    }.knownToTheApp(address = "localhost")

    /**
     * Local id of the host the first test saves; it stays -1 unless the host editor was started
     * with an id, so the teardown only deletes a row that was really created.
     */
    private var savedHostId = -1L

    /**
     * Runs after each test, failed ones included, because the server, the saved host and the
     * history rows would otherwise leak into the next test.
     */
    @After
    fun stop() {
        // The argument asks the Apache SSHD server to stop immediately rather than waiting for
        // open sessions to close gracefully.
        server.stop(true)
        if (savedHostId > 0) DatabaseProvider.getInstance().getHostDBAdapter().removeItemByLocalId(savedHostId)
        // The history rows of this class's own targets (the database outlives a test).
        kotlinx.coroutines.runBlocking {
            // The LIKE pattern ends in a wildcard after the colon, so it removes the second test's
            // history rows for that user at localhost on any port the server was given in any run.
            com.server.auditor.ssh.client.room.RoomSql.execute(
                com.server.auditor.ssh.client.room.AppDatabase.getInstance(rule.activity),
                "DELETE FROM `last_connections` WHERE `connection_key` LIKE ?", arrayOf("grape@localhost:%"),
            )
        }
    }

    /**
     * True when at least one semantics node's text equals the given text exactly; it returns a
     * Boolean rather than asserting so it can serve as a waitFor condition in either direction.
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun quickConnectOpensASessionThatIsSavedAsAHostRenamedAndClosed() {
        val app = rule.activity
        // Ids present before connecting; the new session is the first listed id not in this set.
        val before = SessionRegistry.listTerminalSessions().map { it.id }.toSet()
        rule.onNodeWithText(app.getString(R.string.home_nav_connections)).performClick()
        // The dialog's text field appears asynchronously, so the next line waits for any node with
        // a set-text action before using it.
        rule.onNodeWithText(app.getString(R.string.new_connection_quick_connect_placeholder)).performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        val field = rule.onNode(hasSetTextAction())
        // The ancestor check keeps this to the dialog's Connect button, not another Connect label
        // on the screen behind the dialog.
        val connect = hasText(app.getString(R.string.connect)) and hasClickAction() and hasAnyAncestor(isDialog())
        val port = server.port
        // The ssh command-line form with -p is accepted, which the enabled button below confirms.
        field.performTextReplacement("ssh tilealice@localhost -p $port")
        waitFor { rule.onAllNodes(connect and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // A port out of range makes the text invalid again after the debounce.
        field.performTextReplacement("tilealice@localhost:70000")
        // Waiting for the button to turn disabled shows validation re-ran after the debounce;
        // 70000 is above the largest TCP port, 65535.
        waitFor { rule.onAllNodes(connect and isEnabled()).fetchSemanticsNodes().isEmpty() }
        // The plain user@host:port form is also valid, and it is exactly the text the session tile
        // shows later.
        field.performTextReplacement("tilealice@localhost:$port")
        waitFor { rule.onAllNodes(connect and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // onNode needs exactly one match; the preceding wait has made sure the enabled button is
        // present.
        rule.onNode(connect).performClick()

        // The dialog closes and the session connects; its tile shows on the connections tab.
        waitFor { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        var sessionId = -1
        waitFor {
            // While no new id is listed this yields -1 and the condition stays false, so the loop
            // keeps waiting until the new session reports success.
            sessionId = SessionRegistry.listTerminalSessions().map { it.id }.firstOrNull { it !in before } ?: -1
            SessionManager.getInstance().getActiveConnection(sessionId)?.connectionStatus == ConnectionStatus.success
        }
        // While a terminal is open, "share to the active terminal" is offered.
        val shareTarget = ComponentName(app, "com.server.auditor.ssh.client.navigation.ShareToActiveTerminal")
        // Checked as soon as the connection succeeds; the same setting is expected to read
        // DISABLED once the session is closed at the end.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(shareTarget))
        // Requiring a click action selects the tile itself rather than any other text node with
        // the same label.
        val tile = hasText("tilealice@localhost:$port") and hasClickAction()
        waitFor { rule.onAllNodes(tile).fetchSemanticsNodes().isNotEmpty() }

        // A long press selects the tile; "Save to hosts" stores the session as a host and opens it in the host editor.
        rule.onNode(tile).performTouchInput { longClick() }
        rule.onNodeWithContentDescription(app.getString(R.string.connections_save_to_hosts)).performClick()
        waitFor {
            // Robolectric's nextStartedActivity removes each intent it returns, so this drains the
            // queue up to the host-editor intent; any intent consumed on the way is no longer
            // available to later reads.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == "VIEW_HOST_EDITOR" }
            // The host_id extra is the only link to the saved row; -1 keeps the wait going until
            // the editor has been started.
            savedHostId = started?.getLongExtra("host_id", -1L) ?: -1L
            savedHostId > 0
        }
        // The saved host is read back by local id; !! fails the test if no such row exists.
        val host = ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(savedHostId)!!
        // Host, port and user name must match what the quick-connect text gave.
        assertEquals("localhost", host.host)
        assertEquals(port, host.safeSshProperties.port)
        assertEquals("tilealice", host.safeSshProperties.identity?.username)

        // Renamed from its tab's rename dialog (the home model's callbacks), the tile shows the new name.
        val home = ViewModelProvider(app)[HomeScreenViewModel::class.java]
        // The rename calls address the session by typed id, so the terminal id found earlier has
        // to be the one behind the tile.
        val typedSessionId = TypedSessionId.Terminal(sessionId, ConnectionType.ssh)
        // View-model calls run on the UI thread, as the UI's own callbacks would.
        rule.runOnUiThread { home.showRenameConnectionDialog(typedSessionId) }
        waitFor { home.showRenameConnectionDialog.value is RenameConnectionDialogState.Visible }
        rule.runOnUiThread { home.renameConnection(typedSessionId, "db-primary") }
        waitFor { shows("db-primary") }

        // Selected again, the action bar's Close (after the bar's own close icon) ends the session and its tile goes.
        rule.onNode(hasText("db-primary") and hasClickAction()).performTouchInput { longClick() }
        rule.onAllNodesWithContentDescription(app.getString(R.string.close)).onLast().performClick()
        // Both the tile's removal and the manager's dropping of the session are awaited together,
        // so the component check below sees the fully closed state.
        waitFor { !shows("db-primary") && SessionManager.getInstance().getActiveConnection(sessionId) == null }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(shareTarget))
    }

    @Test
    fun aClosedQuickConnectionIsListedByItsTargetAndConnectsThereAgain() {
        val app = rule.activity
        // user@host:port form; the recent entry is expected to show exactly this text.
        val target = "grape@localhost:${server.port}"
        val sessions = SessionManager.getInstance()
        /** The session started after [before] once it has connected. */
        fun connected(before: Set<Int>): Int {
            var sessionId = -1
            waitFor {
                sessionId = SessionRegistry.listTerminalSessions().map { it.id }.firstOrNull { it !in before } ?: -1
                sessions.getActiveConnection(sessionId)?.connectionStatus == ConnectionStatus.success
            }
            return sessionId
        }
        var before = SessionRegistry.listTerminalSessions().map { it.id }.toSet()
        rule.onNodeWithText(app.getString(R.string.home_nav_connections)).performClick()
        rule.onNodeWithText(app.getString(R.string.new_connection_quick_connect_placeholder)).performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement(target)
        // Unlike the first test, isEnabled is part of the matcher, so the wait also covers
        // validation before the click.
        val connect = hasText(app.getString(R.string.connect)) and hasClickAction() and hasAnyAncestor(isDialog()) and isEnabled()
        waitFor { rule.onAllNodes(connect).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(connect).performClick()
        val first = connected(before)
        // Closed through the manager rather than the UI; the closed session is then expected to
        // show up as a recent entry.
        sessions.disconnectTerminalSession(first)

        // Closed, it is a recent connection named by what was typed; a tap connects there again.
        val recent = hasText(target) and hasClickAction()
        waitFor { rule.onAllNodes(recent).fetchSemanticsNodes().isNotEmpty() }
        // Retaken so the reconnection's new session is told apart from the first one.
        before = SessionRegistry.listTerminalSessions().map { it.id }.toSet()
        rule.onNode(recent).performClick()
        // connected waits for the new session to succeed and returns its id; !! asserts that a
        // connection object exists for it.
        val again = sessions.getActiveConnection(connected(before))!!
        assertEquals("localhost", again.host)
        assertEquals(server.port, again.safeSshProperties.port)
        assertEquals("grape", again.safeSshProperties.identity?.username)
        // The reconnected session is closed here; its id is converted with toInt for the call.
        sessions.disconnectTerminalSession(again.id.toInt())
    }
}

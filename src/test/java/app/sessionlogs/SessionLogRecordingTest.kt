package app.sessionlogs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sn.SessionRegistry
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.anyoneIn
import testsupport.EchoShell
import testsupport.waitFor
import testsupport.SessionCoroutinesDone

/** A terminal session over SSH (MINA SSHD on loopback) is recorded on any plan and listed on the logs tab once it ends. */
@RunWith(AndroidJUnit4::class)
class SessionLogRecordingTest {

    @get:Rule
    val sessionCoroutines = SessionCoroutinesDone()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val server = loopbackSshServer {
        anyoneIn()
        shellFactory = ShellFactory { EchoShell() }
    }.knownToTheApp()

    @After
    fun stop() = server.stop(true)

    @Test
    fun aClosedSessionIsRecordedAndListed() {
        // Quick connect from the connections tab.
        val before = SessionRegistry.listTerminalSessions().map { it.id }.toSet()
        rule.onNodeWithText(rule.activity.getString(R.string.home_nav_connections)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.new_connection_quick_connect_placeholder)).performClick()
        waitFor { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("alice@localhost:${server.port}")
        val connect = hasText(rule.activity.getString(R.string.connect)) and hasClickAction() and hasAnyAncestor(isDialog()) and isEnabled()
        waitFor { rule.onAllNodes(connect).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(connect).performClick()
        val sessions = SessionManager.getInstance()
        var sessionId = -1
        waitFor {
            sessionId = SessionRegistry.listTerminalSessions().map { it.id }.firstOrNull { it !in before } ?: -1
            sessions.getActiveConnection(sessionId)?.connectionStatus == ConnectionStatus.success
        }
        val connection = sessions.getActiveConnection(sessionId)!!
        waitFor { connection.lastConnectionId != null }
        sessions.getTerminalSession(sessionId)!!.writeString("hello")
        Thread.sleep(500) // the echo reaches the log
        sessions.disconnectTerminalSession(sessionId)

        val logs = SessionLogsDaoRepository.getInstance()
        waitFor { runBlocking { logs.getById(connection.lastConnectionId!!) } != null }
        val history = runBlocking { LorreRexRepository.getInstance().getByLocalId(connection.lastConnectionId!!) }!!
        assertEquals(SessionLogFileStatus.READY_TO_UPLOAD, history.sessionLogFileStatus)
        val file = File(File(rule.activity.filesDir, "session_logs"), "${connection.uuid}.log")
        assertEquals(file.length(), runBlocking { logs.getById(connection.lastConnectionId!!) }!!.size)
        // The log reads back as the session wrote it (the per-log key encrypts nothing, so nothing is lost with it).
        assertTrue(file.readText().contains("hello"))

        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        rule.waitUntil(10_000) { rule.onAllNodesWithText(today, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}

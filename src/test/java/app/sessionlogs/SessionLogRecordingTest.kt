package app.sessionlogs

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.apache.sshd.common.session.Session
import org.apache.sshd.common.session.SessionListener
import org.apache.sshd.server.shell.ShellFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import sn.SessionRegistry
import srp.SrpLoginInteractor
import testsupport.ApiServerRule
import testsupport.EchoShell
import testsupport.SessionCoroutinesDone
import testsupport.anyoneIn
import testsupport.knownToTheApp
import testsupport.loopbackSshServer
import testsupport.runSync
import testsupport.waitFor
import testsupport.waitUntil

/**
 * Sessions quick-connected from the connections tab over SSH (MINA SSHD on loopback) are recorded, kept as the local
 * retention rule says, uploaded once the sync gives their history row a server id, and listed on the logs tab. The
 * sync's service and the worker's constraints are run by the test (Robolectric starts neither).
 */
@RunWith(AndroidJUnit4::class)
class SessionLogRecordingTest {
    @get:Rule val api = ApiServerRule()
    @get:Rule val sessionCoroutines = SessionCoroutinesDone()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val server = loopbackSshServer { anyoneIn(); shellFactory = ShellFactory { EchoShell(GREETING) } }.knownToTheApp()
    private val storage = TermiusStorage.getInstance()
    private val logs = SessionLogsDaoRepository.getInstance()
    private val history = LorreRexRepository.getInstance()

    private val recorded = mutableListOf<Long>()

    @After
    fun stop() {
        server.stop(true)
        storage.setPlanType(null)
        // The server's ids start afresh in other tests: these logs and their history rows go.
        runBlocking {
            logs.deleteByConnections(recorded.map { HostConnection(id = it) })
            recorded.forEach { RoomSql.execute(AppDatabase.getInstance(rule.activity), "DELETE FROM `last_connections` WHERE `id` = ?", arrayOf(it)) }
        }
    }

    /** A quick connect from the connections tab that types "hello" and closes; returns the session once its log is stored. */
    private fun recordASession(): ActiveConnection {
        val before = SessionRegistry.listTerminalSessions().map { it.id }.toSet()
        rule.onNode(hasText(rule.activity.getString(R.string.home_nav_connections)) and hasClickAction()).performClick()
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
        recorded += connection.lastConnectionId!!
        val session = sessions.getTerminalSession(sessionId)!!
        session.writeString("hello")
        // The echo is on the screen once the session has read it, and so in its log.
        waitFor { session.getEmulator().let { e -> (0 until e.rows).any { "hello" in e.getRowText(it) } } }
        sessions.disconnectTerminalSession(sessionId)
        waitFor { runBlocking { logs.getById(connection.lastConnectionId!!) } != null }
        return connection
    }

    private companion object {
        /** What the server's shell prints as it starts, before anything is typed. */
        const val GREETING = "Welcome to the loopback SSH server\r\n"
    }

    private fun logFile(connection: ActiveConnection) = File(File(rule.activity.filesDir, "session_logs"), "${connection.uuid}.log")

    @Test
    fun aRecordedSessionIsUploadedAndListedWithItsServerId() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val issued = ApiServer.createAccount("chain@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        assertTrue(runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("chain@example.org", "pw".toByteArray()) } is SrpLoginInteractor.Result.Success)
        ApiServer.setPlan("chain@example.org", "pro")
        runSync()
        assertEquals("pro", storage.getPlanType())

        val connection = recordASession()
        val id = connection.lastConnectionId!!
        assertEquals(SessionLogFileStatus.READY_TO_UPLOAD, runBlocking { history.getByLocalId(id) }!!.sessionLogFileStatus)
        val file = logFile(connection)
        assertEquals(file.length(), runBlocking { logs.getById(id) }!!.size)
        // The log reads back as the session wrote it (the per-log key encrypts nothing, so nothing is lost with it).
        assertTrue(file.readText().contains("hello"))
        val wm = WorkManager.getInstance(app)
        runSync()
        // The sync the session started gives the history row its server id and queues the upload.
        assertTrue(runBlocking { history.getByLocalId(id) }!!.remoteId > 0)
        val upload = wm.getWorkInfosByTag("session_log_file_upload_worker").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(upload.id)
        waitUntil("upload") { wm.getWorkInfoById(upload.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, wm.getWorkInfoById(upload.id).get()!!.state)
        assertEquals(SessionLogFileStatus.UPLOADED, runBlocking { history.getByLocalId(id) }!!.sessionLogFileStatus)
        assertTrue(runBlocking { logs.getById(id) }!!.remoteId > 0)

        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        rule.waitUntil(10_000) { rule.onAllNodesWithText(today, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aSignedInFreeAccountsSessionLogKeepsTheGreetingAndIsListed() {
        val issued = ApiServer.createAccount("free-log@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        assertTrue(runBlocking { ServiceLocator.INSTANCE.getSrpLoginInteractor().login("free-log@example.org", "pw".toByteArray()) } is SrpLoginInteractor.Result.Success)
        runSync()
        // The app's background threads are busy as the session connects (as on a loaded device), so its log is set
        // up only after the shell printed its greeting.
        server.addSessionListener(object : SessionListener {
            override fun sessionEvent(session: Session, event: SessionListener.Event) {
                if (event == SessionListener.Event.Authenticated) {
                    repeat(maxOf(2, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.Default).launch { Thread.sleep(1_000) } }
                }
            }
        })

        val connection = recordASession()
        // What the server printed before the session's log was set up is in the log too.
        assertTrue(logFile(connection).readText().startsWith(GREETING))
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val today = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date())
        rule.waitUntil(10_000) { rule.onAllNodesWithText(today, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aSecondQuickConnectKeepsOnlyTheNewestLog() {
        // Quick connects have no saved host, so they share the standalone bucket of SessionLogsCleaner.
        val first = recordASession()
        assertTrue(logFile(first).exists())
        val second = recordASession()
        assertNull(runBlocking { logs.getById(first.lastConnectionId!!) })
        assertFalse(logFile(first).exists())
        assertNotNull(runBlocking { logs.getById(second.lastConnectionId!!) })
        assertTrue(logFile(second).exists())
    }
}

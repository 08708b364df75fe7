package app.sessionlogs

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.sessionlogs.presentation.LogsStorageScreen
import java.io.File
import java.io.RandomAccessFile

/** The logs tab of the home: the table of recorded sessions, newest first, and the Date header turns the order. */
@RunWith(AndroidJUnit4::class)
class SessionLogsScreenTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun storeLog(start: String, ip: String) = runBlocking {
        val db = AppDatabase.getInstance(rule.activity)
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = ip, startTime = start)) as Long
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, 10L, "sum", start, null, SessionLogUploadStatus.CREATED, ip, "", null))
    }

    /** The IPs of the shown rows, top to bottom. */
    private fun shownIps(vararg ips: String): List<String> {
        rule.waitUntil(10_000) { ips.all { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } }
        return ips.sortedBy { rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().first().boundsInRoot.top }
    }

    @Test
    fun theLogsTabListsRecordedSessionsAndTheDateHeaderTurnsTheOrder() {
        storeLog("2026-12-01 10:00:00", "10.0.0.1")
        storeLog("2026-12-09 10:00:00", "10.0.0.9")
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        assertEquals(listOf("10.0.0.9", "10.0.0.1"), shownIps("10.0.0.1", "10.0.0.9"))
        rule.onNodeWithText(rule.activity.getString(R.string.session_logs_table_column_date)).performClick()
        rule.waitUntil(10_000) { shownIps("10.0.0.1", "10.0.0.9") == listOf("10.0.0.1", "10.0.0.9") }
    }

    @Test
    fun signedOutWithAHundredMegabytesOfLocalLogsManageOpensTheLogsStorage() {
        TermiusStorage.getInstance().setApiKey(null)
        val dir = File(rule.activity.filesDir, "session_logs").apply { mkdirs() }
        // Two logs of 50 MiB each (sparse files: only their length counts).
        listOf("a", "b").forEach { RandomAccessFile(File(dir, "$it.log"), "rw").use { file -> file.setLength(50L * 1024 * 1024) } }
        storeLog("2026-12-09 10:00:00", "10.0.0.5") // promotions show over a table with rows
        rule.onNodeWithText(rule.activity.getString(R.string.vaults_navigation_logs)).performClick()
        val manage = rule.activity.getString(R.string.manage)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(manage).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(manage).performClick()
        rule.waitForIdle()
        assertEquals(LogsStorageScreen::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
    }
}

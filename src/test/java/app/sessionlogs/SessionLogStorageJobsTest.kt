/*
 * Builds a session-log saver and its retention cleaner over an in-memory Room database and the
 * app's session_logs folder, then checks what stays on disk and in the database. The connection
 * helper stores a history row and writes a file named after its log filename, so the set of file
 * names left in the folder shows which logs a run kept. The first test drives
 * SessionLogSaver.insertSessionLog and then reads the kept names. The second runs
 * NotSyncedSessionLogsCollector over rows in several upload states. The opt-out flags a test
 * writes are removed after it, before the database closes.
 */
package app.sessionlogs

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import com.valmenex.termius.libtermius.wrappers.SessionManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** A finished session's log is recorded, then the local retention policy runs over the stored logs. */
@RunWith(AndroidJUnit4::class)
class SessionLogStorageJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking bodies, which run on the test thread, call the
     * DAOs directly; the database lives only as long as this test instance.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val storage = TermiusStorage.getInstance()
    private val logs = SessionLogsDaoRepository(db.sessionLogDao())
    private val files = SessionLogFiles()
    /**
     * The cleaner works on the same logs repository that the assertions read, so the rows it drops
     * show up as nulls from logs.getById.
     */
    private val saver = SessionLogSaver(logs, SessionLogsCleaner(storage, LorreRexRepository(db.lorreRexDao()), logs, files))
    private val dir = File(context.filesDir, "session_logs").apply { mkdirs() }

    @After
    fun close() {
        // Clears the two opt-out flags that the first test sets, so the retention rule in other
        // tests runs with its default.
        storage.insensitiveKeyValueRepository.edit().remove("key_cleanup_opt_out_enabled").remove("key_cleanup_opt_out_confirmed").commit()
        db.close()
    }

    /**
     * Inserts a history row and writes a log file holding the filename itself; it returns the row
     * with the id that Room assigned, which insertConnection hands back as a Long.
     */
    private fun connection(hostId: Long?, name: String, createdAt: String, type: ConnectionType = ConnectionType.ssh): HostConnection = runBlocking {
        val connection = HostConnection(hostId = hostId, connectionType = type, sessionLogFilename = name, createdAt = createdAt)
        File(dir, "$name.log").writeText(name)
        connection.copy(id = db.lorreRexDao().insertConnection(connection) as Long)
    }

    /**
     * dir.list() is non-null because the folder is created when the test instance is built;
     * "new.log", for example, becomes "new".
     */
    private fun kept() = dir.list()!!.map { it.removeSuffix(".log") }.toSet()

    @Test
    fun aNewLogKeepsOnlyTheNewestLogOfEachHostUnlessTheUserOptedOut() = runBlocking {
        // Host 1 gets an older and a newer row, while the local terminal and host 2 each have a
        // bucket of their own.
        connection(1L, "old", "2026-12-01 10:00:00")
        connection(null, "local", "2026-12-01 09:00:00", ConnectionType.local)
        connection(2L, "other", "2026-12-01 08:00:00")
        val new = connection(1L, "new", "2026-12-02 10:00:00")

        // Saving host 1's new log drops "old", the older log in that bucket, and leaves the other
        // buckets alone.
        saver.insertSessionLog(new, 3L, "2026-12-02 10:05:00", "sum")
        assertNotNull(logs.getById(new.id))
        assertEquals(setOf("new", "local", "other"), kept())
        // Local terminals share one bucket whatever their host.
        val local = connection(null, "local-2", "2026-12-03 09:00:00", ConnectionType.local)
        saver.insertSessionLog(local, 3L, "2026-12-03 09:05:00", "sum")
        assertEquals(setOf("new", "local-2", "other"), kept())

        // Opted out (and confirmed): every log stays.
        storage.insensitiveKeyValueRepository.edit()
            .putBoolean("key_cleanup_opt_out_enabled", true).putBoolean("key_cleanup_opt_out_confirmed", true).commit()
        // With both flags set, the cleaner leaves "new" beside "newer" on host 1.
        val newer = connection(1L, "newer", "2026-12-04 10:00:00")
        saver.insertSessionLog(newer, 3L, "2026-12-04 10:05:00", "sum")
        assertEquals(setOf("new", "newer", "local-2", "other"), kept())
    }

    @Test
    fun theSyncCollectsLogsNotYetOnTheServerAndMendsOrphans() = runBlocking {
        val collector = NotSyncedSessionLogsCollector(
            LorreRexRepository(db.lorreRexDao()), logs, files, saver, SessionLogChecksum(), SessionManager.getInstance(),
        )
        // Each log on its own host, so the retention run after a new row keeps them all.
        var host = 10L
        // Each call takes the next host id and writes a session-log row only when a remote id is
        // given; as the expectations below show, -1 marks a log that is not yet on the server.
        fun stored(name: String, status: SessionLogFileStatus, remoteId: Long?, withFile: Boolean = true): Long = runBlocking {
            val id = db.lorreRexDao().insertConnection(
                HostConnection(hostId = host++, sessionLogFilename = name, sessionLogFileStatus = status, createdAt = "2026-12-01 10:00:00"),
            ) as Long
            if (withFile) File(dir, "$name.log").writeText(name)
            remoteId?.let { db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, it, 4L, "sum", null, null, SessionLogUploadStatus.CREATED, "", "", null)) }
            id
        }
        val fileWithoutRow = stored("orphan", SessionLogFileStatus.READY_TO_UPLOAD, null)
        val waiting = stored("waiting", SessionLogFileStatus.WRITING, -1L)
        stored("on-server", SessionLogFileStatus.READY_TO_UPLOAD, 9L)
        val rowWithoutFile = stored("lost", SessionLogFileStatus.READY_TO_UPLOAD, -1L, withFile = false)
        stored("uploaded", SessionLogFileStatus.UPLOADED, null)

        // Collected are the file with no log row and the waiting row with remote id -1. Not
        // collected are the log with remote id 9 and the uploaded row.
        assertEquals(setOf(fileWithoutRow, waiting), collector.collectNotSyncedLogs(context).map { it.id }.toSet())
        // The row made for the orphan takes its size from the length of its file.
        assertEquals(File(dir, "orphan.log").length(), logs.getById(fileWithoutRow)!!.size)
        assertNull(logs.getById(rowWithoutFile))
        // The row whose file was lost is gone, and the uploaded row's file is removed too; the
        // file of the log already on the server stays.
        assertEquals(setOf("orphan", "waiting", "on-server"), kept())
    }
}

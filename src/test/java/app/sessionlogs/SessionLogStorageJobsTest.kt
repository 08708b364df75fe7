package app.sessionlogs

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.storage.HostConnection
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.room.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/** A finished session's log is recorded, then the local retention policy runs over the stored logs. */
@RunWith(AndroidJUnit4::class)
class SessionLogStorageJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val storage = TermiusStorage.getInstance()
    private val logs = SessionLogsDaoRepository(db.sessionLogDao())
    private val files = SessionLogFiles()
    private val saver = SessionLogSaver(logs, SessionLogsCleaner(storage, LorreRexRepository(db.lorreRexDao()), logs, files))
    private val dir = File(context.filesDir, "session_logs").apply { mkdirs() }

    @After
    fun close() {
        storage.insensitiveKeyValueRepository.edit().remove("key_cleanup_opt_out_enabled").remove("key_cleanup_opt_out_confirmed").commit()
        db.close()
    }

    private fun connection(hostId: Long?, name: String, createdAt: String, type: ConnectionType = ConnectionType.ssh): HostConnection = runBlocking {
        val connection = HostConnection(hostId = hostId, connectionType = type, sessionLogFilename = name, createdAt = createdAt)
        File(dir, "$name.log").writeText(name)
        connection.copy(id = db.lorreRexDao().insertConnection(connection) as Long)
    }

    private fun kept() = dir.list()!!.map { it.removeSuffix(".log") }.toSet()

    @Test
    fun aNewLogKeepsOnlyTheNewestLogOfEachHostUnlessTheUserOptedOut() = runBlocking {
        connection(1L, "old", "2026-12-01 10:00:00")
        connection(null, "local", "2026-12-01 09:00:00", ConnectionType.local)
        connection(2L, "other", "2026-12-01 08:00:00")
        val new = connection(1L, "new", "2026-12-02 10:00:00")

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
        val newer = connection(1L, "newer", "2026-12-04 10:00:00")
        saver.insertSessionLog(newer, 3L, "2026-12-04 10:05:00", "sum")
        assertEquals(setOf("new", "newer", "local-2", "other"), kept())
    }
}

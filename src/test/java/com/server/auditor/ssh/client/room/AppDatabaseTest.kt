package com.server.auditor.ssh.client.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.HostConnection
import app.storage.SessionLogBookmark
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun sessionLogAndLastConnectionAreStoredAndReadBack() = runBlocking {
        val connections = db.lorreRexDao()
        val sessionLogs = db.sessionLogDao()
        val connection = HostConnection(
            hostId = 7L, tags = listOf("prod", "db"), vaultKeyId = VaultKeyId(5L),
            sessionLogFilename = "log-1", startTime = "2026-12-16 01:00:00"
        )
        val id = connections.insertConnection(connection) as Long
        assertEquals(connection.copy(id = id), connections.loadSyncItem(id))
        assertEquals(listOf(connection.copy(id = id)), connections.loadSyncState(5L))

        val log = SessionLogDbModel(id, 120L, "sum", "2026-12-16 01:05:00", null, SessionLogUploadStatus.CREATED, "10.0.0.1", "here", null)
        sessionLogs.insertSessionLog(log)
        assertEquals(log, sessionLogs.loadSessionLogsForConnection(id))

        sessionLogs.updateBookmark(id, "note", 1)
        val bookmarked = log.copy(id, -1L, 120L, "sum", "2026-12-16 01:05:00", null, SessionLogUploadStatus.CREATED, "10.0.0.1", "here", SessionLogBookmark("note", 1))
        assertEquals(listOf(bookmarked), sessionLogs.loadSessionLogsWithBookmark())
        assertEquals(listOf(bookmarked), sessionLogs.observeSessionLogs().first())

        assertEquals(1, sessionLogs.deleteSessionLog(id))
        assertNull(sessionLogs.loadSessionLogsForConnection(id))
    }
}

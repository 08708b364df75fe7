/*
 * Builds the bookmark updater over an in-memory Room database. The vault check reads sign-in state
 * and the vaults flag from the shared app storage. The test inserts a host connection and its
 * session log, calls the updater, and reads the log back. Afterwards the key is cleared and the
 * database is closed.
 */
package app.sessionlogs

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.VaultsRepository
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import permissions.VaultsPermissionsHelper

@RunWith(AndroidJUnit4::class)
class SessionLogJobsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A new instance per test gives each test an empty database; main-thread queries are allowed
     * because runBlocking runs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val storage: TermiusStorage = AppStorage.getInstance()
    private val logs = SessionLogsDaoRepository(db.sessionLogDao())
    private val connections = LorreRexRepository(db.lorreRexDao())
    private val canEdit = LastConnectionVaultChecker(storage, connections, VaultsPermissionsHelper(VaultsRepository.getInstance(), storage))
    private val updater = SessionLogBookmarkUpdater(logs, connections, canEdit, AvoAnalytics.getInstance())

    @After
    fun close() {
        storage.setApiKey(null)
        db.close()
    }

    private fun storedLog(remoteId: Long = -1L): Long = runBlocking {
        // The connection is inserted first, and its returned row id becomes the session log's key.
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = "log", startTime = "2026-12-16 01:00:00")) as Long
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, remoteId, 10L, "sum", "2026-12-16 01:05:00", null, SessionLogUploadStatus.CREATED, "127.0.0.1", "", null))
        id
    }

    @Test
    fun bookmarkIsTrimmedCutTo2000AndWaitsForUploadOnlyWhenTheVaultIsOpen() = runBlocking {
        val id = storedLog()
        // Signed out: the checker denies, nothing is saved.
        updater.updateSessionLogBookmark(id, "note")
        // With no key stored, the bookmark stays null.
        assertNull(logs.getById(id)!!.bookmark)

        storage.setApiKey(ApiKey("user@example.com", "key", "salt", "hmac"))
        // Both the key and the vaults flag are set before the second update.
        storage.insensitiveKeyValueRepository.edit().putBoolean("key_vaults_enabled", true).commit()
        // Two spaces pad each side of 2100 x's; trimming leaves 2100, and the cut keeps the first
        // 2000.
        updater.updateSessionLogBookmark(id, "  " + "x".repeat(2100) + "  ")
        val bookmark = logs.getById(id)!!.bookmark!!
        assertEquals("x".repeat(2000), bookmark.comment)
        assertEquals(1, bookmark.status)
    }
}

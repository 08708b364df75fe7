/*
 * Runs the app's sync (runSync) against the in-process API server and checks what it leaves in the
 * local database, key-value storage, files and WorkManager queue. Before each test the server is
 * started, a test WorkManager is installed, a fresh account is created and its key stored. After
 * each test the sync marker, plan and key are cleared and the server is stopped. Remote changes
 * are made through a separate BulkSyncClient, so the next runSync sees them as edits or deletions
 * from elsewhere. Tests with two steps call runSync again and rely on the marker the first run
 * stored.
 */
package com.server.auditor.ssh.client.synchronization

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import apiserver.ApiServer
import app.sessionlogs.SessionLogChunker
import app.sessionlogs.SessionLogReader
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import app.storage.SessionLogBookmark
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import app.sync2.BulkSyncClient
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogFileStatus
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import locator.ServiceLocator
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import vaultlogs.VaultLogsRemoteSource
import locator.ServiceLocator2
import srp.SrpLoginInteractor
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.LorreRexRepository
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitUntil
import testsupport.runSync

/** The sync service, started as the app starts it, against the API server stand-in. */
@RunWith(AndroidJUnit4::class)
class SyncJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val storage = TermiusStorage.getInstance()
    /**
     * Reads back the hosts the sync stored, by local or by server id.
     */
    private val hosts = ServiceLocator2.getInstance().hostDBAdapter
    /**
     * A second client beside the app's own sync: tests post bulk changes through it to play the
     * part of another device.
     */
    private val server = BulkSyncClient(SyncRestApiClientFactory(ServiceLocator2.provideJson()), Dispatchers.IO)

    @Before
    fun start() {
        // The server has to be up before createAccount, and the key must be stored before any
        // runSync so that the sync runs as this account.
        ApiServer.start()
        // With a SynchronousExecutor, enqueued work whose constraints are met runs at once;
        // constrained work waits for the test driver, as in the upload test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The `!!` fails the setup if the server issues no account.
        val issued = ApiServer.createAccount("eve@example.org", "pw")!!
        storage.setApiKey(ApiKey(issued.username, issued.key, issued.salt, issued.hmacSalt))
        // The server starts its ids afresh: history that earlier tests synced would share them.
        runBlocking { RoomSql.execute(AppDatabase.getInstance(app), "DELETE FROM `last_connections` WHERE `remote_id` > 0", arrayOf()) }
    }

    @After
    fun stop() {
        // Without the marker, the next test's first sync is not a delta from this test's point in
        // time.
        storage.insensitiveKeyValueRepository.edit()
            .remove(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME).commit()
        // Plan and key live in shared storage that outlives the test instance.
        storage.setPlanType(null)
        storage.setApiKey(null)
        ApiServer.shutdown()
    }

    @Test
    fun syncSendsLocalEditsStoresServerItemsAndFollowsServerDeletions() = runBlocking {
        // The host exists only locally, waiting to be sent; the one posted next exists only on the
        // server.
        val localId = ServiceLocator2.getInstance().hostsApiAdapter.postItem(HostDBModel("web", "10.0.0.1"))
        val posted = server.postBulk(BulkModel(items = mapOf("hosts" to listOf(buildJsonObject { put("title", "db"); put("address", "10.0.0.2") }))))
        // The cast throws if the post did not succeed; the id is read from the single host the
        // server echoes back.
        val remoteId = (posted as BulkSyncClient.BulkResult.Success).bulkModel.items.getValue("hosts").single()["id"]!!.jsonPrimitive.long

        // One run both pushes the local host and pulls the server's.
        runSync()
        val sent = hosts.getItemByLocalId(localId)!!
        assertEquals(SyncableModel.STATUS_SYNCED, sent.status)
        assertNotNull(sent.idOnServer)
        assertEquals("10.0.0.2", hosts.getItemByRemoteId(remoteId)!!.address)
        // The stored marker is what the second run below asks from.
        assertNotNull(storage.insensitiveKeyValueRepository.getString(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME, null))

        // The next run asks only for what changed since the stored marker, deletions included.
        server.postBulk(BulkModel(deleteSets = mapOf("hosts" to listOf(remoteId))))
        runSync()
        assertEquals(null, hosts.getItemByRemoteId(remoteId))
        // The deletion removes only the server's host; the local one keeps its title.
        assertEquals("web", hosts.getItemByLocalId(localId)!!.title)
    }

    @Test
    fun theSyncStoresTheAccountsIdAndDownloadsItsAvatar() = runBlocking {
        // Arbitrary bytes, compared byte for byte once downloaded.
        val image = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 7)
        ApiServer.setAvatar("eve@example.org", image)
        // The server's ids start afresh: earlier tests may have cached (or found no) avatar for this user id.
        File(app.filesDir, "avatars").deleteRecursively()
        // Clears the stored attempt record so that an earlier test's attempts cannot hold this
        // download back.
        storage.insensitiveKeyValueRepository.edit().remove("user_avatar_download_attempts").commit()
        runSync()
        val id = storage.getUserId()!!
        assertEquals(id, storage.getAccountId())
        // The avatar is looked up under the user id the sync stored, as a Long.
        val avatar = ServiceLocator.getSimpleCache().getAvatarUri(app, id.toLong())!!
        assertArrayEquals(image, app.contentResolver.openInputStream(avatar)!!.use { it.readBytes() })
    }

    @Test
    fun historyOfAnotherDeviceComesWithTheSyncAndARowWithoutItsStatusGetsOneFromItsError() = runBlocking {
        // The row carries no status field, only an error message, so the sync has to derive the
        // status.
        fun row(start: String, error: String) = buildJsonObject { put("connection_type", "ssh"); put("start_time", start); put("error_message", error) }
        val posted = server.postBulk(BulkModel(items = mapOf("last_connections" to listOf(row("2026-12-01 09:00:00", "Connection refused"), row("2026-12-01 10:00:00", "")))))
        // The ids come back in posting order: the first row is the refused one.
        val (refused, fine) = (posted as BulkSyncClient.BulkResult.Success).bulkModel.items.getValue("last_connections").map { it["id"]!!.jsonPrimitive.long }
        runSync()
        val history = LorreRexRepository.getInstance()
        // A non-empty error message gives failed; the empty one below gives success.
        assertEquals(ConnectionStatus.failed.ordinal, history.getByRemoteId(refused)!!.status)
        assertEquals("Connection refused", history.getByRemoteId(refused)!!.statusMessage)
        assertEquals(ConnectionStatus.success.ordinal, history.getByRemoteId(fine)!!.status)
    }

    @Test
    fun historyDeletedOnTheServerGoesWithItsSessionLog() = runBlocking {
        val db = AppDatabase.getInstance(app)
        // A local history row naming a log file; the session log row below uses the same id.
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = "deleted-there")) as Long
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, 4L, "sum", "2026-12-01 10:00:00", null, SessionLogUploadStatus.CREATED, "deleted-there", "", null))
        // The file sits under session_logs as the row's file name plus ".log".
        val file = File(app.filesDir, "session_logs/deleted-there.log").apply { parentFile!!.mkdirs(); writeText("ls\r\n") }
        // The first run sends the row, which gives it the server id that the deletion below names.
        runSync()
        server.postBulk(BulkModel(deleteSets = mapOf("last_connections" to listOf((db.lorreRexDao().loadSyncItem(id) as HostConnection).remoteId))))
        runSync()
        // The server's deletion takes the file, the history row and the session log row.
        assertFalse(file.exists())
        assertEquals(null, db.lorreRexDao().loadSyncItem(id))
        assertEquals(null, SessionLogsDaoRepository.getInstance().getById(id))
    }

    @Test
    fun aFinishedSessionLogIsUploadedAfterTheSyncAndItsFileRemoved() = runBlocking {
        // Signing in derives the keys that the upload's cryptors are built from.
        assertTrue(ServiceLocator.INSTANCE.getSrpLoginInteractor().login("eve@example.org", "pw".toByteArray()) is SrpLoginInteractor.Result.Success)
        // The upload is built from the keys the sign-in stored.
        assertTrue(storage.hasNewCryptoKeys())
        val connections = AppDatabase.getInstance(app).lorreRexDao()
        // READY_TO_UPLOAD is the state that lets a paid-plan sync queue the upload.
        val id = connections.insertConnection(
            HostConnection(hostId = 1L, sessionLogFilename = "upload-me", sessionLogFileStatus = SessionLogFileStatus.READY_TO_UPLOAD),
        ) as Long
        val file = File(app.filesDir, "session_logs/upload-me.log").apply { parentFile!!.mkdirs(); writeText("ls -la\r\ntotal 0\r\n") }

        // Logs go to the cloud with the paid plan only, as the sync stores it from the account:
        // on the free plan, or one whose name is unknown, the sync queues no upload.
        runSync()
        // The sync's put gives the history row its server id, which the upload refers to.
        assertTrue((connections.loadSyncItem(id) as HostConnection).remoteId > 0)
        val workManager = WorkManager.getInstance(app)
        // The new account has no paid plan yet, so nothing is queued.
        assertTrue(workManager.getWorkInfosByTag("session_log_file_upload_worker").get().isEmpty())
        // An unknown plan name is still stored as it stands, and it queues nothing either.
        ApiServer.setPlan("eve@example.org", "mystery")
        runSync()
        assertEquals("mystery", storage.getPlanType())
        assertTrue(workManager.getWorkInfosByTag("session_log_file_upload_worker").get().isEmpty())
        ApiServer.setPlan("eve@example.org", "pro")
        runSync()
        // `single` also checks that exactly one upload was queued.
        val upload = workManager.getWorkInfosByTag("session_log_file_upload_worker").get().single()
        // The upload waits on constraints; marking them met lets the test driver run it.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(upload.id)
        waitUntil("upload") { workManager.getWorkInfoById(upload.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(upload.id).get()!!.state)
        // Success marks the row UPLOADED and deletes the local file.
        assertEquals(SessionLogFileStatus.UPLOADED, (connections.loadSyncItem(id) as HostConnection).sessionLogFileStatus)
        assertFalse(file.exists())
        // The server's reply is stored: the log now has its server id.
        val logs = SessionLogsDaoRepository.getInstance()
        assertTrue(logs.getById(id)!!.remoteId > 0)
        // Its bookmark then goes up, encrypted, with the next sync's bookmark step and comes back from the server synced.
        logs.saveBookmark(id, SessionLogBookmark("deploy", 1))
        runSync()
        // Unique work can keep an earlier finished run, so the one still pending is picked.
        val bookmarks = workManager.getWorkInfosForUniqueWork("session_logs_bookmarks_sync").get().single { !it.state.isFinished }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(bookmarks.id)
        // The bookmark was saved as ("deploy", 1); reading ("deploy", 0) shows that the synced
        // copy came back.
        waitUntil("bookmark sync") { runBlocking { logs.getById(id)!!.bookmark } == SessionLogBookmark("deploy", 0) }

        // A log longer than one 5 MiB chunk is read back whole, chunk after chunk.
        val content = Random(7).nextBytes(5 * 1024 * 1024 + 1000)
        val big = File(app.cacheDir, "big.log").apply { writeBytes(content) }
        val joined = ByteArrayOutputStream()
        // Each chunk is read and appended in the order the chunker gives them, so the join must
        // equal the input.
        SessionLogChunker().splitIntoChunks(big).forEach { joined.write(SessionLogReader().readChunk(big, it)) }
        assertArrayEquals(content, joined.toByteArray())
    }

    @Test
    fun vaultLogsSettingsComeWithTheSyncAndTheLogsOfAVaultWithLoggingOffGo() = runBlocking {
        val db = AppDatabase.getInstance(app)
        // The personal vault (its logs setting has the fixed id -1024) with one log file.
        RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf("Personal", -1024L, 8L, "owner", 1, 1))
        // Key id 8 ties the row to the vault inserted above, whose key_id is 8.
        db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, vaultKeyId = VaultKeyId(8L), sessionLogFilename = "private"))
        val file = File(app.filesDir, "session_logs/private.log").apply { parentFile!!.mkdirs(); writeText("log") }
        // Logging was turned off for the personal vault on another device.
        VaultLogsRemoteSource(storage).putVaultLogsSetting(null, false)

        // The vault row and its setting go even if an assertion fails, because the database is
        // shared with other tests.
        try {
            runSync()
            // If no setting was stored, `?.enabled` yields null, which does not equal false.
            assertEquals(false, VaultLogsSettingsDaoRepository.getInstance().getByRemoteId(-1024L)?.enabled)
            assertFalse(file.exists())
        } finally {
            RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-1024L))
            VaultLogsSettingsDaoRepository.getInstance().delete(-1024L)
        }
    }
}

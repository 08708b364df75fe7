package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.logs.LogsScreenAction
import app.lorrerex.SessionLogsDaoRepository
import app.sessionlogs.presentation.SessionLogsState
import app.storage.HostConnection
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.room.RoomSql
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.waitUntil

/** The "Manage logs" screen's state: the logs kept on the device, measured from their files. */
@RunWith(AndroidJUnit4::class)
class LogsStorageJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun turningLogsOffForTheLocalVaultAsksFirstThenKeepsTheSettingAndDeletesItsLogs() = runBlocking {
        TermiusStorage.getInstance().setApiKey(null)
        val db = AppDatabase.getInstance(app)
        // The device's local vault (its logs setting has the personal vault's fixed id) with one log.
        RoomSql.execute(db, "INSERT INTO `vaults` (`name`, `remote_id`, `key_id`, `role`, `is_default`, `is_checked`) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf("Local", -1024L, 8L, "owner", 1, 1))
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, vaultKeyId = VaultKeyId(8L), sessionLogFilename = "local-log", startTime = "2026-12-16 01:00:00")) as Long
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, -1L, 3L, "sum", "2026-12-16 01:05:00", null, SessionLogUploadStatus.CREATED, "", "", null))
        val file = File(app.filesDir, "session_logs/local-log.log").apply { parentFile!!.mkdirs(); writeText("log") }

        val viewModel = LogsStorageViewModel(app)
        val actions = mutableListOf<LogsScreenAction>()
        viewModel.viewModelScope.launch { viewModel.screenActionFlow.collect { actions += it } }
        fun local() = viewModel.uiState.value.vaultLogsSettingsState.find { it.vaultRemoteId == -1024L }
        waitUntil("local vault row") { local()?.vaultLogsSettingEnabled == true }

        viewModel.onVaultLogsSettingChange(-1024L, false)
        waitUntil("confirm dialog") { viewModel.uiState.value.confirmDisablingLogsDialogState is SessionLogsState.VisibleState }
        assertTrue(file.exists())
        viewModel.onConfirmDisablingLogs(-1024L)
        waitUntil("logs off") { local()?.vaultLogsSettingEnabled == false && actions.isNotEmpty() }
        assertEquals(listOf(LogsScreenAction.VaultLogsDisabled("Local")), actions)
        assertFalse(file.exists())
        assertNull(SessionLogsDaoRepository.getInstance().getById(id))

        viewModel.viewModelScope.cancel()
        RoomSql.execute(db, "DELETE FROM `vaults` WHERE `remote_id` = ?", arrayOf(-1024L))
        VaultLogsSettingsDaoRepository.getInstance().delete(-1024L)
    }
}

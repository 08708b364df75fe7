package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.storage.HostConnection
import app.storage.SessionLogBookmark
import app.storage.SessionLogDbModel
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogUploadStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The session logs table: newest first, and the Date and Saved column headers change the order. */
@RunWith(AndroidJUnit4::class)
class SessionLogsViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun storeLog(start: String, bookmarked: Boolean): Long = runBlocking {
        val db = AppDatabase.getInstance(app)
        val id = db.lorreRexDao().insertConnection(HostConnection(hostId = 1L, sessionLogFilename = "log", startTime = start)) as Long
        val bookmark = if (bookmarked) SessionLogBookmark("", 0) else null
        db.sessionLogDao().insertSessionLog(SessionLogDbModel(id, 10L, "sum", start, null, SessionLogUploadStatus.CREATED, "127.0.0.1", "", bookmark))
        id
    }

    private fun SessionLogsViewModel.shownIds(expected: List<Long>): List<Long> {
        val end = System.currentTimeMillis() + 10_000
        var ids: List<Long>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            ids = uiState.value.sessionLogsTableData.data.map { it.lastConnectionId }.filter { it in expected }
            if (ids == expected) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return ids
    }

    @Test
    fun logsAreSortedByDateAndBookmarkAsTheHeadersAreClicked() {
        val old = storeLog("2026-12-01 10:00:00", bookmarked = true)
        val mid = storeLog("2026-12-05 10:00:00", bookmarked = false)
        val new = storeLog("2026-12-09 10:00:00", bookmarked = false)
        val viewModel = SessionLogsViewModel(app)
        assertEquals(listOf(new, mid, old), viewModel.shownIds(listOf(new, mid, old)))

        viewModel.onSessionLogDateSortClick()
        assertEquals(listOf(old, mid, new), viewModel.shownIds(listOf(old, mid, new)))

        viewModel.onSessionLogDateSortClick()
        assertEquals(listOf(new, mid, old), viewModel.shownIds(listOf(new, mid, old)))
        viewModel.onSessionLogBookmarkSortClick()
        assertEquals(listOf(old, new, mid), viewModel.shownIds(listOf(old, new, mid)))
        viewModel.onSessionLogBookmarkSortClick()
        assertEquals(listOf(new, mid, old), viewModel.shownIds(listOf(new, mid, old)))
    }
}

package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.logs.LogsPromotion
import com.server.auditor.ssh.client.app.TermiusStorage
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The "Manage logs" screen's state: the logs kept on the device, measured from their files. */
@RunWith(AndroidJUnit4::class)
class LogsStorageJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signedOutWithAHundredMegabytesOfLogsIsOfferedAnAccount() {
        TermiusStorage.getInstance().setApiKey(null)
        val dir = File(app.filesDir, "session_logs").apply { mkdirs() }
        // Two logs of 50 MiB each (sparse files: only their length counts).
        listOf("a", "b").forEach { RandomAccessFile(File(dir, "$it.log"), "rw").use { file -> file.setLength(50L * 1024 * 1024) } }

        val viewModel = LogsStorageViewModel(app)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value.promotion == null) {
            assertTrue("no promotion", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(LogsPromotion.Oversized(100), viewModel.uiState.value.promotion)
    }
}

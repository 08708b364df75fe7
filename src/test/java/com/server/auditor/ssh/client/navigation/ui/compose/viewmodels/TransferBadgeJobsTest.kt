package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home screen's transfers button: newest task first, running and failed marks, and the conflict to settle first. */
@RunWith(AndroidJUnit4::class)
class TransferBadgeJobsTest {

    private val tasks = SessionManager.getInstance().sftpTaskManager

    @After
    fun clear() {
        tasks.tasks.value.forEach { tasks.removeTask(it.id) }
    }

    @Test
    fun theButtonFollowsTheQueueAndTheOldestConflictIsAskedFirst() {
        tasks.tasks.value.forEach { tasks.removeTask(it.id) }
        val home = HomeScreenViewModel()
        val ids = List(4) { tasks.nextTaskId().also { id -> tasks.addTask(SftpTransferTask.Upload(id, 1, "content://f/$id", "/up/$id")) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ids.reversed(), home.sftpTransferTasks.value.map { it.id })
        assertTrue(home.showProgressButton.value)
        assertFalse(home.isProgress.value || home.showTransferError.value)
        assertEquals(TaskSelection.None, home.conflictDialogState.value)

        tasks.updateTaskStatus(ids[0], TransferTaskStatus.InProgress(40))
        tasks.updateTaskStatus(ids[3], TransferTaskStatus.Conflict)
        tasks.updateTaskStatus(ids[1], TransferTaskStatus.Conflict)
        tasks.updateTaskStatus(ids[2], TransferTaskStatus.Failed("gone"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isProgress.value && home.showTransferError.value)
        assertEquals(ids[1], (home.conflictDialogState.value as TaskSelection.Selected).task.id)

        ids.forEach { tasks.removeTask(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.showProgressButton.value || home.isProgress.value || home.showTransferError.value)
    }
}

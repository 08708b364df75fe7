package com.valmenex.termius.libtermius.wrappers

import android.net.Uri
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The SFTP transfer queue: the tasks and their state. A task that is no longer in the queue reads
 * as Canceled, so a running transfer of a removed task stops.
 */
class SftpTaskManager {

    private val _tasks = MutableStateFlow<List<SftpTransferTask>>(emptyList())
    val tasks: StateFlow<List<SftpTransferTask>> = _tasks.asStateFlow()

    private val lastTaskId = java.util.concurrent.atomic.AtomicLong()

    /** A new id, larger than every id handed out before. */
    fun nextTaskId(): Long = lastTaskId.incrementAndGet()

    /** Queues a task; the transfer runner takes pending tasks oldest first. */
    fun addTask(task: SftpTransferTask) {
        _tasks.update { it + task }
    }

    fun checkTaskStatus(id: Long): TransferTaskStatus =
        _tasks.value.firstOrNull { it.id == id }?.status ?: TransferTaskStatus.Canceled

    fun updateTaskStatus(id: Long, status: TransferTaskStatus) = updateTask(id) { task ->
        when (task) {
            is SftpTransferTask.Download -> task.copy(status = status)
            is SftpTransferTask.Upload -> task.copy(status = status)
            is SftpTransferTask.TransferFolder -> task.copy(status = status)
            is SftpTransferTask.TransferFile -> task.copy(status = status)
        }
    }

    fun updateDownloadTaskLocalPath(id: Long, localUri: Uri?) = updateTask(id) { task ->
        if (task is SftpTransferTask.Download) task.copy(localPath = localUri?.toString()) else task
    }

    fun updateUploadTaskRemotePath(id: Long, remotePath: String) = updateTask(id) { task ->
        if (task is SftpTransferTask.Upload) task.copy(remotePath = remotePath) else task
    }

    fun updateTransferTaskDestinationPath(taskId: Long, newDestinationPath: String) = updateTask(taskId) { task ->
        when (task) {
            is SftpTransferTask.TransferFolder -> task.copy(destinationPath = newDestinationPath)
            is SftpTransferTask.TransferFile -> task.copy(destinationPath = newDestinationPath)
            else -> task
        }
    }

    /** Takes a task off the queue (a finished one the user dismissed). */
    fun removeTask(id: Long) {
        _tasks.update { tasks -> tasks.filterNot { it.id == id } }
    }

    /** Records how the task settles its file-exists conflict when it runs again. */
    fun updateTaskConflictResolve(id: Long, resolve: com.valmenex.termius.libtermius.wrappers.sftp.modern.ConflictResolve) = updateTask(id) { task ->
        when (task) {
            is SftpTransferTask.Download -> task.copy(conflictResolve = resolve)
            is SftpTransferTask.Upload -> task.copy(conflictResolve = resolve)
            is SftpTransferTask.TransferFolder -> task.copy(conflictResolve = resolve)
            is SftpTransferTask.TransferFile -> task.copy(conflictResolve = resolve)
        }
    }

    private fun updateTask(id: Long, change: (SftpTransferTask) -> SftpTransferTask) {
        _tasks.update { tasks -> tasks.map { if (it.id == id) change(it) else it } }
    }
}

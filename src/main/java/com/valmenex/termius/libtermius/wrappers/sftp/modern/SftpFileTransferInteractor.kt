package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.Context
import androidx.work.ListenableWorker
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the SFTP transfer queue: takes the pending tasks one after another, oldest first, until none
 * is left, while the notification interactor shows the progress.
 */
class SftpFileTransferInteractor(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val updateNotificationInteractor: SftpFileTransferUpdateNotificationInteractor,
    private val incrementFileNameSftpUseCase: IncrementFileNameSftpUseCase,
    private val isRemoteFolderExistSftpUseCase: IsRemoteFolderExistSftpUseCase,
) {
    private val sftpTaskManager = sessionManager.sftpTaskManager

    /** Succeeds once no pending task is left. */
    suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        val notifications = scope.launch { updateNotificationInteractor.invoke() }
        try {
            while (true) {
                val task = sftpTaskManager.tasks.value
                    .filter { it.status == TransferTaskStatus.Pending }
                    .minByOrNull { it.id } ?: break
                run(task, scope)
            }
        } finally {
            notifications.cancel()
            updateNotificationInteractor.onQueueFinished()
        }
        return ListenableWorker.Result.success()
    }

    private suspend fun run(task: SftpTransferTask, scope: CoroutineScope) {
        val conflict = when (task) {
            is SftpTransferTask.Download -> DownloadFileToSAFUseCase(
                task, sftpTaskManager, sessionManager, context.contentResolver,
                incrementFileNameSftpUseCase, scope,
            ).invoke() == DownloadFileToSAFUseCase.Result.Conflict

            is SftpTransferTask.Upload -> UploadFileUseCase(
                task, sftpTaskManager, sessionManager, context.contentResolver,
                incrementFileNameSftpUseCase, scope,
            ).invoke() == UploadFileUseCase.Result.Conflict

            // The folder copy does not mark itself completed (the file use cases do).
            is SftpTransferTask.TransferFolder -> when (TransferFolderRemoteUseCase(
                task, sftpTaskManager, sessionManager, incrementFileNameSftpUseCase,
                isRemoteFolderExistSftpUseCase, scope,
            ).invoke()) {
                TransferFolderRemoteUseCase.Result.Conflict -> true
                is TransferFolderRemoteUseCase.Result.Success -> false.also { sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Completed) }
                else -> false
            }
        }
        val status = sftpTaskManager.checkTaskStatus(task.id)
        when {
            // The user picks a resolution for a name that is taken; the task waits until then.
            conflict -> sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Conflict)
            // A use case that stopped without a final status (cancel, exception) leaves no task
            // running.
            status is TransferTaskStatus.InProgress || status == TransferTaskStatus.Pending ->
                sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Canceled)
        }
    }
}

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
        val result: Any = when (task) {
            is SftpTransferTask.Download -> DownloadFileToSAFUseCase(
                task, sftpTaskManager, sessionManager, context.contentResolver,
                incrementFileNameSftpUseCase, scope,
            ).invoke()

            is SftpTransferTask.Upload -> UploadFileUseCase(
                task, sftpTaskManager, sessionManager, context.contentResolver,
                incrementFileNameSftpUseCase, scope,
            ).invoke()

            // The folder copy does not mark itself completed (the file use cases do).
            is SftpTransferTask.TransferFolder -> TransferFolderRemoteUseCase(
                task, sftpTaskManager, sessionManager, incrementFileNameSftpUseCase,
                isRemoteFolderExistSftpUseCase, scope,
            ).invoke().also {
                if (it is TransferFolderRemoteUseCase.Result.Success) sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Completed)
            }

            is SftpTransferTask.TransferFile -> TransferFileRemoteUseCase(
                task, sftpTaskManager, sessionManager, incrementFileNameSftpUseCase, scope,
            ).invoke()
        }
        // The use cases hand back the error of a file they could not open without marking the task.
        val error = when (result) {
            is DownloadFileToSAFUseCase.Result.Error -> result.error
            is UploadFileUseCase.Result.Error -> result.message
            is TransferFolderRemoteUseCase.Result.Error -> result.error
            is TransferFileRemoteUseCase.Result.Error -> result.error
            else -> null
        }
        val status = sftpTaskManager.checkTaskStatus(task.id)
        when {
            // The user picks a resolution for a name that is taken; the task waits until then.
            result == DownloadFileToSAFUseCase.Result.Conflict || result == UploadFileUseCase.Result.Conflict ||
                result == TransferFolderRemoteUseCase.Result.Conflict || result == TransferFileRemoteUseCase.Result.Conflict ->
                sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Conflict)
            // A use case that stopped without a final status fails with its error, or else (an
            // exception) leaves no task running.
            status is TransferTaskStatus.InProgress || status == TransferTaskStatus.Pending ->
                sftpTaskManager.updateTaskStatus(task.id, error?.let { TransferTaskStatus.Failed(it) } ?: TransferTaskStatus.Canceled)
        }
    }
}

/*
 * Copies one file between two SFTP sessions for the transfer queue. invoke() marks the task in
 * progress, checks that both sessions are connected, and settles the destination name against
 * conflictResolve. It then opens the source reader and the destination writer at the same time and
 * hands both to FileTransfer, which is given the task's live status while it copies. Only success
 * is marked on the task here; errors and conflicts return a Result that SftpFileTransferInteractor
 * turns into the Failed or Conflict status.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.FileAttributes
import com.valmenex.termius.libtermius.sftp.IStatCallback
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SftpTaskManager
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import com.server.auditor.ssh.client.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Copies one file from one SFTP session to another (a pasted file; folders go through
 * TransferFolderRemoteUseCase). A taken destination name is a conflict until the task says how to
 * settle it, as for an upload: Overwrite writes over it, Rename takes the next free name.
 */
class TransferFileRemoteUseCase(
    private val task: SftpTransferTask.TransferFile,
    private val sftpTaskManager: SftpTaskManager,
    private val sessionManager: SessionManager,
    private val incrementFileNameSftpUseCase: IncrementFileNameSftpUseCase,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Conflict means the destination name is still taken; Success carries the time and byte count
     * reported by FileTransfer.
     */
    sealed interface Result {
        data object Conflict : Result
        data class Error(val error: String) : Result
        data class Success(val time: Long, val size: Long) : Result
    }

    suspend operator fun invoke(): Result {
        // Set before the session checks, so an early Error return leaves the task InProgress for
        // the caller to mark Failed with that error.
        sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.InProgress())
        val source = sessionManager.getLibTermiusSftpSession(task.sourceSessionId)?.fileSystemSession
        val destination = sessionManager.getLibTermiusSftpSession(task.destinationSessionId)?.fileSystemSession
        if (source == null || !source.isConnected) {
            return Result.Error(SftpStringProvider.getString(R.string.sftp_error_source_session_not_connected))
        }
        if (destination == null || !destination.isConnected) {
            return Result.Error(SftpStringProvider.getString(R.string.sftp_error_destination_session_not_connected))
        }
        return try {
            var path = task.destinationPath
            // Overwrite skips the stat entirely; any other value, null and Cancel included, stats
            // the path and returns Conflict below when it exists.
            var isExists = task.conflictResolve != ConflictResolve.Overwrite && isExist(destination, path)
            if (task.conflictResolve == ConflictResolve.Rename) {
                // At most 10 new names are tried, as for an upload.
                var count = 10
                // Example: with "a.txt" and "a (1).txt" both taken, the loop tries "a (2).txt" and
                // keeps it if free; after ten taken candidates in a row it stops and the task ends
                // in Conflict.
                while (isExists && count > 0) {
                    path = incrementFileNameSftpUseCase(path)
                    isExists = isExist(destination, path)
                    if (isExists) count--
                }
                // The task records the name actually written, not the one it asked for.
                if (!isExists) sftpTaskManager.updateTransferTaskDestinationPath(task.id, path)
            }
            if (isExists) return Result.Conflict

            // Both opens run in the given scope at once; both are awaited before either result is
            // checked.
            val readerDeferred = coroutineScope.async { LibTermiusFileReaderOpener.create(source, task.sourcePath).open() }
            val writerDeferred = coroutineScope.async { LibTermiusFileWriteOpener.create(path, destination).open() }
            val reader = readerDeferred.await()
            val writer = writerDeferred.await()
            // If only one side opened, that side is closed before returning so it is not left
            // open.
            if (reader !is LibTermiusFileReaderOpener.Result.Success || writer !is LibTermiusFileWriteOpener.Result.Success) {
                (reader as? LibTermiusFileReaderOpener.Result.Success)?.reader?.close()
                (writer as? LibTermiusFileWriteOpener.Result.Success)?.writer?.close()
                // The reader's error code is used when the reader failed; otherwise the writer's
                // code is used.
                val code = (reader as? LibTermiusFileReaderOpener.Result.Error)?.errorCode
                    ?: (writer as LibTermiusFileWriteOpener.Result.Error).errorCode
                // The numeric SFTP code is turned into a message by SftpOptions.
                return Result.Error(SftpOptions.getErrorByCode(code))
            }
            // The status getter lets FileTransfer read the task's current status while it copies.
            val transfer = FileTransfer(
                source = reader.reader,
                destination = writer.writer,
                getCurrentStatus = { sftpTaskManager.checkTaskStatus(task.id) },
            )
            val result = when (val transferResult = transfer.transferData()) {
                is FileTransfer.Result.Success -> {
                    sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Completed)
                    Result.Success(transferResult.time, transferResult.bytes)
                }
                is FileTransfer.Result.Error -> Result.Error(transferResult.error)
                // A cancelled copy returns an Error with the canceled text; the interactor marks
                // it Failed only if the status is still InProgress or Pending.
                FileTransfer.Result.Cancelled -> Result.Error(SftpStringProvider.getString(R.string.sftp_error_transfer_canceled))
            }
            // The destination's current folder is listed again after any outcome of the copy, as
            // long as that session is still connected.
            if (destination.isConnected) destination.listPathNoLoading(destination.currentPath)
            result
        } catch (e: CancellationException) {
            // The transfer queue stops; the task ends as cancelled rather than staying in progress.
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Canceled)
            // Rethrown so that coroutine cancellation keeps propagating to the queue.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as one from a stat or an open call, becomes an Error
            // carrying its message.
            Result.Error(e.message ?: SftpStringProvider.getString(R.string.sftp_error_unknown_error))
        }
    }

    /** Whether anything (a file or a folder) has the name. */
    private suspend fun isExist(session: FileSystemSession, path: String): Boolean = suspendCancellableCoroutine { continuation ->
        session.getStat(path, object : IStatCallback {
            // A successful stat means the name exists; any error code, not only a missing file, is
            // taken to mean the name is free.
            override fun onSuccess(attrs: FileAttributes) = continuation.resume(true)

            override fun onError(errorCode: Int) = continuation.resume(false)
        })
    }
}

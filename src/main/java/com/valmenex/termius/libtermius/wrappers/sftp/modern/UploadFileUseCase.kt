/*
 * Uploads one queued local file, addressed by a content URI string, to a remote SFTP session and
 * keeps the task manager's status for that task current. invoke marks the task in progress, checks
 * that the session is connected and the local file can be opened for reading, then settles the
 * remote name by the task's conflict rule. When no conflict remains, a local reader and a remote
 * writer are opened concurrently on the supplied scope and handed to FileTransfer, whose callbacks
 * poll the task status and report percentage progress. Each outcome is returned as a Result, most
 * are also recorded as the task's status, and the remote listing is refreshed after any transfer
 * that ran.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.ContentResolver
import android.net.Uri

import com.valmenex.termius.libtermius.sftp.File
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SftpTaskManager
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication

import d5.a_2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

/**
 * Upload file from local storage to remote server via libtermius
 */
class UploadFileUseCase(
    private val task: SftpTransferTask.Upload,
    private val sftpTaskManager: SftpTaskManager,
    private val sessionManager: SessionManager,
    private val contentResolver: ContentResolver,
    private val incrementFileNameSftpUseCase: IncrementFileNameSftpUseCase,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Outcome of invoke: Conflict means the target name is still taken after the conflict rule was
     * applied, and Success carries the transfer's reported time and byte count rather than the
     * local size.
     */
    sealed interface Result {

        data class Success(val time: Long, val size: Long) : Result
        data class Error(val message: String) : Result

        data object Conflict : Result
    }

    suspend fun invoke(): Result {
        sftpTaskManager.updateTaskStatus(
            task.id,
            TransferTaskStatus.InProgress()
        )

        val session = sessionManager.getLibTermiusSftpSession(task.remoteSessionId)?.fileSystemSession
        val uri = Uri.parse(task.localPath)
        val sourceFile = a_2.g(TermiusApplication.getAppContext(), uri)

        // Both guards run before the try, so their failures are returned directly and never pass
        // through the catch blocks below.
        if (session == null || !session.isConnected) {
            val error = SftpStringProvider.getString(R.string.sftp_error_session_not_connected)
            SessionManager.getInstance().sftpTaskManager.updateTaskStatus(
                task.id,
                TransferTaskStatus.Failed(error)
            )

            return Result.Error(error)
        }

        if (sourceFile == null || !canReadFile(sourceFile)) {
            val error = SftpStringProvider.getString(R.string.sftp_error_file_read_error)
            SessionManager.getInstance().sftpTaskManager.updateTaskStatus(
                task.id,
                TransferTaskStatus.Failed(error)
            )

            return Result.Error(error)
        }

        // Expected size, used only to turn transferred bytes into a percentage.
        val size = sourceFile.l()

        return try {
            var remotePath: String
            var isFileExist: Boolean

            val conflictResolve = task.conflictResolve
            if (conflictResolve == ConflictResolve.Rename) {
                // Rename tries at most ten incremented names: count drops only when a candidate is
                // also taken, so after the original plus ten taken candidates the loop ends with
                // isFileExist still true and the call returns Conflict. Each candidate is derived
                // from the previous one, not from the original path.
                var count = 10
                remotePath = task.remotePath
                isFileExist = isFileExist(remotePath, session)

                while (isFileExist && count > 0) {
                    remotePath = incrementFileNameSftpUseCase.invoke(remotePath)
                    isFileExist = isFileExist(remotePath, session)

                    if (isFileExist) {
                        count--
                    }
                }

                // Only a free name is stored back on the task, so the task records the path
                // actually written.
                if (!isFileExist) {
                    sftpTaskManager.updateUploadTaskRemotePath(task.id, remotePath)
                }
            } else if (conflictResolve == ConflictResolve.Overwrite) {
                // Overwrite skips the existence probe and writes to the requested path.
                remotePath = task.remotePath
                isFileExist = false
            } else {
                // Any other rule probes once and reports Conflict if the path is taken, leaving
                // the choice to the caller.
                remotePath = task.remotePath
                isFileExist = isFileExist(remotePath, session)
            }

            if (isFileExist) {
                Result.Conflict
            } else {
                val fileReaderOpener = LocalFileReaderOpener.create(sourceFile, contentResolver)
                val fileWriterOpener = LibTermiusFileWriteOpener.create(remotePath, session)

                // Both opens run concurrently in the supplied scope, so awaiting the reader first
                // does not delay the writer's open; a cancellation surfacing from await is handled
                // by the first catch.
                val deferredReader = coroutineScope.async {
                    fileReaderOpener.open()
                }
                val deferredWriter = coroutineScope.async {
                    fileWriterOpener.open()
                }

                val reader = deferredReader.await()
                val writer = deferredWriter.await()
                var result: Result

                if (reader is LocalFileReaderOpener.Result.Success && writer is LibTermiusFileWriteOpener.Result.Success) {
                    val transfer = FileTransfer(
                        source = reader.reader,
                        destination = writer.writer,
                        getCurrentStatus = {
                            sftpTaskManager.checkTaskStatus(task.id)
                        },
                        onBytesTransferred = { progress ->
                            if (size > progress) {
                                // Progress is reported only while below the expected size; for
                                // example size 2000 and progress 500 give 500 * 100 / 2000 = 25,
                                // computed before the toInt conversion. This also avoids dividing
                                // when size is 0, and full completion is shown by the Completed
                                // status instead.
                                sftpTaskManager.updateTaskStatus(
                                    task.id,
                                    TransferTaskStatus.InProgress((progress * 100 / size).toInt())
                                )
                            }
                        }
                    )

                    // Every branch refreshes the current remote directory listing when the session
                    // is still connected, so a written or partly written file becomes visible.
                    when (val transferResult = transfer.transferData()) {
                        is FileTransfer.Result.Success -> {
                            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Completed)
                            if (session.isConnected) {
                                session.listPathNoLoading(session.currentPath)
                            }
                            result = Result.Success(transferResult.time, transferResult.bytes)
                        }

                        is FileTransfer.Result.Error -> {
                            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Failed(transferResult.error))
                            if (session.isConnected) {
                                session.listPathNoLoading(session.currentPath)
                            }
                            result = Result.Error(transferResult.error)
                        }

                        is FileTransfer.Result.Cancelled -> {
                            // No task status is written in this branch; the returned error carries
                            // the cancellation text.
                            if (session.isConnected) {
                                session.listPathNoLoading(session.currentPath)
                            }
                            result = Result.Error(
                                SftpStringProvider.getString(R.string.sftp_error_transfer_canceled)
                            )
                        }
                    }
                } else {
                    // Read error only: the opened writer is closed and the reader's message
                    // returned. Write error only: the opened reader is closed and the writer's
                    // code mapped through SftpOptions.
                    val isReadError = reader is LocalFileReaderOpener.Result.Error
                    val isWriteError = writer is LibTermiusFileWriteOpener.Result.Error

                    if (isReadError && !isWriteError) {
                        (writer as LibTermiusFileWriteOpener.Result.Success).writer.close()
                        result = Result.Error((reader as LocalFileReaderOpener.Result.Error).errorMessage)
                    } else if (isReadError || !isWriteError) {
                        result = Result.Error(
                            SftpStringProvider.getString(R.string.sftp_error_unknown_error)
                        )
                    } else {
                        (reader as LocalFileReaderOpener.Result.Success).reader.close()
                        result = Result.Error(
                            SftpOptions.getErrorByCode((writer as LibTermiusFileWriteOpener.Result.Error).errorCode)
                        )
                    }
                }

                result
            }
        } catch (e: CancellationException) {
            // The transfer queue stops; the task ends as cancelled rather than staying in progress.
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Canceled)
            throw e
        } catch (e: Exception) {
            // Any other exception in the transfer block becomes the generic error, and the task
            // status is not changed here.
            Result.Error(
                SftpStringProvider.getString(R.string.sftp_error_unknown_error)
            )
        }
    }

    /**
     * Opens a read-only descriptor for the file's URI and closes it at once through use; a null
     * descriptor or any exception yields false.
     */
    private fun canReadFile(sourceFile: a_2): Boolean {
        return try {
            contentResolver
                .openFileDescriptor(sourceFile.j(), FD_READ_MODE)
                ?.use {}
                ?.let { true } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Probes existence by opening the path on a fresh File handle: status 0 means it exists and
     * the handle is closed before returning, any other status counts as absent. If the session
     * supplies no File handle the path is treated as absent, so the upload goes ahead.
     */
    private suspend fun isFileExist(path: String, session: FileSystemSession): Boolean {
        val file = suspendCancellableCoroutine<File?> { continuation ->
            session.getFileRead(
                object : Sftp.IFileReadyCallback {
                    override fun onReady(file: File?) {
                        continuation.resume(file)
                    }
                }
            )
        } ?: return false

        val openCode = suspendCancellableCoroutine<Int> { continuation ->
            file.open(
                path,
                0,
                0,
                object : File.ICompletionCallback {
                    override fun onComplete(statusCode: Int) {
                        continuation.resume(statusCode)
                    }
                }
            )
        }

        if (openCode == 0) {
            // The close is awaited so the handle is finished with before returning, but its status
            // is ignored.
            suspendCancellableCoroutine<Int> { continuation ->
                file.close(
                    object : File.ICompletionCallback {
                        override fun onComplete(statusCode: Int) {
                            continuation.resume(statusCode)
                        }
                    }
                )
            }
        }

        return openCode == 0
    }

    companion object {
        /**
         * Mode string passed to ContentResolver.openFileDescriptor for the read check.
         */
        private const val FD_READ_MODE = "r"
    }
}

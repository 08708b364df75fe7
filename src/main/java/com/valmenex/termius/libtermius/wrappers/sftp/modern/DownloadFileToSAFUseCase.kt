/*
 * Downloads one remote SFTP file into a Storage Access Framework folder and keeps the task's
 * status in the task manager in step with the result. A single invoke call checks the session and
 * target, settles name conflicts by the task's rule, then opens the remote reader and local writer
 * concurrently. It hands both to FileTransfer and maps its outcome, or any opening failure, to a
 * Result and a final task status. Cancellation marks the task cancelled and is rethrown; other
 * exceptions become a generic error.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.ContentResolver
import androidx.documentfile.provider.DocumentFile
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SftpTaskManager
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DownloadFileToSAFUseCase(
    private val task: SftpTransferTask.Download,
    private val sftpTaskManager: SftpTaskManager,
    private val sessionManager: SessionManager,
    private val contentResolver: ContentResolver,
    private val incrementFileNameSftpUseCase: IncrementFileNameSftpUseCase,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Outcome of one download: Success carries the elapsed time and byte count from FileTransfer,
     * Error a user-facing message, and Conflict means no free target name was found.
     */
    sealed interface Result {
        data class Success(val time: Long, val size: Long) : Result

        data class Error(val error: String) : Result

        data object Conflict : Result
    }

    /**
     * DocumentFile.findFile returns null when no child has that name, so a missing file and one
     * that reports it does not exist both count as free.
     */
    private suspend fun isFileExists(fileName: String, documentFile: DocumentFile): Boolean {
        val file = documentFile.findFile(fileName)
        return file != null && file.exists()
    }

    suspend operator fun invoke(): Result {
        try {

            // The task is marked in progress before any check, so every later failure path
            // overwrites this status.
            sftpTaskManager.updateTaskStatus(
                task.id,
                TransferTaskStatus.InProgress()
            )

            val sftpSession = sessionManager.getLibTermiusSftpSession(task.remoteSessionId)
            val session = sftpSession?.getFileSystemSession()

            // Keeps the text after the last slash, so "/home/a/b.txt" gives "b.txt", while a path
            // ending in "/" gives an empty segment that becomes null and fails the check below.
            val fileNameWithoutPath = task.remotePath
                .split("/")
                .last()
                .takeIf { it.isNotEmpty() }

            val safDocumentFile = task.safDocumentFile

            when {
                // Checks run in order: a missing or disconnected session is reported before any
                // name or folder problem.
                session == null || !session.isConnected -> {
                    val error = SftpStringProvider.getString(R.string.sftp_error_session_not_connected)
                    SessionManager.getInstance().sftpTaskManager.updateTaskStatus(
                        task.id,
                        TransferTaskStatus.Failed(error)
                    )
                    return Result.Error(error)
                }

                // The target folder must exist and be writable; this check also lets the code
                // below use the name and folder as non-null.
                fileNameWithoutPath.isNullOrEmpty() || safDocumentFile == null || !safDocumentFile.canWrite() -> {
                    val error = SftpStringProvider.getString(R.string.sftp_error_file_name)
                    SessionManager.getInstance().sftpTaskManager.updateTaskStatus(
                        task.id,
                        TransferTaskStatus.Failed(error)
                    )
                    return Result.Error(error)
                }
            }

            val fileSize = task.size

            var actualFileName: String = fileNameWithoutPath

            val isFileExists =
                if (task.conflictResolve == ConflictResolve.Rename) {
                    // Try at most 10 incremented names before reporting a conflict
                    var i = 10
                    var isFileExists = isFileExists(actualFileName, safDocumentFile)

                    // With i starting at 10, the post-decrement allows exactly ten renames: if
                    // "b.txt" and all ten incremented names exist, the last check is still true
                    // and a conflict is returned.
                    while (isFileExists && i-- > 0) {
                        actualFileName = incrementFileNameSftpUseCase(actualFileName)
                        isFileExists = isFileExists(actualFileName, safDocumentFile)
                    }
                    isFileExists
                } else if (task.conflictResolve == ConflictResolve.Overwrite) {
                    // Overwrite skips the existence check and writes under the original name.
                    false
                } else {
                    isFileExists(actualFileName, safDocumentFile)
                }


            if (isFileExists) {
                return Result.Conflict
            }


            val reader = task.run {

                LibTermiusFileReaderOpener.create(session, remotePath)
            }
            val writer = LocalFileWriterOpener.create(
                safDocumentFile,
                actualFileName,
                contentResolver
            )

            // The writer's URI is stored as the task's local path before either side is opened.
            sftpTaskManager.updateDownloadTaskLocalPath(task.id, writer.uri)

            // Reader and writer open concurrently on the supplied scope, and both results are
            // awaited before either is used.
            val deferredReader = coroutineScope.async {
                reader.open()
            }
            val deferredWriter = coroutineScope.async {
                writer.open()
            }
            val readerResult = deferredReader.await()
            val writerResult = deferredWriter.await()

            if (readerResult is LibTermiusFileReaderOpener.Result.Success && writerResult is LocalFileWriterOpener.Result.Success) {

                val libTermiusFileReader = readerResult.reader
                val localFileWriter = writerResult.writer
                val fileTransfer =
                    FileTransfer(libTermiusFileReader, localFileWriter,
                        { sftpTaskManager.checkTaskStatus(task.id) }
                    ) { size ->
                        if (fileSize > size) {
                            sftpTaskManager.updateTaskStatus(
                                task.id,
                                TransferTaskStatus.InProgress(((size * 100) / fileSize).toInt())
                            )
                        }
                    }

                return when (val result = fileTransfer.transferData()) {
                    is FileTransfer.Result.Success -> {
                        sftpTaskManager.updateTaskStatus(
                            task.id,
                            TransferTaskStatus.Completed
                        )
                        Result.Success(result.time, result.bytes)
                    }

                    is FileTransfer.Result.Error -> {
                        sftpTaskManager.updateTaskStatus(
                            task.id,
                            TransferTaskStatus.Failed(result.error)
                        )
                        Result.Error(result.error)
                    }

                    // A cancelled transfer returns an error message without changing the task
                    // status here.
                    FileTransfer.Result.Cancelled ->
                        Result.Error(SftpStringProvider.getString(R.string.sftp_error_transfer_canceled))
                }
            } else {
                // Only the reader failed, so the writer that did open is closed and the reader's
                // error code is turned into a message through SftpOptions.
                if (readerResult is LibTermiusFileReaderOpener.Result.Error && writerResult !is LocalFileWriterOpener.Result.Error) {
                    val writer = (writerResult as LocalFileWriterOpener.Result.Success).writer
                    writer.close()
                    val error = SftpOptions.getErrorByCode(readerResult.errorCode)
                    return Result.Error(error)

                } else if (readerResult is LibTermiusFileReaderOpener.Result.Error || writerResult !is LocalFileWriterOpener.Result.Error) {

                    // Reaching here means both opens failed, or the results were neither success
                    // nor error, and the generic message is returned.
                    return Result.Error(
                        SftpStringProvider.getString(R.string.sftp_error_unknown_error)
                    )
                } else {
                    // Only the writer failed, so the opened reader is closed and the writer's
                    // message is used, with an empty one replaced by the generic text.
                    val reader = (readerResult as LibTermiusFileReaderOpener.Result.Success).reader
                    reader.close()
                    val error = (writerResult as LocalFileWriterOpener.Result.Error).error.ifEmpty {
                        SftpStringProvider.getString(R.string.sftp_error_unknown_error)
                    }
                    return Result.Error(error)
                }
            }

        } catch (e: CancellationException) {
            // The transfer queue stops; the task ends as cancelled rather than staying in progress.
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Canceled)
            // Rethrowing lets cancellation reach the calling coroutine instead of ending as a
            // normal Result.
            throw e
        } catch (e: Exception) {
            // Any other exception maps to the generic message, without updating the task status.
            return Result.Error(
                SftpStringProvider.getString(R.string.sftp_error_unknown_error)
            )
        }
    }

}

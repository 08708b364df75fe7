/*
 * Copies a folder tree from one SFTP file-system session to another as a suspend use case driven
 * by a transfer task. invoke checks that both sessions are connected, settles a name clash at the
 * destination according to the task's ConflictResolve, fetches a recursive listing from the
 * source, then passes each entry in order to handleItem, which creates a directory or streams one
 * file through FileTransfer. The error flag and byte counter are instance fields written by
 * callbacks, handleItem and the loop alike, and every status change is reported through
 * sftpTaskManager. The outcome is Success with elapsed time and bytes, Conflict, or Error.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.IGeneralCallback
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.SftpTaskManager
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import com.server.auditor.ssh.client.R
import filesystem.FileEntry
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

class TransferFolderRemoteUseCase(
    val task: SftpTransferTask.TransferFolder,
    val sftpTaskManager: SftpTaskManager,
    private val sessionManager: SessionManager,
    private val incrementFileNameSftpUseCase: IncrementFileNameSftpUseCase,
    private val isRemoteFolderExistSftpUseCase: IsRemoteFolderExistSftpUseCase,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Set by handleItem and prepareRecursive and read by the invoke loop to stop after the first
     * failure. Like the counters below, it is never reset, so the values carry over if invoke runs
     * again on the same instance.
     */
    var wasError = false
    var lastError = ""
    private var downloadedBytes: Long = 0
    private var downloadedItems: Int = 0
    /**
     * Swaps a leading oldPrefix, matched case-insensitively, for newPrefix. For example,
     * ("docs/a.txt", "docs", "copy") gives "copy/a.txt". A name without the prefix is returned
     * unchanged.
     */
    private fun adjustPrefix(name: String, oldPrefix: String, newPrefix: String): String =
        if (name.startsWith(oldPrefix, ignoreCase = true)) {
            newPrefix + name.substring(oldPrefix.length)
        } else {
            name
        }

    sealed interface Result {
        data object Conflict : Result
        data class Error(val error: String) : Result
        data class Success(val time: Long, val size: Long) : Result
    }

    /**
     * Reports failure only through wasError and never sets lastError.
     */
    private suspend fun handleItem(
        entry: FileEntry,
        sourceSession: FileSystemSession,
        sourceParent: String,
        destSession: FileSystemSession,
        destParent: String,
        sourceName: String,
        destName: String,
        resolve: ConflictResolve?,
        scope: CoroutineScope
    ) {
        if (entry.isDirectory) {
            val path = destParent + "/" + adjustPrefix(entry.fileName, sourceName, destName)
            // The callback is bridged into a suspension. An empty string means the directory is
            // usable, and any non-empty string is the error text from SftpOptions.
            val result = suspendCancellableCoroutine<String> { cont ->
                destSession.makeDirectory(path, object : IGeneralCallback {
                    override fun onSuccess() { cont.resume("") }

                    override fun onError(code: Int) {
                        // With Overwrite, error code 4 is not treated as a failure
                        if (code == 4 && resolve == ConflictResolve.Overwrite) {
                            cont.resume("")
                        } else {
                            cont.resume(SftpOptions.getErrorByCode(code))
                        }
                    }
                })
            }
            if (result.isNotEmpty()) {
                wasError = true
            }
        } else {
            try {
                val destPath = destParent + "/" + adjustPrefix(entry.fileName, sourceName, destName)
                // When the source folder has no parent part, the entry name alone is used as the
                // source path.
                val fromPath = if (sourceParent.isNotEmpty()) "$sourceParent/${entry.fileName}" else entry.fileName
                val readerOpener = LibTermiusFileReaderOpener.create(sourceSession, fromPath)
                val writerOpener = LibTermiusFileWriteOpener.create(destPath, destSession)
                // The reader and writer are opened concurrently in the supplied scope, and both
                // are awaited before either result is checked.
                val readerDeferred = scope.async { readerOpener.open() }
                val writeDeferred = scope.async { writerOpener.open() }
                val reader = readerDeferred.await()
                val writer = writeDeferred.await()

                if (reader is LibTermiusFileReaderOpener.Result.Success && writer is LibTermiusFileWriteOpener.Result.Success) {
                    var currentFileDownloadedBytes: Long = 0
                    val fileTransfer = FileTransfer(
                        source = reader.reader,
                        destination = writer.writer,
                        getCurrentStatus = {
                            sftpTaskManager.checkTaskStatus(task.id)
                        },
                        onBytesTransferred = { current ->
                            downloadedBytes += current - currentFileDownloadedBytes
                            currentFileDownloadedBytes = current
                        }
                    )
                    when (fileTransfer.transferData()) {
                        is FileTransfer.Result.Success -> Unit
                        else -> wasError = true
                    }
                } else {
                    // If exactly one side opened, that side is closed here. If both failed, there
                    // is nothing to close.
                    if (reader is LibTermiusFileReaderOpener.Result.Error && writer is LibTermiusFileWriteOpener.Result.Success) {
                        writer.writer.close()
                    } else if (reader is LibTermiusFileReaderOpener.Result.Success && writer is LibTermiusFileWriteOpener.Result.Error) {
                        reader.reader.close()
                    }
                    wasError = true
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                wasError = true
            }
        }
    }

    /**
     * Lists everything under name inside path on the source. The continuation resumes with the
     * entries passed to onFilesListPrepared.
     */
    private suspend fun prepareRecursive(session: FileSystemSession, name: String, path: String) = suspendCancellableCoroutine { cont: CancellableContinuation<List<FileEntry>> ->
        session.prepareItemsRecursively(path, FileEntry(name, "", 0, true, 0), object :
            DefaultLibTermiusSftpSessionActionListener() {
            // The isActive guard stops a late error from resuming twice. On error the task is
            // marked Failed and an empty list is returned, so the caller transfers nothing and
            // reports Error.
            override fun onError(code: Int) {
                if (cont.isActive) {
                    wasError = true
                    lastError = SftpOptions.getErrorByCode(code)
                    sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Failed(lastError))
                    cont.resume(listOf())
                }
            }

            override fun onFilesListPrepared(isFirst: Boolean, isLast: Boolean, path2: String, fileEntries: MutableList<FileEntry>) {
                cont.resume(fileEntries)
            }
        })
    }

    suspend operator fun invoke(): Result {
        sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.InProgress())
        val sourceSession = sessionManager.getLibTermiusSftpSession(task.sourceSessionId)
        val destSession = sessionManager.getLibTermiusSftpSession(task.destinationSessionId)
        var sourceSessionFileSystem = sourceSession?.fileSystemSession
        var destSessionFileSystem = destSession?.fileSystemSession
        // Takes the last path segment. An empty or slash-terminated sourcePath makes the non-null
        // assertion throw before the try block, so no status update follows.
        val sourceFolderName = task.sourcePath
            .split("/").last()
            .takeIf { it.isNotEmpty() }!!

        val sourcePathPrefix = if (task.sourcePath.contains("/")) {
            task.sourcePath.substringBeforeLast("/")
        } else {
            ""
        }
        var sourceFolderName2 = sourceFolderName

        val destPathPrefix = if (task.destinationPath.contains("/")) {
            task.destinationPath.substringBeforeLast("/")
        } else {
            ""
        }
        // Measured before the connection checks, so the reported time also covers the conflict
        // check and the final listing.
        val startTime = System.currentTimeMillis()
        if (sourceSessionFileSystem == null || sourceSessionFileSystem.isConnected.not()) {
            val string = SftpStringProvider.getString(R.string.sftp_error_source_session_not_connected)
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Failed(string))
            return Result.Error(string)
        }

        if (destSessionFileSystem == null || destSessionFileSystem.isConnected.not()) {
            val string = SftpStringProvider.getString(R.string.sftp_error_destination_session_not_connected)
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Failed(string))
            return Result.Error(string)
        }

        try {
            val isExists = when (task.conflictResolve) {
                ConflictResolve.Rename -> {
                    // In Rename mode the probe uses destPathPrefix plus the source folder name,
                    // not the last segment of destinationPath.
                    var isExists = isRemoteFolderExistSftpUseCase(destSessionFileSystem, destPathPrefix + "/" + sourceFolderName2)
                    // The counter drops only when a candidate name is also taken. Ten taken
                    // candidates in a row leave isExists true, and the method returns Conflict.
                    var counter = 10
                    while ((isExists && counter > 0)) {
                        sourceFolderName2 = incrementFileNameSftpUseCase(sourceFolderName2)
                        isExists = isRemoteFolderExistSftpUseCase(destSessionFileSystem, destPathPrefix + "/" + sourceFolderName2)
                        if (isExists) {
                            counter -= 1
                        }
                    }
                    if (!isExists) {
                        // The task's destination is rewritten only when a free name was found.
                        // That name is sourceFolderName2, which handleItem then uses as the new
                        // prefix for every entry.
                        sftpTaskManager.updateTransferTaskDestinationPath(
                            taskId = task.id,
                            newDestinationPath = "$destPathPrefix/$sourceFolderName2"
                        )
                    }
                    isExists
                }

                // Overwrite skips the existence check entirely.
                ConflictResolve.Overwrite -> false
                else -> {
                    isRemoteFolderExistSftpUseCase(destSessionFileSystem, task.destinationPath)
                }
            }

            if (isExists) {
                return Result.Conflict
            }
            var totalSize: Long = 0
            val listOfTransferringFiles = prepareRecursive(sourceSessionFileSystem, sourceFolderName, sourcePathPrefix)

            val sourceSession = sourceSessionFileSystem
            val destSession = destSessionFileSystem
            val path = sourcePathPrefix
            
            // Only non-directory entries with a positive size count toward the total used for
            // percentages.
            for (file in listOfTransferringFiles.filter { !it.isDirectory && it.size > 0 }) {
                totalSize += file.size
            }
            for (entry in listOfTransferringFiles) {
                // The check runs before each entry, so the entry that failed is still counted in
                // downloadedItems.
                if (wasError) break
                handleItem(
                    entry = entry,
                    sourceSession = sourceSession,
                    sourceParent = path,
                    destSession = destSession,
                    destParent = destPathPrefix,
                    sourceName = sourceFolderName,
                    destName = sourceFolderName2,
                    resolve = task.conflictResolve,
                    scope = coroutineScope
                )
                downloadedItems += 1
                // Progress is updated only while bytes remain. This also avoids dividing when
                // totalSize is zero. For example, 250 of 1000 bytes gives 25.
                if (totalSize > downloadedBytes) {
                    sftpTaskManager.updateTaskStatus(
                        task.id, TransferTaskStatus.InProgress((downloadedBytes * 100 / totalSize).toInt())
                    )
                }
            }
            if (!wasError) {

                // When the destination session is still connected, its current path is listed
                // again. This happens on both the success path and the error path below.
                if (destSession.isConnected) {
                    destSession.listPathNoLoading(destSession.currentPath)
                }
                
                return Result.Success(System.currentTimeMillis() - startTime, downloadedBytes)
            }

            if (destSession.isConnected) {
                destSession.listPathNoLoading(destSession.currentPath)
            }
            
            return Result.Error(SftpStringProvider.getString(R.string.sftp_error_transfer_files))
        } catch (e: CancellationException) {
            // The transfer queue stops; the task ends as cancelled rather than staying in progress.
            sftpTaskManager.updateTaskStatus(task.id, TransferTaskStatus.Canceled)
            throw e
        } catch (e: Exception) {
            // Other exceptions become Error with their message or a generic string, and no task
            // status is updated here.
            return Result.Error(e.message ?: SftpStringProvider.getString(R.string.sftp_error_unknown_error))
        }
    }
}

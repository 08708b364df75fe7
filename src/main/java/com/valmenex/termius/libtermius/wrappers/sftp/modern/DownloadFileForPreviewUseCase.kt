/*
 * Fetches a remote SFTP file into a local cache file for in-app preview and returns a content URI
 * with a MIME type. invoke first looks up the connected session and reuses a cached file for the
 * same key if it is still on disk. Otherwise it registers a new cache entry as IN_PROGRESS and
 * opens the remote reader and local writer concurrently. It then copies data through FileTransfer
 * while pushing percentage progress into the session's preview state. Each outcome stamps the
 * cache entry with SUCCESS, ERROR or CANCELED, and failure paths hide the preview before
 * returning.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import com.valmenex.termius.libtermius.wrappers.sftp.PreviewFileCacheInfo
import com.valmenex.termius.libtermius.wrappers.sftp.PreviewFileStatus
import com.server.auditor.ssh.client.R
import preview.PreviewDownloadState as PreviewState
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The injected scope runs the two open calls in invoke, while the context supplies the
 * ContentResolver, package name and FileProvider access.
 */
class DownloadFileForPreviewUseCase(
    private val sessionManager: SessionManager,
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Success carries a FileProvider URI plus detected MIME type, and Error carries a message
     * meant for display.
     */
    sealed interface Result {
        data class Success(val uri: Uri, val mimeType: String) : Result
        data object Canceled : Result
        data class Error(val error: String) : Result
    }

    /**
     * Detects MIME type from URI or file extension
     */
    private fun detectMimeType(uri: Uri, fileName: String): String {
        // First try to get MIME type from ContentResolver
        context.contentResolver.getType(uri)?.let { return it }

        // Fallback: detect from file extension
        val extension = fileName.substringAfterLast('.', "")
        // substringAfterLast with an empty default yields "" for a name without a dot, skipping
        // the lookup, while "Report.PDF" yields "PDF", looked up as "pdf".
        if (extension.isNotEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())?.let {
                return it
            }
        }

        // Default fallback
        return "*/*"
    }


    /**
     * Exceptions other than CancellationException are logged and turned into a generic Error
     * result rather than thrown.
     */
    suspend operator fun invoke(
        sessionId: Int,
        remoteFilePath: String,
        fileName: String,
        fileSize: Long,
        cacheKey: String
    ): Result {

        val session = sessionManager.getLibTermiusSftpSession(sessionId)?.fileSystemSession
        // A null session has nothing to hide, so hidePreview only runs when the session exists but
        // is disconnected.
        if (session == null || !session.isConnected) {
            val errorMessage = SftpStringProvider.getString(R.string.sftp_error_session_not_connected)
            session?.hidePreview()
            return Result.Error(errorMessage)
        }

        // Check cache first
        session.getCachedPreviewFile(cacheKey)?.let { cacheInfo ->
            val cachedFile = File(cacheInfo.cacheFilePath)
            // A cache hit counts only if the file is still on disk; a stale entry is marked ERROR
            // and a fresh download follows under a new writer path.
            if (cachedFile.exists()) {
                // The authority string has to match a FileProvider declared by the app, or
                // getUriForFile throws.
                val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", cachedFile)
                return Result.Success(fileUri, detectMimeType(fileUri, fileName))
            } else {
                // Cache file doesn't exist, mark it as failed and continue with download
                session.updatePreviewFileStatus(cacheInfo.cacheFilePath, PreviewFileStatus.ERROR)
            }
        }

        // Kept outside the try so the catch block can mark the registered entry; it stays null if
        // the writer was never created, leaving nothing to update.
        var cacheFilePath: String? = null
        try {
            val reader = LibTermiusFileReaderOpener.create(session, remoteFilePath)
            val writer = LocalCacheFileWriterOpener.create(context, fileName)
            cacheFilePath = writer.filePath

            // Registering before opening means every later status update can address this entry by
            // writer.filePath.
            session.registerPreviewFile(
                PreviewFileCacheInfo(writer.filePath, PreviewFileStatus.IN_PROGRESS, cacheKey)
            )

            val fileUri = writer.uri

            // Both opens run in parallel and both are awaited, so whichever side succeeded can
            // still be closed if the other failed.
            val readerDeferred = coroutineScope.async { reader.open() }
            val writerDeferred = coroutineScope.async { writer.open() }

            val readerResult = readerDeferred.await()
            val writerResult = writerDeferred.await()
            if (readerResult !is LibTermiusFileReaderOpener.Result.Success || writerResult !is LocalCacheFileWriterOpener.Result.Success) {
                session.updatePreviewFileStatus(writer.filePath, PreviewFileStatus.ERROR)
                // When only the reader failed, the already opened writer is closed and the
                // reader's errorCode is mapped to a message; the mirror case uses the writer's own
                // message or a generic one. Any other failing combination gets the generic message
                // without closing anything.
                if (readerResult is LibTermiusFileReaderOpener.Result.Error && writerResult !is LocalCacheFileWriterOpener.Result.Error) {
                    (writerResult as LocalCacheFileWriterOpener.Result.Success).writer.close()
                    session.hidePreview()
                    return Result.Error(SftpOptions.getErrorByCode(readerResult.errorCode))
                } else if (readerResult !is LibTermiusFileReaderOpener.Result.Error && writerResult is LocalCacheFileWriterOpener.Result.Error) {
                    (readerResult as LibTermiusFileReaderOpener.Result.Success).reader.close()
                    session.hidePreview()
                    return Result.Error(writerResult.error.ifEmpty { SftpStringProvider.getString(R.string.sftp_error_unknown_error) })
                }
                session.hidePreview()
                return Result.Error(SftpStringProvider.getString(R.string.sftp_error_unknown_error))
            }

            // getCurrentStatus treats a preview state reset to Idle as the cancel signal for the
            // running transfer.
            val transfer = FileTransfer(
                source = readerResult.reader,
                destination = writerResult.writer,
                getCurrentStatus = {
                    if (session.previewState.value == PreviewState.Idle) TransferTaskStatus.Canceled
                    else TransferTaskStatus.InProgress()
                },
                onBytesTransferred = {
                    if (fileSize > 0 && it <= fileSize) {
                        // Progress is sent only when the size is known and not exceeded, e.g. 512
                        // of 2048 bytes gives 512*100/2048 = 25; multiplying first keeps small
                        // fractions from truncating to 0.
                        session.updatePreviewState(
                            PreviewState.InProgress(
                                fileName,
                                remoteFilePath,
                                sessionId,
                                (it.times(100) / fileSize).toInt()
                            )
                        )
                    }
                }
            )

            val transferResult = transfer.transferData()
            when (transferResult) {
                is FileTransfer.Result.Success -> {
                    session.updatePreviewFileStatus(writer.filePath, PreviewFileStatus.SUCCESS)
                    val detectedMime = detectMimeType(fileUri, fileName)
                    return Result.Success(fileUri, detectedMime)
                }

                is FileTransfer.Result.Error -> {
                    session.updatePreviewFileStatus(writer.filePath, PreviewFileStatus.ERROR)
                    session.hidePreview()
                    return Result.Error(transferResult.error)
                }

                FileTransfer.Result.Cancelled -> {
                    session.updatePreviewFileStatus(writer.filePath, PreviewFileStatus.CANCELED)
                    session.hidePreview()
                    return Result.Canceled
                }
            }
        } catch (e: Exception) {
            // A CancellationException is rethrown after marking the entry CANCELED so coroutine
            // cancellation keeps propagating; other exceptions mark ERROR and fall through.
            val failedStatus = if (e is CancellationException) PreviewFileStatus.CANCELED else PreviewFileStatus.ERROR
            cacheFilePath?.let { session.updatePreviewFileStatus(it, failedStatus) }
            if (e is CancellationException) {
                session.hidePreview()
                throw e
            }
            Log.e("DownloadFileForPreview", "Preview download failed", e)
        }
        // Reached only after a non-cancellation exception, since every other path returns inside
        // the try.
        session.hidePreview()
        return Result.Error(SftpStringProvider.getString(R.string.sftp_error_unknown_error))
    }
}

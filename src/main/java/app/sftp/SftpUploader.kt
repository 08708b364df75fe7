/*
 * SftpUploader runs one SFTP upload per terminal session id and reports its progress and outcome
 * to the session's upload listener and to analytics. startUpload checks that the session has a
 * connected shell transport, builds an SftpFileTransfer around that client, and registers it in
 * activeUploads before launching a coroutine on an IO scope. That coroutine calls upload, which
 * opens the source, runs the transfer, turns each TransferResult into one listener event plus one
 * analytics call, and deletes any temporary file it owns. cancelUpload and cancelAndRemove take
 * the entry out of the map and cancel the transfer before the job.
 */
package app.sftp

import android.content.Context
import com.valmenex.termius.libtermius.sftp.File
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.ShellSessionTransport
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import com.valmenex.termius.libtermius.wrappers.sftp.modern.LibTermiusFileWriteOpener
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import locator.ServiceLocator
import upload.UploadError
import upload.UploadEvent
import upload.UploadListener
import upload.UploadSession
import upload.UploadSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

object SftpUploader {

    /**
     * The SupervisorJob keeps one failed upload from cancelling the scope, so later uploads can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds at most one upload per terminal session id, because startUpload inserts with
     * putIfAbsent.
     */
    private val activeUploads = ConcurrentHashMap<Int, UploadSession>()

    /**
     * Process-wide flag that is flipped once by compareAndSet, so the preparation step runs a
     * single time.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Switches to the main dispatcher to write to the terminal, and does nothing if the session no
     * longer exists.
     */
    private suspend fun sendInput(sessionId: Int, input: String) = withContext(Dispatchers.Main) {
        SessionManager.getInstance().getTerminalSession(sessionId)?.write(input)
    }

    private suspend fun upload(
        context: Context,
        sessionId: Int,
        remotePath: String,
        source: UploadSource,
        uploader: SftpFileTransfer,
        listener: UploadListener,
    ) {
        val fileOpener = FileOpener(context)
        // Only the first upload in the process runs the preparation step
        if (initialized.compareAndSet(false, true)) {
            fileOpener.prepare()
        }

        val basePath = ServiceLocator.storageRepository.getCacheDirectory()

        // A failed open reports OpenFailed and returns before the try block, because there is no
        // file to clean up yet.
        val openResult = fileOpener.open(source)
        val opened = when (openResult) {
            is FileOpener.Result.Opened -> openResult
            is FileOpener.Result.Failed -> {
                listener.onEvent(UploadEvent.Failure(UploadError.OpenFailed(source)))
                AvoAnalytics.getInstance().trackUploadFailure(
                    Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                    "File opening failed",
                    remotePath
                )
                return
            }
        }

        // From here on, the finally block deletes an owned file whatever the result, and also when
        // an exception or cancellation ends the transfer.
        val file = opened.file()
        try {
            // An empty Progress event comes before the first byte count arrives.
            listener.onEvent(UploadEvent.Progress())

            // Example: 500 of 1000 bytes gives 0.5, while 0 of 1000, or any total of 0, gives 0f
            // and is raised to 0.01, so progress never reads as zero once the transfer has begun.
            val onProgress = { transferred: Long, total: Long ->
                val progress = if (total > 0) transferred.toFloat() / total else 0f
                listener.onEvent(UploadEvent.Progress(progress.coerceAtLeast(0.01f)))
            }

            when (val res = uploader.transferFile(file, basePath, onProgress)) {
                is SftpFileTransfer.TransferResult.Input -> {
                    // An Input result carries text that is typed into the terminal session before
                    // Finished is reported.
                    sendInput(sessionId, res.text())
                    listener.onEvent(UploadEvent.Finished)
                    AvoAnalytics.getInstance().trackUploadComplete(file.name() ?: "", remotePath)
                }
                is SftpFileTransfer.TransferResult.Finished -> {
                    listener.onEvent(UploadEvent.Finished)
                    AvoAnalytics.getInstance().trackUploadFinished(remotePath)
                }
                is SftpFileTransfer.TransferResult.Failed -> {
                    // The failure message is compared with the localized string, so only an exact
                    // match becomes DirectoryNotFound and every other message becomes
                    // TransferFailed.
                    val noSuchFile = TermiusApplication.getAppContext()
                        .getString(R.string.sftp_error_no_such_file)
                    if (res.message() == noSuchFile) {
                        listener.onEvent(
                            UploadEvent.Failure(UploadError.DirectoryNotFound(basePath, source))
                        )
                        AvoAnalytics.getInstance().trackUploadFailure(
                            Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                            "Destination directory not found",
                            remotePath
                        )
                    } else {
                        listener.onEvent(
                            UploadEvent.Failure(
                                UploadError.TransferFailed(basePath, res.message(), source)
                            )
                        )
                        AvoAnalytics.getInstance().trackUploadFailure(
                            Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                            res.message(),
                            remotePath
                        )
                    }
                }
                // ChannelFailed, CacheGone and TooManyChannels all show the listener Unavailable
                // and differ only in what analytics records.
                SftpFileTransfer.TransferResult.ChannelFailed -> {
                    listener.onEvent(
                        UploadEvent.Failure(UploadError.Unavailable)
                    )
                    AvoAnalytics.getInstance().trackUploadFailure(
                        Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                        "Failed to open SFTP channel",
                        remotePath
                    )
                }
                SftpFileTransfer.TransferResult.CacheGone -> {
                    listener.onEvent(
                        UploadEvent.Failure(UploadError.Unavailable)
                    )
                    AvoAnalytics.getInstance().trackUploadFailure(
                        Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                        "Local cache is gone",
                        remotePath
                    )
                }
                // This is the only case that uses the multichannel reason, and it sends an empty
                // message.
                SftpFileTransfer.TransferResult.TooManyChannels -> {
                    listener.onEvent(
                        UploadEvent.Failure(UploadError.Unavailable)
                    )
                    AvoAnalytics.getInstance().trackUploadFailure(
                        Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_MULTICHANNELS,
                        "",
                        remotePath
                    )
                }
                // An aborted upload reaches the listener as Finished, not as a Failure, while
                // analytics still records it as a failure.
                SftpFileTransfer.TransferResult.Aborted -> {
                    listener.onEvent(
                        UploadEvent.Finished
                    )
                    AvoAnalytics.getInstance().trackUploadFailure(
                        Avo.UploadFailureReason.UPLOAD_FAILURE_REASON_OTHER,
                        "Aborted",
                        remotePath
                    )
                }
            }
        } finally {
            // Files that are not owned belong to the source and are left in place.
            if (file.isOwned) {
                file.file().delete()
            }
        }
    }

    /**
     * Errors from close are logged and not rethrown, and dispose runs in every case.
     */
    private fun closeSftp(sftp: Sftp) {
        try {
            sftp.close()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        } finally {
            sftp.dispose()
        }
    }

    /**
     * Turns an SFTP numeric error code into a message through SftpOptions.
     */
    private fun getErrorMessage(code: Int): String = SftpOptions.getErrorByCode(code)

    /**
     * Cancels the transfer before the coroutine job. The entry is removed even when the job
     * is still unwinding.
     */
    fun cancelUpload(id: Int) {
        activeUploads.remove(id)?.let { session ->
            session.transfer.cancel()
            session.job?.cancel()
        }
    }

    /**
     * Takes the same steps as cancelUpload, and an id with no active upload is a no-op.
     */
    fun cancelAndRemove(id: Int) {
        activeUploads.remove(id)?.let {
            it.transfer.cancel()
            it.job?.cancel()
        }
    }

    fun startUpload(context: Context, id: Int, source: UploadSource) {
        // Only the application context reaches the coroutine, so it does not hold on to the
        // caller's context.
        val appContext = context.applicationContext

        // If the session is missing there is no listener to notify, so the call returns without
        // any event.
        val session = SessionManager.getInstance().getTerminalSession(id) ?: return
        val listener = session.getUploadListener()
        // A transport that is not a shell transport, or one that is disconnected, is reported as
        // Unavailable.
        val ssh = session.transport as? ShellSessionTransport
        if (ssh == null || !ssh.isConnected) {
            listener.onEvent(UploadEvent.Failure(UploadError.Unavailable))
            return
        }

        val shellClient = ssh.shellClient

        // getFile wraps the callback API in suspendCancellableCoroutine and resumes with the file
        // once the library reports it ready.
        val uploader = SftpFileTransfer(
            getFile = { sftp: Sftp, fileId: Int ->
                suspendCancellableCoroutine { cont ->
                    sftp.getFile(fileId, Sftp.IFileReadyCallback { file -> cont.resume(file) })
                }
            },
            openFileWriter = { path: String, file: File -> LibTermiusFileWriteOpener(path, file) },
            closeSftp = { closeSftp(it) },
            getErrorMessage = { getErrorMessage(it) },
            sshClient = shellClient,
        )

        val uploadSession = UploadSession(uploader)

        // If an upload is already registered for this id, the call returns with no event and the
        // new uploader is discarded.
        if (activeUploads.putIfAbsent(id, uploadSession) != null) return

        listener.onEvent(UploadEvent.Progress())

        // The job is assigned after the map insert, so a cancel that arrives in between sees a
        // null job and cancels only the transfer.
        uploadSession.job = scope.launch {
            try {
                // The connection uuid serves as the path reported to analytics, and it is empty
                // when no connection holder exists.
                val remotePath =
                    SessionManager.getInstance().getTerminalConnectionHolder(id)?.connection?.uuid.orEmpty()
                AvoAnalytics.getInstance().trackUploadStart(remotePath)
                upload(appContext, id, remotePath, source, uploadSession.transfer, listener)
            } finally {
                // The two-argument remove clears the entry only if it still maps to this session,
                // so a newer upload under the same id is left alone.
                activeUploads.remove(id, uploadSession)
            }
        }
    }

}

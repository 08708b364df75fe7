/*
 * Reads a remote file in fixed-size chunks by turning the file's callback-based read and close
 * into suspending calls bounded by timeouts. Each read asks for up to 65536 bytes and maps the
 * callback into either bytes with an end-of-file flag or an error code. A per-read flag makes
 * delivering the result and cleanup on cancellation mutually exclusive.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class LibTermiusFileReader(
    private val file: File,
) : FileReader {

    companion object {
        const val DOWNLOAD_BUFFER_SIZE = 65536
        private const val READ_TIMEOUT_MS = 10_000L
        private const val CLOSE_TIMEOUT_MS = 5_000L
    }

    /**
     * Resumes on completion whatever the error code is; a timeout after 5 seconds is caught and
     * only logged, so close never throws it.
     */
    override suspend fun close() = try {
        withTimeout(CLOSE_TIMEOUT_MS) {
            suspendCancellableCoroutine<Unit> { continuation ->
                file.close(object : File.ICompletionCallback {
                    override fun onComplete(errorCode: Int) {
                        continuation.resume(Unit)
                    }
                })
            }
        }
    } catch (e: TimeoutCancellationException) {
        Timber.tag("SFTP").d("remoteLTFile.close timed out, forcing close")
    }

    override suspend fun read(): FileReader.Result = try {
        withTimeout(READ_TIMEOUT_MS) {
            suspendCancellableCoroutine<FileReader.Result> { continuation ->
                val completed = AtomicBoolean(false)
                // Close the remote file if the read is cancelled before it completes
                continuation.invokeOnCancellation {
                    // Succeeds only if the callback has not already delivered, so a read that has
                    // finished does not close the file.
                    if (completed.compareAndSet(false, true)) {
                        file.close { }
                    }
                }
                file.read(DOWNLOAD_BUFFER_SIZE, object : File.IReadCallback {
                    override fun onComplete(bytesArray: ByteArray?, eof: Boolean, errorCode: Int) {
                        if (completed.compareAndSet(false, true)) {
                            val result = when {
                                // Null bytes or a nonzero code both become an error; for example,
                                // code 0 with null bytes gives Error(0).
                                bytesArray != null && errorCode == 0 -> FileReader.Result.Success(bytesArray, eof)
                                else -> FileReader.Result.Error(errorCode)
                            }
                            continuation.resume(result)
                        }
                    }
                })
            }
        }
    } catch (e: TimeoutCancellationException) {
        // A read that takes longer than 10 seconds returns error code 7 instead of throwing.
        FileReader.Result.Error(7)
    }
}

/*
 * Does for writing what the reader opener does for reading. create awaits a File handle from the
 * session's write-side request, and open opens the stored path on that handle. open yields a
 * writer bound to the same handle, or an error carrying the nonzero status. close closes the
 * handle directly, without going through a writer.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.File
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class LibTermiusFileWriteOpener(
    private val path: String,
    val file: File,
) {
    /**
     * Suspends until the library finishes closing, logs the status under the SFTP tag and returns
     * it. The writer returned by open holds this same File, so closing here and closing through
     * that writer both act on one handle.
     */
    suspend fun close(): Int {
        return suspendCancellableCoroutine { continuation ->
            file.close(object : File.ICompletionCallback {
                override fun onComplete(status: Int) {
                    Timber.tag("SFTP").d("remoteLTFile.close onComplete: $status")
                    continuation.resume(status)
                }

            })
        }
    }

    sealed interface Result {
        data class Success(val writer: FileWriter) : Result
        data class Error(val errorCode: Int) : Result
    }

    suspend fun open(): Result {
        return suspendCancellableCoroutine { continuation ->
            file.open(
                path,
                577 /* O_WRONLY | O_CREAT | O_TRUNC */,
                420 /* 0644 */,
                object : File.ICompletionCallback {
                    // The status is logged whatever its value before the continuation resumes;
                    // zero alone means success, and any other value becomes the error code.
                    override fun onComplete(p0: Int) {
                        Timber.tag("SFTP").d("remoteLTFile.open onComplete: $p0")
                        continuation.resume(
                            if (p0 == 0) {
                                Result.Success(LibTermiusFileWriter(file))
                            } else {
                                Result.Error(p0)
                            }

                        )
                    }
                }
            )
        }
    }

    companion object {
        suspend fun create(
            path: String,
            session: FileSystemSession
        ): LibTermiusFileWriteOpener {
            val file: File? = suspendCancellableCoroutine { continuation ->
                session.getFileWrite(
                    object : Sftp.IFileReadyCallback {
                        override fun onReady(file: File?) {
                            continuation.resume(file)
                        }
                    }
                )
            }
            // If the session hands back a null handle, the non-null assertion throws
            // NullPointerException instead of returning an opener.
            return LibTermiusFileWriteOpener(path, file!!)
        }
    }
}

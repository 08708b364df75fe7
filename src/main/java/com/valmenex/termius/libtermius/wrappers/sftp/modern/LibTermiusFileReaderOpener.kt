/*
 * Wraps callback-based opening of a remote file for reading in suspending calls. A caller first
 * awaits create, which asks the session for a File handle and keeps it with the path. It then
 * awaits open, which opens that path on the same handle. The result is either a reader bound to
 * that handle or the nonzero status as an error.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.File
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LibTermiusFileReaderOpener(
    private val path: String,
    val file: File,
) {

    sealed interface Result {
        data class Success(val reader: FileReader) : Result
        data class Error(val errorCode: Int) : Result
    }

    suspend fun open(): Result {
        return suspendCancellableCoroutine { continuation ->
            file.open(
                path,
                0,
                0,
                object : File.ICompletionCallback {
                    // Zero is the only success status; any other value is passed through unchanged
                    // as the error code.
                    override fun onComplete(p0: Int) {
                        continuation.resume(
                            if (p0 == 0) {
                                Result.Success(LibTermiusFileReader(file))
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
            session: FileSystemSession,
            path: String
        ): LibTermiusFileReaderOpener {
            val file: File? = suspendCancellableCoroutine { continuation ->
                session.getFileRead(
                    object : Sftp.IFileReadyCallback {
                        override fun onReady(file: File?) {
                            continuation.resume(file)
                        }
                    }
                )
            }
            // If the session hands back a null handle, the non-null assertion throws
            // NullPointerException instead of returning an opener.
            return LibTermiusFileReaderOpener(path, file!!)
        }
    }
}

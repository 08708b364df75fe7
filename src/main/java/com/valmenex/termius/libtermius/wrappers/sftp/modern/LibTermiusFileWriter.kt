/*
 * Adapts a File already opened for writing to the FileWriter interface. Each callback-based write
 * and close becomes a suspending call.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.sftp.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

internal class LibTermiusFileWriter(private val file: File) :
    FileWriter {

    /**
     * Waits for the library to finish closing. The status is only logged, because close returns
     * nothing to its caller.
     */
    override suspend fun close() {
        suspendCancellableCoroutine { continuation ->
            file.close(
                object : File.ICompletionCallback {
                    override fun onComplete(status: Int) {
                        Timber.tag("SFTP").d("remoteLTFile.close onComplete: $status")
                        continuation.resume(status)
                    }

                }
            )
        }
    }

    /**
     * Passes isFinal to the library unchanged. A status of zero maps to Success, and any other
     * value becomes Error carrying that same status.
     */
    override suspend fun write(bytes: ByteArray, isFinal: Boolean): FileWriter.Result {
        return suspendCancellableCoroutine { continuation ->
            file.write(bytes, isFinal, object : File.ICompletionCallback {
                override fun onComplete(p0: Int) {
                    continuation.resume(
                        if (p0 == 0) {
                            FileWriter.Result.Success
                        } else {
                            FileWriter.Result.Error(p0)
                        }
                    )
                }
            })
        }
    }
}

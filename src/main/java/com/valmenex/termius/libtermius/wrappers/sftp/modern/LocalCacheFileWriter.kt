/*
 * Implements FileWriter over a local FileOutputStream, running each blocking stream call on the IO
 * dispatcher.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalCacheFileWriter(private val outputStream: FileOutputStream) : FileWriter {
    /**
     * isFinal is not used here. An IOException from the stream is reported as Error(-1) rather
     * than thrown to the caller.
     */
    override suspend fun write(bytes: ByteArray, isFinal: Boolean): FileWriter.Result {
        return withContext(Dispatchers.IO) {
            try {
                outputStream.write(bytes)
                FileWriter.Result.Success
            } catch (e: IOException) {
                FileWriter.Result.Error(-1)
            }
        }
    }

    override suspend fun close() {
        withContext(Dispatchers.IO) {
            try {
                outputStream.close()
            } catch (e: IOException) {
                // close failures are ignored
            }
        }
    }
}

/*
 * Reads one upload chunk of a session log file into a byte array sized to the chunk, off the main
 * thread. readChunk gets the buffer from createChunkByteArray, skips a new stream ahead by the
 * chunk's index and fills the buffer. Missing-file, permission, I/O and negative-size failures are
 * rethrown as IllegalStateException with a message.
 */
package app.sessionlogs

import app.logs.SessionLogFileUploadChunkMetadata
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLogReader {

    suspend fun readChunk(file: File, chunk: SessionLogFileUploadChunkMetadata): ByteArray =
        withContext(Dispatchers.IO) {
            try {
                createChunkByteArray(chunk).apply {
                    // Reads one chunk starting at chunkIndex * 5 MiB (the chunker's full chunk
                    // size; only the last chunk is shorter).
                    file.inputStream().use { fileInputStream ->
                        fileInputStream.skip(chunk.chunkIndex * 5242880L)
                        fileInputStream.read(this, 0, chunk.chunkSizeInBytes.toInt())
                    }
                }
            } catch (error: FileNotFoundException) {
                // Caught ahead of IOException, its superclass, so a missing file keeps its own
                // message.
                error("Session log file not found: ${error.message}")
            } catch (error: SecurityException) {
                error("Security exception: ${error.message}")
            } catch (error: IOException) {
                error("Session log file read error: ${error.message}")
            }
        }

    private fun createChunkByteArray(chunk: SessionLogFileUploadChunkMetadata): ByteArray {
        return try {
            // A negative size makes the allocation throw, turned into IllegalStateException here.
            chunk.let { ByteArray(it.chunkSizeInBytes.toInt()) }
        } catch (error: NegativeArraySizeException) {
            error("Session log chunk size is negative: ${error.message}")
        }
    }
}

/*
 * Adapts a java.io InputStream to the transfer FileReader contract, running each blocking read and
 * the close on the IO dispatcher so callers can suspend instead of blocking.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a local stream in chunks; the chunk that reaches the end is flagged EOF. */
internal class LocalStreamFileReader(private val inputStream: InputStream) : FileReader {
    override suspend fun read(): FileReader.Result = withContext(Dispatchers.IO) {
        try {
            // A new buffer per call, trimmed by copyOf to the bytes actually read, so each chunk
            // holds at most 65536 bytes.
            val buffer = ByteArray(CHUNK_SIZE)
            val count = inputStream.read(buffer)
            // The end shows only as a read returning -1, so the EOF result is always an empty
            // chunk after the last data chunk.
            if (count < 0) {
                FileReader.Result.Success(ByteArray(0), true)
            } else {
                FileReader.Result.Success(buffer.copyOf(count), false)
            }
        } catch (e: IOException) {
            // An IOException is reported as code -1; its message is dropped.
            FileReader.Result.Error(-1)
        }
    }

    override suspend fun close() {
        withContext(Dispatchers.IO) {
            try {
                inputStream.close()
            } catch (e: IOException) {
                // close failures are ignored
            }
        }
    }

    private companion object {
        const val CHUNK_SIZE = 65536
    }
}

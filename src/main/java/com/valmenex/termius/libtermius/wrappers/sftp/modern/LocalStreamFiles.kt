package com.valmenex.termius.libtermius.wrappers.sftp.modern

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a local stream in chunks; the chunk that reaches the end is flagged EOF. */
internal class LocalStreamFileReader(private val inputStream: InputStream) : FileReader {
    override suspend fun read(): FileReader.Result = withContext(Dispatchers.IO) {
        try {
            val buffer = ByteArray(CHUNK_SIZE)
            val count = inputStream.read(buffer)
            if (count < 0) {
                FileReader.Result.Success(ByteArray(0), true)
            } else {
                FileReader.Result.Success(buffer.copyOf(count), false)
            }
        } catch (e: IOException) {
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

/** Writes chunks to a local stream. */
internal class LocalStreamFileWriter(private val outputStream: OutputStream) : FileWriter {
    override suspend fun write(bytes: ByteArray, eof: Boolean): FileWriter.Result = withContext(Dispatchers.IO) {
        try {
            outputStream.write(bytes)
            FileWriter.Result.Success
        } catch (e: IOException) {
            FileWriter.Result.Error(-1)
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

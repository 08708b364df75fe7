package com.valmenex.termius.libtermius.wrappers.sftp.modern

/**
 * Writes binary chunks to an opened remote SFTP file.
 */
interface FileWriter {
    sealed interface Result {
        data object Success : Result

        data class Error(val errorCode: Int) : Result
    }

    /**
     * Closes this writer.
     */
    suspend fun close()

    suspend fun write(bytes: ByteArray, eof: Boolean): Result

    /**
     * Closes the writer whether the block completes or throws; an exception from the block is
     * rethrown after closing.
     */
    suspend fun withAutoClose(block: suspend (FileWriter) -> Unit) {
        try {
            block(this)
        } catch (e: Throwable) {
            close()
            throw e
        }

        close()
    }
}

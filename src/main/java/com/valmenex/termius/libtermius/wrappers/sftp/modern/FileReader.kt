/*
 * Defines a chunked reader that returns data or an error code; withAutoClose runs a block and then
 * calls close whether the block returns or throws, rethrowing any throwable.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

interface FileReader {
    sealed interface Result {
        data class Success(val data: ByteArray?, val isEOF: Boolean) : Result
        data class Error(val errorCode: Int) : Result
    }
    suspend fun read(): Result
    suspend fun close()
    suspend fun withAutoClose(block: suspend (FileReader) -> Unit) {
        try {
            block(this)
        } catch (e: Throwable) {
            close()
            throw e
        }
        close()
    }
}

/*
 * Copies a file chunk by chunk from a FileReader to a FileWriter and closes both. The writer is
 * closed first. Before each read, it polls getCurrentStatus so that a cancel or failure set
 * elsewhere can stop the copy. Afterwards it returns one Result.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import com.valmenex.termius.libtermius.wrappers.options.SftpOptions

class FileTransfer(
    private val source: FileReader,
    private val destination: FileWriter,
    private val getCurrentStatus: () -> TransferTaskStatus,
    private val errorCodeMapper: (Int) -> String = { SftpOptions.getErrorByCode(it) },
    private val onBytesTransferred: (Long) -> Unit = { },
) {

    /**
     * @return Time spent in ms, bytes copied 
     */
    sealed interface Result {
        data class Success(val time: Long, val bytes: Long) : Result
        data class Error(val error: String) : Result
        data object Cancelled : Result
    }

    /**
     * Transfers data from source to destination
     */
    suspend fun transferData(): Result {
        var finished = false
        val startTime = System.currentTimeMillis()
        var copiedBytes: Long = 0
        // An empty string means no error; any non-empty text set in the loop makes the outcome an
        // Error.
        var errorMsg = ""
        var result: Result? = null
        source.withAutoClose { input ->
            destination.withAutoClose { output ->
                while (!finished) {
                    // The status is checked before every chunk, so a cancel takes effect only
                    // between reads, after the current write has finished.
                    val currentStatus = getCurrentStatus()
                    if (currentStatus is TransferTaskStatus.Canceled) {
                        result = Result.Cancelled
                        break
                    } else if (currentStatus is TransferTaskStatus.Failed) {
                        errorMsg = currentStatus.error
                        break
                    }
                    val readStatus = input.read()
                    if (readStatus is FileReader.Result.Success) {
                        // A success with null data writes nothing and adds no bytes, but its EOF
                        // flag still ends the loop.
                        if (readStatus.data != null) {
                            val writeStatus = output.write(readStatus.data, readStatus.isEOF)
                            if (writeStatus is FileWriter.Result.Success) {
                                copiedBytes += readStatus.data.size
                                // The running total, not the chunk size, is reported; for example,
                                // chunks of 4096 and then 1000 bytes report 4096 and then 5096.
                                onBytesTransferred(copiedBytes)
                            } else if (writeStatus is FileWriter.Result.Error) {
                                errorMsg = errorCodeMapper(writeStatus.errorCode)
                                break
                            }
                        }
                        finished = readStatus.isEOF // Finish if EOF
                    } else if (readStatus is FileReader.Result.Error) {
                        errorMsg = errorCodeMapper(readStatus.errorCode)
                        break
                    }
                }

            }
        }
        // Error text wins over a stored Cancelled; with neither, Success holds the elapsed
        // milliseconds and the total bytes copied.
        result = if (errorMsg.isNotEmpty()) Result.Error(errorMsg)
                else result ?: Result.Success(System.currentTimeMillis() - startTime, copiedBytes)

        return result ?: Result.Cancelled
    }
}

/*
 * Opens a user-picked local document as a FileReader for an upload, returning every failure as a
 * Result.Error with a message instead of throwing.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.ContentResolver
import com.server.auditor.ssh.client.R
import d5.a_2

/** Opens a local document (picked by the user) for reading. */
internal class LocalFileReaderOpener(
    private val documentFile: a_2,
    private val contentResolver: ContentResolver,
) {
    sealed interface Result {
        data class Success(val reader: FileReader) : Result
        data class Error(val errorMessage: String) : Result
    }

    /**
     * A null stream from the content resolver and any thrown exception both end as Result.Error;
     * an exception without a message falls back to the generic read-error text, so the message is
     * never empty.
     */
    suspend fun open(): Result = try {
        val stream = contentResolver.openInputStream(documentFile.j())
        if (stream == null) {
            Result.Error(SftpStringProvider.getString(R.string.sftp_error_file_read_error))
        } else {
            Result.Success(LocalStreamFileReader(stream))
        }
    } catch (e: Exception) {
        Result.Error(e.message ?: SftpStringProvider.getString(R.string.sftp_error_file_read_error))
    }

    companion object {
        fun create(documentFile: a_2, contentResolver: ContentResolver): LocalFileReaderOpener =
            LocalFileReaderOpener(documentFile, contentResolver)
    }
}

/*
 * Prepares and opens a download target inside a SAF folder: create() reuses a file of that name or
 * creates one with a MIME type guessed from its extension, and open() turns the resulting uri into
 * a FileWriter. open() never throws; every failure comes back as Result.Error.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.server.auditor.ssh.client.R

/**
 * A file of a user-chosen (SAF) folder to download into: create() finds it by name or creates it,
 * open() opens it for writing from the start (truncating).
 */
internal class LocalFileWriterOpener(
    val uri: Uri?,
    private val contentResolver: ContentResolver,
) {
    sealed interface Result {
        data class Success(val writer: FileWriter) : Result
        data class Error(val error: String) : Result
    }

    suspend fun open(): Result {
        // A null uri means create() could neither find nor create the file, which is reported as a
        // file-name error.
        val target = uri ?: return Result.Error(SftpStringProvider.getString(R.string.sftp_error_file_name))
        return try {
            // Mode "wt" writes from the start and truncates, so an old, longer file leaves no
            // trailing bytes behind the new content.
            val descriptor = contentResolver.openFileDescriptor(target, "wt")
                ?: return Result.Error(SftpStringProvider.getString(R.string.sftp_error_unknown_error))
            // AutoCloseOutputStream closes the file descriptor when the writer's stream is closed.
            Result.Success(LocalCacheFileWriter(ParcelFileDescriptor.AutoCloseOutputStream(descriptor)))
        } catch (e: Exception) {
            Result.Error(e.message ?: "")
        }
    }

    companion object {
        fun create(folder: DocumentFile, fileName: String, contentResolver: ContentResolver): LocalFileWriterOpener {
            val existing = folder.findFile(fileName)
            // Only a regular file is reused; a folder with that name leads to createFile, and a
            // null from createFile becomes a null uri.
            val file = if (existing != null && existing.isFile) {
                existing
            } else {
                // For "backup.TAR.GZ" the lookup uses "gz"; a name without a dot gives "", the
                // lookup returns null, and the generic binary type is used.
                val extension = fileName.substringAfterLast('.', "")
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
                    ?: "application/octet-stream"
                folder.createFile(mimeType, fileName)
            }
            return LocalFileWriterOpener(file?.uri, contentResolver)
        }
    }
}

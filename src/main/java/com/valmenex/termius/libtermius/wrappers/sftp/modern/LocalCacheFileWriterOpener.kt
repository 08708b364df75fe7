package com.valmenex.termius.libtermius.wrappers.sftp.modern

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * A file in the app's cache that a remote file is downloaded into for preview; its uri is the
 * FileProvider uri other apps open.
 */
internal class LocalCacheFileWriterOpener(
    private val file: File,
    val uri: Uri,
) {
    sealed interface Result {
        data class Success(val writer: FileWriter) : Result
        data class Error(val error: String) : Result
    }

    val filePath: String
        get() = file.absolutePath

    suspend fun open(): Result = try {
        Result.Success(LocalCacheFileWriter(FileOutputStream(file)))
    } catch (e: Exception) {
        Result.Error(e.message ?: "")
    }

    companion object {
        /** Each download gets its own folder, so the file keeps its remote name. */
        fun create(context: Context, fileName: String): LocalCacheFileWriterOpener {
            val folder = File(File(context.cacheDir, "sftp_preview"), System.nanoTime().toString())
            folder.mkdirs()
            val file = File(folder, fileName)
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            return LocalCacheFileWriterOpener(file, uri)
        }
    }
}

package app.sftp

import android.content.Context
import android.provider.OpenableColumns
import upload.UploadSource
import java.io.File

/**
 * Makes a local copy of an upload source in the app's cache ([prepare] clears copies left by an
 * earlier run); the copy is owned, so the uploader deletes it when done.
 */
class FileOpener(private val context: Context) {

    /** A local file to upload: its display name, the file, and whether it is a copy to delete. */
    class UploadFile(private val name: String?, private val file: File, val isOwned: Boolean) {
        fun name(): String? = name

        fun file(): File = file
    }

    sealed interface Result {
        class Opened(private val file: UploadFile) : Result {
            fun file(): UploadFile = file
        }

        data object Failed : Result
    }

    private val folder: File
        get() = File(context.cacheDir, "upload")

    fun prepare() {
        folder.deleteRecursively()
    }

    fun open(source: UploadSource): Result = try {
        val name = context.contentResolver.query(source.uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: source.uri.lastPathSegment
            ?: "upload"
        val copy = File(File(folder, System.nanoTime().toString()).apply { mkdirs() }, File(name).name)
        val input = context.contentResolver.openInputStream(source.uri)
        if (input == null) {
            Result.Failed
        } else {
            input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
            Result.Opened(UploadFile(name, copy, true))
        }
    } catch (e: Exception) {
        Result.Failed
    }
}

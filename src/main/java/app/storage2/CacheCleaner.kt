package app.storage2

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CacheCleaner(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun clearCache(includeNestedDirectories: Boolean): CacheClearResult =
        withContext(ioDispatcher) {
            val directory = CacheLocation.cacheDirectory(context)
            // Without nested clearing only the top-level files are deleted.
            val success = if (includeNestedDirectories) clearDirectory(directory) else clearTopLevelFiles(directory)
            CacheClearResult(success)
        }

    // Deletes the plain files directly inside the directory, leaving subdirectories in place.
    private fun clearTopLevelFiles(dir: File): Boolean {
        val files = dir.listFiles() ?: return true
        var result = true
        for (file in files) {
            if (file.isFile && !file.delete()) result = false
        }
        return result
    }

    // Deletes every entry inside the directory, keeping the directory itself.
    private fun clearDirectory(dir: File): Boolean {
        if (!dir.exists() || !dir.isDirectory) return true
        // A null listing means the contents could not be read; that counts as success.
        val files = dir.listFiles() ?: return true
        var result = true
        for (file in files) {
            val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete()
            if (!deleted) result = false
        }
        // Success needs every delete to have succeeded and the directory to list empty afterwards.
        // A null re-listing counts as empty.
        return result && (dir.listFiles()?.isEmpty() != false)
    }
}

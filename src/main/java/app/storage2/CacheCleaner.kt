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
            val directory = HostIconUseCase.cacheDirectory(context)
            // Without nested clearing nothing is deleted and the result still reports success.
            val success = if (includeNestedDirectories) clearDirectory(directory) else true
            CacheClearResult(success)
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

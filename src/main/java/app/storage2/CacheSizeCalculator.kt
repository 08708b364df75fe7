/*
 * Measures the cache directory on the injected dispatcher and reports its total file bytes, file
 * count and subdirectory count. measureCache resolves the directory and reports zeros when it is
 * missing or not a directory. Otherwise it walks the tree with an explicit stack instead of
 * recursion.
 */
package app.storage2

import android.content.Context
import java.io.File
import java.util.ArrayDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CacheSizeCalculator(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun measureCache(): CacheMeasurement =
        withContext(ioDispatcher) {
            val directory = CacheLocation.cacheDirectory(context)
            val stats = if (directory.exists() && directory.isDirectory) {
                computeSizeOf(directory)
            } else {
                DirectoryStats(0L, 0, 0)
            }
            CacheMeasurement(
                directory,
                stats.sizeBytes,
                stats.fileCount,
                stats.directoryCount
            )
        }

    private fun computeSizeOf(root: File): DirectoryStats {
        if (!root.exists() || !root.isDirectory) return DirectoryStats(0L, 0, 0)
        var size = 0L
        var files = 0
        var dirs = 0
        val stack = ArrayDeque<File>()
        stack.add(root)
        while (stack.isNotEmpty()) {
            val current = stack.removeLast()
            // An unreadable directory lists as null and is skipped, so its contents add nothing
            // rather than failing the whole measurement.
            val children = current.listFiles() ?: continue
            for (child in children) {
                if (child.isDirectory) {
                    // The root is never counted, only directories below it: a root holding a/b and
                    // one 10-byte file gives dirs 2, files 1, size 10.
                    dirs += 1
                    stack.add(child)
                } else {
                    files += 1
                    size += child.length()
                }
            }
        }
        return DirectoryStats(size, files, dirs)
    }

    private data class DirectoryStats(
        val sizeBytes: Long,
        val fileCount: Int,
        val directoryCount: Int
    )
}

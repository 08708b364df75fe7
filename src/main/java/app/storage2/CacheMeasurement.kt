package app.storage2

import java.io.File

/** What CacheSizeCalculator.measureCache found: the cache directory, its total size and its counts. */
data class CacheMeasurement(
    val directory: File,
    val sizeBytes: Long,
    val fileCount: Int,
    val directoryCount: Int
)

package com.valmenex.termius.libtermius.wrappers.sftp

/** A remote file downloaded into the app cache for preview, under the key of its remote version. */
data class PreviewFileCacheInfo(
    val cacheFilePath: String,
    val status: PreviewFileStatus,
    val uniqueKey: String,
)

enum class PreviewFileStatus {
    IN_PROGRESS,
    SUCCESS,
    ERROR,
    CANCELED,
}

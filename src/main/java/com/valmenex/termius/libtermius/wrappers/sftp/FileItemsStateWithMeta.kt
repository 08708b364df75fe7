package com.valmenex.termius.libtermius.wrappers.sftp

/** The listing of the current folder as the page shows it: filtered, marked and sorted. */
sealed interface FileItemsStateWithMeta {
    data object Loading : FileItemsStateWithMeta

    data class Presented(val items: List<FileSystemEntryWithMeta>) : FileItemsStateWithMeta

    data class Error(val errorMessage: String) : FileItemsStateWithMeta
}

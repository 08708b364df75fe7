package com.valmenex.termius.libtermius.wrappers.sftp

import filesystem.FileSystemEntry

/** The listing of the current folder as the server returned it. */
sealed interface FileItemsState {
    data object Loading : FileItemsState

    data class Loaded(val items: List<FileSystemEntry>) : FileItemsState

    data class Error(val errorMessage: String) : FileItemsState
}

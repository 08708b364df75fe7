package com.valmenex.termius.libtermius.wrappers.sftp

import filesystem.FileSystemEntry

/** A listed entry with its selection and processing marks and the filter it was shown under. */
data class FileSystemEntryWithMeta(
    val fileSystemEntry: FileSystemEntry,
    val isSelected: Boolean,
    val isProcessing: Boolean,
    val filterState: FilterState,
) {
    /** The entry is being worked on (e.g. removed), so the page shows it locked. */
    val isLocked: Boolean
        get() = isProcessing

    /** The filter the entry's name is highlighted with. */
    val query: FilterState
        get() = filterState
}

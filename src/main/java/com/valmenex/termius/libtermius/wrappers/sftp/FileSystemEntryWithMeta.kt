package com.valmenex.termius.libtermius.wrappers.sftp

import filesystem.FileSystemEntry

/** A listed entry with its selection and processing marks and the filter it was shown under. */
data class FileSystemEntryWithMeta(
    val fileSystemEntry: FileSystemEntry,
    val isSelected: Boolean,
    val isProcessing: Boolean,
    val filterState: FilterState,
)

package sftpstate

import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemEntryWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import filesystem.FileSystemEntry

/** The name sheet of the SFTP page: hidden, a new folder's name, or a new name for an entry. */
sealed interface NameDialogState {
    data object None : NameDialogState

    data object NewFolder : NameDialogState

    data class RenameFile(val name: String) : NameDialogState

    data class RenameFolder(val name: String) : NameDialogState
}

/** A list of option keys to choose one from. */
sealed interface OptionsDialogState {
    data object None : OptionsDialogState

    data class Shown(val options: List<String>) : OptionsDialogState
}

/** What a confirmation dialog says and what its confirm button reads. */
data class ConfirmDialogData(val title: String, val message: String, val confirmText: String)

sealed interface ConfirmDialogState {
    data object None : ConfirmDialogState

    data class Shown(val data: ConfirmDialogData) : ConfirmDialogState
}

/** A list of names shown for confirmation (e.g. the items a paste will copy). */
sealed interface ListDialogState {
    data object None : ListDialogState

    data class Shown(val items: List<String>) : ListDialogState
}

/** Rows drawn (shimmering) while a folder loads: a few folders, then files. */
fun placeholderFileItems(): List<FileSystemEntryWithMeta> = (0 until PLACEHOLDER_COUNT).map { index ->
    FileSystemEntryWithMeta(
        FileSystemEntry("placeholder$index", index < PLACEHOLDER_FOLDERS, 0L, 0L, ""),
        isSelected = false,
        isProcessing = false,
        filterState = FilterState.NoFilter,
    )
}

private const val PLACEHOLDER_COUNT = 12
private const val PLACEHOLDER_FOLDERS = 4

/*
 * Renders a remote file browser page: a toolbar over a rounded list of entries, plus whichever
 * dialogs or bottom sheets the caller's state objects ask for. The page holds no state of its own
 * beyond scroll position and sheet state; every action is passed up through a callback, and the
 * caller feeds the new state back in. The file items state picks what fills the list area:
 * shimmering placeholder rows, real rows, an empty-folder stub or an error stub. Two private
 * helpers turn an entry's modification time and long name into display text for each row.
 */
package sftp.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemEntryWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import com.valmenex.termius.libtermius.wrappers.sftp.SelectionModeState
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.ListDialog
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NameInputBottomSheet
import com.server.auditor.ssh.client.utils.sort.SftpSortType
import com.server.auditor.ssh.client.widget.shimmer
import filesystem.FileSystemEntry
import formatting.formatFileSize
import sftpstate.ConfirmDialogState
import sftpstate.ListDialogState
import sftpstate.NameDialogState
import sftpstate.OptionsDialogState
import sftpstate.placeholderFileItems
import theme.AppTheme
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The caller owns all state. The page reads it each recomposition, so a dialog closes only when
 * the caller switches its state back to None, and a null or empty errorMessage shows no error
 * dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeSftpPageContent(
    path: String,
    fileItems: FileItemsStateWithMeta,
    errorMessage: String? = null,
    isProcessing: Boolean = false,
    nameDialogState: NameDialogState = NameDialogState.None,
    optionsDialogState: OptionsDialogState = OptionsDialogState.None,
    sortType: SftpSortType = SftpSortType.ByNameAscending,
    filterState: FilterState = FilterState.NoFilter,
    selectionModeState: SelectionModeState = SelectionModeState.None,
    isSearchExpanded: Boolean = false,
    isSortMenuExpanded: Boolean = false,
    isMoreMenuExpanded: Boolean = false,
    isReadOnly: Boolean = false,
    confirmDialogState: ConfirmDialogState = ConfirmDialogState.None,
    listDialogState: ListDialogState = ListDialogState.None,
    onListDialogConfirm: () -> Unit = {},
    onListDialogDismiss: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onConfirmDialogConfirm: () -> Unit = {},
    onConfirmDialogDismiss: () -> Unit = {},
    onSearchExpandedChange: (Boolean) -> Unit = {},
    onSortMenuExpandedChange: (Boolean) -> Unit = {},
    onSelectionOptionClick: (String) -> Unit = {},
    onNameDialogDismiss: () -> Unit = {},
    onCreateFolder: (String) -> Unit = {},
    onRename: (String, String) -> Unit = { _, _ -> },
    onErrorDismiss: () -> Unit = {},
    onEntryClick: (FileSystemEntry) -> Unit = {},
    onEntryLongClick: (FileSystemEntry) -> Unit = {},
    onFilterChange: (FilterState) -> Unit = {},
    onOptionsDismiss: () -> Unit = {},
    onOptionSelected: (String) -> Unit = {},
) {
    val screenBackground = AppTheme.colors.screenBackground
    val contentBackground = AppTheme.colors.contentBackground
    // Skipping the partially expanded stop makes name sheets open fully. All three name sheets
    // share this one state, which works because only one branch of the name dialog state is shown
    // at a time.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Back press leaves the selection mode first
    BackHandler(enabled = selectionModeState is SelectionModeState.Active) {
        // The back press goes through the same callback the selection options use, passing a fixed
        // option key instead of a separate dismiss callback.
        onSelectionOptionClick("sftp_option_title_selection_dismiss")
    }
    // Back press clears an active filter query
    BackHandler(enabled = filterState is FilterState.FilterQuery && selectionModeState !is SelectionModeState.Active) {
        onFilterChange(FilterState.NoFilter)
    }

    // The content sits inside the system bar insets, then 50dp further down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackground)
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(top = 50.dp)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Arguments are positional, so their order must match the toolbar's parameter list.
            // Entry clicks from the toolbar go to the same handler as row clicks.
            SftpPageToolbar(
                path,
                filterState,
                selectionModeState,
                isSortMenuExpanded,
                sortType,
                isSearchExpanded,
                isMoreMenuExpanded,
                isProcessing,
                isReadOnly,
                onNavigateUp,
                onSearchExpandedChange,
                onSortMenuExpandedChange,
                onSelectionOptionClick,
                onFilterChange,
                onEntryClick
            )
            Spacer(modifier = Modifier.height(10.dp))
            // A weight of 1 fills the height left below the toolbar and spacer. Clipping comes
            // before background, so the fill takes the rounded top corners.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .background(contentBackground)
            ) {
                val isLoading by rememberUpdatedState(fileItems is FileItemsStateWithMeta.Loading)
                val listState = rememberLazyListState()

                // Scroll back to the top whenever another path is shown
                LaunchedEffect(path) {
                    // This also runs on first composition, and scrolls to the first item with zero
                    // offset.
                    listState.scrollToItem(0, 0)
                }

                // Branch order matters: an empty presented list and an error each get a stub.
                // Every other state, including Loading, falls through to the list.
                if (fileItems is FileItemsStateWithMeta.Presented && fileItems.items.isEmpty()) {
                    EmptyFolderStub()
                } else if (fileItems is FileItemsStateWithMeta.Error) {
                    ErrorStub(fileItems.errorMessage)
                } else {
                    // The shimmer is on only while the items are loading, so placeholder rows
                    // shimmer and real rows do not.
                    LazyColumn(
                        modifier = Modifier.shimmer(isLoading, isSystemInDarkTheme(), 1000),
                        state = listState
                    ) {
                        // Placeholder rows are shown until the real items are presented
                        val items: List<FileSystemEntryWithMeta> =
                            if (fileItems is FileItemsStateWithMeta.Presented) {
                                fileItems.items
                            } else {
                                placeholderFileItems()
                            }
                        // The key joins index and file name, e.g. index 2 with "a.txt" gives
                        // "[2]a.txt". Duplicate names at different positions still get distinct
                        // keys.
                        itemsIndexed(
                            items,
                            key = { index, item -> "[" + index + "]" + item.fileSystemEntry.fileName }
                        ) { _, item ->
                            if (fileItems !is FileItemsStateWithMeta.Presented) {
                                // A placeholder row uses only the directory flag of its fake
                                // entry; no name, size or time is formatted.
                                FileItemPlaceholder(
                                    item.fileSystemEntry.isDirectory,
                                    Modifier.animateItem(
                                        fadeInSpec = tween(400, easing = LinearEasing),
                                        placementSpec = null,
                                        fadeOutSpec = tween(400, easing = LinearEasing)
                                    )
                                )
                            } else if (fileItems.items.isNotEmpty()) {
                                // Rows fade in and out over 400ms at a constant rate. A null
                                // placement spec turns off the move animation when rows change
                                // position.
                                val itemModifier = Modifier.animateItem(
                                    fadeInSpec = tween(400, easing = LinearEasing),
                                    placementSpec = null,
                                    fadeOutSpec = tween(400, easing = LinearEasing)
                                )
                                val entry = item.fileSystemEntry
                                // Directories get an empty size string, so only files show a
                                // formatted size.
                                val fileSize = if (!entry.isDirectory) {
                                    formatFileSize(entry.size, true)
                                } else ""
                                // The click lambdas capture this row's entry, so each row reports
                                // its own entry to the shared handlers.
                                FileItem(
                                    entry.isDirectory,
                                    entry.fileName,
                                    formatLongName(entry),
                                    fileSize,
                                    formatModifiedTime(entry),
                                    item.isSelected,
                                    item.isLocked,
                                    item.query,
                                    { onEntryClick(item.fileSystemEntry) },
                                    { onEntryLongClick(item.fileSystemEntry) },
                                    itemModifier
                                )
                            } else {
                                EmptyFolderStub()
                            }
                        }
                    }
                }
            }

            // The dialogs are composed after the list inside the same column. Each one checks only
            // its own state, so several can be shown at once if the caller sets them together.
            if (listDialogState is ListDialogState.Shown) {
                ListDialog(
                    items = listDialogState.items,
                    onConfirm = { onListDialogConfirm() },
                    onDismiss = { onListDialogDismiss() }
                )
            }

            when (optionsDialogState) {
                OptionsDialogState.None -> Unit
                is OptionsDialogState.Shown -> {
                    // Dismissal and the chosen option both go straight to the caller, which must
                    // set the state back to None to close the dialog.
                    OptionsDialog(optionsDialogState.options, onOptionsDismiss, onOptionSelected)
                }
            }

            when (nameDialogState) {
                NameDialogState.None -> Unit
                NameDialogState.NewFolder -> {
                    // The entered text goes unchanged to onCreateFolder.
                    NameInputBottomSheet(
                        title = stringResource(R.string.sftp_title_new_folder),
                        onDismiss = onNameDialogDismiss,
                        sheetState = sheetState,
                        placeholder = stringResource(R.string.sftp_hint_new_folder),
                        onConfirm = onCreateFolder
                    )
                }
                is NameDialogState.RenameFile -> {
                    // The text field starts with the current name. On confirm, the handler gets
                    // the old name first and the entered text second.
                    NameInputBottomSheet(
                        title = stringResource(R.string.sftp_title_rename_file),
                        onDismiss = onNameDialogDismiss,
                        sheetState = sheetState,
                        initialText = nameDialogState.name,
                        placeholder = nameDialogState.name,
                        onConfirm = { onRename(nameDialogState.name, it) }
                    )
                }
                is NameDialogState.RenameFolder -> {
                    // Same flow as a file rename, but with the folder title; both share onRename.
                    NameInputBottomSheet(
                        title = stringResource(R.string.sftp_title_rename_folder),
                        onDismiss = onNameDialogDismiss,
                        sheetState = sheetState,
                        initialText = nameDialogState.name,
                        placeholder = nameDialogState.name,
                        onConfirm = { onRename(nameDialogState.name, it) }
                    )
                }
            }

            when (confirmDialogState) {
                ConfirmDialogState.None -> Unit
                is ConfirmDialogState.Shown -> {
                    ConfirmDialog(confirmDialogState.data, onConfirmDialogConfirm, onConfirmDialogDismiss)
                }
            }

            // Checking isNullOrEmpty means a blank string of length zero shows nothing, just like
            // null.
            if (!errorMessage.isNullOrEmpty()) {
                ErrorDialog(message = errorMessage, onDismiss = onErrorDismiss)
            }
        }
    }
}

/**
 * The formatter is built once, on first use, with the default locale at that moment. Later locale
 * changes do not reach it, and the instance is shared by every row.
 */
private val dateFormat: DateFormat by lazy {
    DateFormat.getDateTimeInstance(
        DateFormat.SHORT, DateFormat.SHORT,
        Locale.getDefault()
    )
}

// The entry keeps its modification time in seconds
private fun formatModifiedTime(entry: FileSystemEntry): String {
    // Seconds are turned into milliseconds for Date, e.g. 90 becomes 90000. Using 1000L keeps the
    // product in Long.
    return dateFormat.format(Date(entry.modificationTime * 1000L))
}

/**
 * The result fills FileItem's third argument for every presented row; the fixed argument 0 is
 * passed on each call.
 */
private fun formatLongName(entry: FileSystemEntry): String {
    return entry.getLongName(0)
}

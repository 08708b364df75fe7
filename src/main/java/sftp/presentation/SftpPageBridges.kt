package sftp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.ComposeSftpPageViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import com.server.auditor.ssh.client.utils.sort.SftpSortType
import com.valmenex.termius.libtermius.wrappers.sftp.FileItemsStateWithMeta
import com.valmenex.termius.libtermius.wrappers.sftp.FilterState
import com.valmenex.termius.libtermius.wrappers.sftp.SelectionModeState
import filesystem.FileSystemEntry
import sftpstate.ConfirmDialogState
import sftpstate.NameDialogState

/**
 * The page toolbar: the path bar with the actions row, or the selection bar while items are
 * selected (with its "more" popup).
 */
@Composable
fun SftpPageToolbar(
    path: String,
    filterState: FilterState,
    selectionModeState: SelectionModeState,
    showSelectionModeMorePopup: Boolean,
    sortType: SftpSortType,
    isClipboardFileAvailable: Boolean,
    showHiddenFiles: Boolean,
    isOptionsPopupShown: Boolean,
    isUploadPopupShown: Boolean,
    onDismissUploadActionsPopup: () -> Unit,
    onShowOptionsPopup: (Boolean) -> Unit,
    onShowSelectionModeMorePopup: (Boolean) -> Unit,
    onOptionClick: (String) -> Unit,
    onFilterChange: (FilterState) -> Unit,
    onEntryClick: (FileSystemEntry) -> Unit,
) {
    SftpPageToolbarKt.sftpPageToolbar(
        path, filterState, selectionModeState, showSelectionModeMorePopup, sortType, isClipboardFileAvailable,
        showHiddenFiles, isOptionsPopupShown, isUploadPopupShown,
        fw.a_2 { onDismissUploadActionsPopup() },
        fw.l_2 { onShowOptionsPopup(it as Boolean) },
        fw.l_2 { onShowSelectionModeMorePopup(it as Boolean) },
        fw.l_2 { onOptionClick(it as String) },
        fw.l_2 { onFilterChange(it as FilterState) },
        fw.l_2 { onEntryClick(it as FileSystemEntry) },
        currentComposer, 0, 0, 0,
    )
}

/**
 * The page as the SFTP browser composes it: the listing with the toolbar, the name sheet, the
 * delete confirmation, the download-folder note, the editor choice and the error dialog, every
 * action reported to the caller.
 */
@Composable
fun ComposeSftpPageContent(
    path: String,
    fileItems: FileItemsStateWithMeta,
    errorMessage: String?,
    isCopyToAction: Boolean,
    renameDialogRequest: NameDialogState,
    selectEditorRequest: String?,
    sortType: SftpSortType,
    filterState: FilterState,
    selectionModeState: SelectionModeState,
    hasCopyTasks: Boolean,
    showSelectionModeMorePopup: Boolean,
    showHiddenFiles: Boolean,
    downloadFolderDialogState: ConfirmDialogState,
    showUploadActionsPopup: Boolean,
    deleteConfirmationState: ConfirmDialogState,
    confirmDeleteAction: () -> Unit,
    dismissDeleteRequest: () -> Unit,
    dismissUploadActionsPopup: () -> Unit,
    dismissDownloadFolderDialog: () -> Unit,
    changeDownloadFolderAction: () -> Unit,
    onCopyToActionChanged: (Boolean) -> Unit,
    onShowSelectionModeMorePopup: (Boolean) -> Unit,
    onOptionClick: (String) -> Unit,
    onDismissNewDirectory: () -> Unit,
    onNewDirectoryNameChange: (String) -> Unit,
    onConfirmRename: (String, String) -> Unit,
    refreshAction: () -> Unit,
    onFileItemClick: (FileSystemEntry) -> Unit,
    onFileItemLongClick: (FileSystemEntry) -> Unit,
    onFilterQueryChange: (FilterState) -> Unit,
    dismissEditDialog: () -> Unit,
    onConfirmEditAction: (String) -> Unit,
) {
    var isOptionsPopupShown by remember { mutableStateOf(false) }
    val isDeleteShown = deleteConfirmationState is ConfirmDialogState.Shown
    ComposeSftpPageContent(
        path = path,
        fileItems = fileItems,
        errorMessage = errorMessage,
        isProcessing = isOptionsPopupShown,
        nameDialogState = renameDialogRequest,
        sortType = sortType,
        filterState = filterState,
        selectionModeState = selectionModeState,
        isSearchExpanded = hasCopyTasks,
        isSortMenuExpanded = showSelectionModeMorePopup,
        isMoreMenuExpanded = showHiddenFiles,
        isReadOnly = showUploadActionsPopup,
        confirmDialogState = if (isDeleteShown) deleteConfirmationState else downloadFolderDialogState,
        onNavigateUp = dismissUploadActionsPopup,
        onConfirmDialogConfirm = if (isDeleteShown) confirmDeleteAction else changeDownloadFolderAction,
        onConfirmDialogDismiss = if (isDeleteShown) dismissDeleteRequest else dismissDownloadFolderDialog,
        onSearchExpandedChange = { isOptionsPopupShown = it },
        onSortMenuExpandedChange = onShowSelectionModeMorePopup,
        onSelectionOptionClick = { option ->
            isOptionsPopupShown = false
            onOptionClick(option)
        },
        onNameDialogDismiss = onDismissNewDirectory,
        onCreateFolder = onNewDirectoryNameChange,
        onRename = onConfirmRename,
        onErrorDismiss = refreshAction,
        onEntryClick = onFileItemClick,
        onEntryLongClick = onFileItemLongClick,
        onFilterChange = onFilterQueryChange,
    )
    if (selectEditorRequest != null) {
        SftpSelectEditorDialogKt.SftpSelectEditorDialog(
            selectEditorRequest,
            fw.a_2 { dismissEditDialog() },
            fw.l_2 { onConfirmEditAction(it as String) },
            null,
            r_2.of(currentComposer),
            0,
            8,
        )
    }
}

/** The SFTP browser of one tab ([ComposeSftpPage]) for callers that hold the composer themselves. */
object SftpScreenKt {
    @JvmStatic
    fun sftpScreen(
        sessionId: Long,
        viewModel: ComposeSftpPageViewModel?,
        announcementViewModel: SftpAnnouncementViewModel?,
        composer: Any,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            when {
                viewModel != null && announcementViewModel != null -> ComposeSftpPage(sessionId, viewModel, announcementViewModel)
                viewModel != null -> ComposeSftpPage(sessionId, viewModel = viewModel)
                announcementViewModel != null -> ComposeSftpPage(sessionId, announcementViewModel = announcementViewModel)
                else -> ComposeSftpPage(sessionId)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}

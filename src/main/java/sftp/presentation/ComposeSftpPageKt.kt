/*
 * Renders the SFTP browser for one session: it passes the session id to the page view model,
 * collects that view model's state flows into Compose state, and hands them, with callbacks that
 * forward to the view model, to ComposeSftpPageContent while connected, or shows a centered
 * connecting message otherwise. System pickers run through three activity-result launchers: the
 * view model asks for one through an event stream, the page launches the matching intent, and the
 * chosen folder or file URIs go back into the view model. A preview popup is drawn in either
 * branch while preview state is not Idle. The announcement view model is taken from the hosting
 * activity's store rather than this page's.
 */
package sftp.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.LaunchIntentEvents
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.ComposeSftpPageViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.SftpAnnouncementViewModel
import app.events.ObserveAsEvents
import java.util.Locale
import preview.PreviewDownloadState as PreviewState
import theme.AppTheme

@Suppress("LongMethod")
@Composable
fun ComposeSftpPage(
    sessionId: Long,
    viewModel: ComposeSftpPageViewModel = viewModel(),
    announcementViewModel: SftpAnnouncementViewModel = viewModel(LocalActivity.current as ViewModelStoreOwner),
) {
    // Runs on every recomposition, not once, so the view model receives the same id again and
    // again; a new sessionId reaches it on the next composition.
    viewModel.updateCurrentSessionId(sessionId)

    // Each collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // reading a delegated value recomposes the page when that flow emits.
    val fileItems by viewModel.fileItems.collectAsStateWithLifecycle()
    val path by viewModel.path.collectAsStateWithLifecycle()
    val isConnected by viewModel.isConnected.collectAsStateWithLifecycle()
    val hostAddress by viewModel.hostAddress.collectAsStateWithLifecycle()
    val sftpRenameDialogRequest by viewModel.sftpRenameDialogRequest.collectAsStateWithLifecycle()
    val sftpSelectEditorDialogRequest by viewModel.sftpSelectEditorDialogRequest.collectAsStateWithLifecycle()
    val sortType by viewModel.sortType.collectAsStateWithLifecycle()
    val showHiddenFiles by viewModel.showHiddenFiles.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val showSelectionModeMorePopup by viewModel.showSelectionModeMorePopup.collectAsStateWithLifecycle()
    val showUploadActionsPopup by viewModel.showUploadActionsPopup.collectAsStateWithLifecycle()
    val previewState by viewModel.previewState.collectAsStateWithLifecycle()
    val downloadFolderDialogState by viewModel.downloadFolderDialogState.collectAsStateWithLifecycle()
    val filterQuery by viewModel.filterQuery.collectAsStateWithLifecycle()
    val selectionModeState by viewModel.selectionModeState.collectAsStateWithLifecycle()
    val deleteConfirmationState by viewModel.deleteConfirmationState.collectAsStateWithLifecycle()
    // This value is recomputed from the shared session helper on each recomposition of this page.
    // The queue is snapshot state, so a change to it recomposes the page.
    val hasCopyTasks by rememberUpdatedState(
        SessionManager.getInstance().sftpSessionHelper.copyTasksQueue.isNotEmpty()
    )
    // Copy-to mode is held only in this composable, not in the view model; remember keeps it
    // across recompositions, but it starts again as false when the page re-enters composition or
    // the activity is recreated.
    val isCopyToAction = remember {
        mutableStateOf(false)
    }

    // The context serves the result handlers for contentResolver and DocumentFile access, and the
    // resources supply the chooser title string.
    val context = LocalContext.current
    val resources = LocalResources.current

    // Handles the folder tree picked as the download target; a cancelled picker, a missing URI or
    // a failed tree lookup leaves the view model untouched.
    val downloadFolderLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    // Persisting read and write access keeps the chosen tree usable after this
                    // result callback returns, so later downloads can still write into it.
                    context.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // fromTreeUri can return null, in which case nothing is forwarded even though
                    // the permission was already taken.
                    DocumentFile.fromTreeUri(context, it)?.let { documentFile ->
                        viewModel.onDocumentFileRootForDownloadChosen(documentFile)
                    }
                }
            }
        }
    )

    // Handles files picked for upload; both branches send a list, so the view model gets one call
    // per pick whether one or many files were chosen.
    val uploadFilesLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val uri = intent.data
                    val clipData = intent.clipData
                    // With multiple selection the picker fills clipData; for example three picked
                    // files give three URIs in a single onUploadFileChosen call, and items without
                    // a URI are skipped.
                    if (clipData != null) {
                        val uriList = mutableListOf<Uri>()
                        for (i in 0 until clipData.itemCount) {
                            clipData.getItemAt(i)?.uri?.let {
                                uriList.add(it)
                            }
                        }
                        viewModel.onUploadFileChosen(uriList)
                    } else if (uri != null && DocumentFile.fromSingleUri(context, uri) != null) {
                        viewModel.onUploadFileChosen(listOf(uri))
                    }
                }
            }
        }
    )

    // Handles a folder tree picked as an upload source, in the same way as the download folder
    // handler but ending in onUploadFolderChosen.
    val uploadFolderLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let {
                    context.contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    DocumentFile.fromTreeUri(context, it)?.let { documentFile ->
                        viewModel.onUploadFolderChosen(documentFile)
                    }
                }
            }
        }
    )

    // Each event from the view model opens the system folder-tree picker, whose result arrives in
    // downloadFolderLauncher above.
    app.events.ObserveAsEvents(viewModel.chooseDownloadFolder) {
        downloadFolderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    // Same tree picker, but the result goes to the upload folder handler.
    app.events.ObserveAsEvents(viewModel.chooseUploadFolder) {
        uploadFolderLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
    }

    // The guide request is forwarded to the activity-scoped announcement view model, which owns
    // the onboarding display.
    app.events.ObserveAsEvents(viewModel.showSftpGuide) {
        announcementViewModel.onRequestShowSftpOnboarding()
    }

    // Builds a GET_CONTENT intent that accepts any MIME type, allows several files and limits the
    // results to openable content, then wraps it in a titled chooser.
    app.events.ObserveAsEvents(viewModel.chooseUploadFiles) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*".lowercase(Locale.getDefault())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        val chooseFile = Intent.createChooser(intent, resources.getString(R.string.select_file))
        uploadFilesLauncher.launch(chooseFile)
    }

    // The handler passes each value it receives to viewModel.onErrorViewFile.
    LaunchIntentEvents(viewModel.openDownloadedItemIntent) {
         viewModel.onErrorViewFile(it)
    }

    // The preview popup is composed whenever its state is not Idle, independent of the
    // connection state below.
    previewState.let { state ->
        if (state !is PreviewState.Idle) {
            // The popup gets the current non-Idle state and a cancel callback that returns control
            // to the view model.
            SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopup(state, { viewModel.onCancelShowPreview() }, currentComposer, 0)
        }
    }

    // Connection state decides between the full browser and the placeholder; every dialog and
    // popup flag is passed down only in the connected branch.
    if (isConnected) {
        // Most callbacks just forward to the view model, except onCopyToActionChanged, which
        // writes the local isCopyToAction state; delete confirmation reuses onActionClick with a
        // fixed action key.
        ComposeSftpPageContent(
            path = path,
            fileItems = fileItems,
            errorMessage = errorMessage,
            isCopyToAction = isCopyToAction.value,
            renameDialogRequest = sftpRenameDialogRequest,
            selectEditorRequest = sftpSelectEditorDialogRequest,
            sortType = sortType,
            filterState = filterQuery,
            selectionModeState = selectionModeState,
            hasCopyTasks = hasCopyTasks,
            showSelectionModeMorePopup = showSelectionModeMorePopup,
            showHiddenFiles = showHiddenFiles,
            downloadFolderDialogState = downloadFolderDialogState,
            showUploadActionsPopup = showUploadActionsPopup,
            deleteConfirmationState = deleteConfirmationState,
            confirmDeleteAction = { viewModel.onActionClick("sftp_option_title_delete_confirmed") },
            dismissDeleteRequest = { viewModel.onDismissDeleteRequest() },
            dismissUploadActionsPopup = { viewModel.onDismissUploadActionsPopup() },
            dismissDownloadFolderDialog = { viewModel.onDismissDownloadFolderDialog() },
            changeDownloadFolderAction = { viewModel.onChangeDownloadFolder() },
            onCopyToActionChanged = { isCopyToAction.value = it },
            onShowSelectionModeMorePopup = { viewModel.onShowSelectionModeMorePopup(it) },
            onOptionClick = { viewModel.onActionClick(it) },
            onDismissNewDirectory = { viewModel.onDismissNewDirectory() },
            onNewDirectoryNameChange = { viewModel.onNewDirectoryName(it) },
            onConfirmRename = { oldName, newName -> viewModel.onConfirmRename(oldName, newName) },
            refreshAction = { viewModel.clearErrorMessage() },
            onFileItemClick = { fileItem -> viewModel.onFileItemClick(fileItem) },
            onFileItemLongClick = { fileItem -> viewModel.onFileItemLongClick(fileItem) },
            onFilterQueryChange = {
                viewModel.onFilterQueryChange(it)
            },
            dismissEditDialog = {
                viewModel.onDismissEditDialogRequest()
            },
            onConfirmEditAction = { command ->
                viewModel.onConfirmEditCommand(command)
            }
        )
    } else {
        // The placeholder fills the screen with the theme background, leaves room for the
        // navigation bar, adds 50dp of top padding and centers its text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppTheme.colors.background)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(top = 50.dp),
            contentAlignment = Alignment.Center,
        ) {
            // hostAddress is inserted into the connecting_to string resource, so the text changes
            // as soon as the view model emits a new address.
            Text(
                text = stringResource(id = R.string.connecting_to, hostAddress),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
            )
        }
    }
}

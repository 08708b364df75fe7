/*
 * Hosts the snippet editor fragment under a row with close and save buttons, and connects it
 * through the view model to the screen's callbacks. The view model is keyed by snippetId, attached
 * on each composition, and its fragmentActions are collected. A save reads the stored snippet back
 * and reports it, a close calls onCloseSnippetDialog, and any other action goes to onOpenPicker.
 * The save button calls the fragment held in state, enabled by isSaveEnabled.
 */
package snippeteditor

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen as SnippetEditorFragment
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetEditorScreenViewModel
import locator.ServiceLocator2

/**
 * The snippet editor (the SnippetEditorScreen fragment) with close and save buttons, for snippet
 * snippetId (a new snippet, in package packageId, when no snippet has that id). A save reports the
 * snippet's local id and its script as stored; a close from the button or the fragment calls
 * onCloseSnippetDialog. isSidePanel tells the fragment it sits in the terminal's side panel. The
 * package and hosts pickers the fragment asks for go to onOpenPicker; onFragment gets the fragment.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SnippetEditorScreen(
    modifier: Modifier,
    isSidePanel: Boolean,
    source: SnippetSourceOrigin,
    snippetId: Long,
    showSelectPackage: Boolean,
    onCloseSnippetDialog: () -> Unit,
    onSaveSnippet: (Long, String) -> Unit,
    packageId: Long = -1L,
    closeLabel: Int = R.string.close,
    model: SnippetEditorScreenViewModel = viewModel(key = "snippet_editor_dialog_$snippetId"),
    onOpenPicker: (SnippetEditorScreenViewModel.FragmentAction) -> Unit = {},
    onFragment: (SnippetEditorFragment) -> Unit = {},
) {
    // This is a plain call in the composable body, so it runs again on every recomposition.
    SnippetEditorScreenViewModel.attach(model)
    // Keyed on model, so collection restarts only when a different view model instance is passed
    // in.
    LaunchedEffect(model) {
        model.fragmentActions.collect { action ->
            when (action) {
                is SnippetEditorScreenViewModel.FragmentAction.SnippetSaved -> {
                    // A saved id of zero or less falls back to the screen's own snippetId. For
                    // example, action 57 reports 57, while action 0 with snippetId 12 reports 12.
                    val savedId = if (action.snippetId > 0) action.snippetId else snippetId
                    val saved = ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(savedId)
                    // The script is read back from the database; if no row is found for savedId,
                    // an empty string is reported.
                    onSaveSnippet(savedId, saved?.expression.orEmpty())
                }
                SnippetEditorScreenViewModel.FragmentAction.CloseScreen -> onCloseSnippetDialog()
                else -> onOpenPicker(action)
            }
        }
    }
    // The bundle is rebuilt only when snippetId, isSidePanel or packageId changes. The snippet
    // parcel is added only for a positive id that exists in the database; otherwise the fragment
    // gets just the package id and the panel flag.
    val args = remember(snippetId, isSidePanel, packageId) {
        Bundle().apply {
            if (snippetId > 0) {
                ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(snippetId)
                    ?.let { putParcelable("bundle_snippet_key", it as SnippetDBModel) }
            }
            putLong("bundle_package_id_key", packageId)
            putBoolean("bundle_is_panel_terminal_key", isSidePanel)
        }
    }
    // Filled in from AndroidFragment's onUpdate; until then the save button's tap does nothing.
    var fragment by remember { mutableStateOf<SnippetEditorFragment?>(null) }
    val isSaveEnabled by model.isSaveEnabled.collectAsStateWithLifecycle()
    Column(modifier) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onCloseSnippetDialog) { Text(stringResource(closeLabel)) }
            TextButton(onClick = { fragment?.saveSnippetAction() }, enabled = isSaveEnabled) {
                Text(stringResource(R.string.save))
            }
        }
        // weight(1f) lets the fragment take all the height left below the button row.
        AndroidFragment<SnippetEditorFragment>(
            modifier = Modifier.fillMaxWidth().weight(1f),
            arguments = args,
            onUpdate = { fragment = it; onFragment(it) },
        )
    }
}

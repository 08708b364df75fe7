/*
 * Shows the step where one snippet's variables are filled in before it runs. The snippet id comes
 * from the nav route first and the dialog state second. The snippet is loaded once per id, and the
 * SnippetVariableSetup fragment is hosted under a top bar. The view model links both sides: Run
 * sends it a ComposeAction, and the FragmentAction events it emits become onSnippetExecute and
 * onDismissRequest calls.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.events.ObserveAsEvents
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.snippets.SnippetVariableSetup
import com.server.auditor.ssh.client.fragments.snippets.SnippetVariableSetupArgs
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel.ComposeAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetVariableSetupScreenViewModel.FragmentAction
import locator.ServiceLocator2

/**
 * The variables of the snippet the destination names, filled in by the SnippetVariableSetup
 * fragment; Run in the top bar sends the snippet with them to the terminal and closes the dialog.
 * Back returns to the list when the dialog was opened on it.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeSnippetVariablesScreen(
    navigationSuiteType: NavigationSuiteType,
    dialogState: TerminalSnippetDialogState,
    onNavigateBack: () -> Unit,
    onDismissRequest: () -> Unit,
    onSnippetExecute: (String) -> Unit,
    onSnippetVariablesProvided: (Long) -> Unit,
    model: SnippetVariableSetupScreenViewModel = viewModel(),
) {
    // The snippet is the one the destination's route names (a snippet tapped in the dialog's list);
    // the dialog state names one only when the dialog was opened for it.
    val routeSnippetId = (LocalViewModelStoreOwner.current as? NavBackStackEntry)
        ?.toRoute<TerminalSnippetsNavGraph.SnippetVariableSetup>()?.snippetId
    // The route id wins. With neither a route id nor a Presented dialog state, the id is null and
    // no fragment is shown.
    val snippetId = routeSnippetId ?: (dialogState as? TerminalSnippetDialogState.Presented)?.snippetId
    // Keyed on the id, so the database lookup runs again only when the id changes, not on each
    // recomposition.
    val snippet = remember(snippetId) {
        // A null id or a lookup that yields null leaves snippet null, which blanks the title and
        // skips the fragment.
        snippetId?.let { ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(it) }?.let { SnippetItem(it) }
    }
    // Called on each recomposition, before the model's flows are collected below.
    SnippetVariableSetupScreenViewModel.attach(model)
    // The lifecycle-aware collection pauses while the screen is below the started state, and Run
    // follows the model's flag.
    val isRunEnabled by model.isRunButtonEnabled.collectAsStateWithLifecycle()
    ObserveAsEvents(model.fragmentActions) { action ->
        when (action) {
            is FragmentAction.SendSnippet -> {
                // The script goes to onSnippetExecute before the dialog is dismissed, so it is
                // handed over while this screen is still composed.
                onSnippetExecute(action.script)
                onDismissRequest()
            }
            // A dismiss from the fragment side closes the dialog without running anything.
            FragmentAction.Dismiss -> onDismissRequest()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(snippet?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { model.sendComposeAction(ComposeAction.SendSnippet) }, enabled = isRunEnabled) {
                        // Run does not send by itself. It asks the model, and the send happens
                        // only when a SendSnippet event returns to the observer above.
                        Text(stringResource(R.string.run_snippet))
                    }
                    IconButton(onClick = onDismissRequest) {
                        // Close dismisses the whole dialog, while the back arrow only calls
                        // onNavigateBack.
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPaddings ->
        if (snippet != null) {
            // Created only once the snippet is loaded. Its arguments are built from that item, and
            // the Scaffold padding keeps the fragment clear of the top bar.
            AndroidFragment<SnippetVariableSetup>(
                arguments = SnippetVariableSetupArgs(snippet, -1, true, SnippetSourceOrigin.SNIPPETS_PANEL).toBundle(),
                modifier = Modifier.padding(innerPaddings),
            )
        }
    }
}

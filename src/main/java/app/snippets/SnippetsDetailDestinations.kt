/*
 * Registers the snippets detail-pane destinations and the editor pane they lead to. The details
 * routes for a snippet or package navigate straight to their editor and drop themselves from the
 * back stack. The run route picks hosts, asks for variable values when needed, then opens the
 * execute-connections route. Pickers hand results back through the previous back stack entry's
 * saved state under fixed keys, which SnippetEditorPane reads and removes. backOr pops the stack
 * when an entry lies below, and otherwise closes the detail pane through the caller's callback.
 */
package app.snippets

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.collectNavigationResult as observeSavedStateValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen as SnippetEditorFragment
import com.server.auditor.ssh.client.models.snippet.SnippetSourceOrigin
import snippeteditor.SnippetEditorScreen
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetEditorScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.ComposeRunSnippetHostsSelectScreen
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.snippets.SnippetScriptStructureInteractor
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeSnippetVariablesScreen
import com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState
import functions.Action0
import locator.ServiceLocator2


/** Hosts the snippet editor fragment for snippet id (-1: a new one, in package packageId). */
@Composable
internal fun SnippetEditorPane(
    navController: NavHostController,
    entry: NavBackStackEntry,
    snippetId: Long,
    packageId: Long,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    close: () -> Unit,
) {
    // The view model is keyed by snippet id, so each id gets its own instance and returning to the
    // same id reuses it.
    val model: SnippetEditorScreenViewModel = viewModel(key = "snippet_editor_$snippetId")
    // Set on every recomposition: the editor is in panel mode only with a navigation rail.
    model.isInPanel = navigationSuiteType == NavigationSuiteType.NavigationRail
    val hasUnsavedChanges by model.hasUnsavedChanges.collectAsStateWithLifecycle()
    // Forwards each change of the unsaved flag to the caller.
    LaunchedEffect(hasUnsavedChanges) { onHasUnsavedChanges(hasUnsavedChanges) }
    // Reports the edited id while this pane is composed, and null when it leaves or the id
    // changes. Ids of 0 or below, such as -1 for a new snippet, are reported as null.
    DisposableEffect(snippetId) {
        onEditingIdChanged(snippetId.takeIf { it > 0 })
        onDispose { onEditingIdChanged(null) }
    }
    // The hosted fragment, set through onFragment once the editor creates it. A package result can
    // only be delivered after that.
    var fragment by remember { mutableStateOf<SnippetEditorFragment?>(null) }
    // The package picker hands its pick back here; the editor takes it as its package result.
    val pickedPackageId = entry.observeSavedStateValue<Long>("selected_package_id")
    // The effect is keyed on both values, so a pick that arrives before the fragment exists is
    // delivered once the fragment does.
    LaunchedEffect(pickedPackageId, fragment) {
        val picked = pickedPackageId ?: return@LaunchedEffect
        val editor = fragment ?: return@LaunchedEffect
        // The key is removed before delivery so the same pick isn't sent again when this effect
        // reruns.
        entry.savedStateHandle.remove<Long>("selected_package_id")
        editor.parentFragmentManager.setFragmentResult("SELECT_PACKAGE_REQUEST_KEY", bundleOf("extraPackageIdKey" to picked))
    }
    // The hosts picked for the snippet: links kept for hosts still picked, new ones for the others.
    // Taken during composition, before the editor's views are made again, so they show them.
    val pickedHostIds = entry.observeSavedStateValue<LongArray>("selected_host_ids")
    if (pickedHostIds != null) {
        val picked = pickedHostIds.toList()
        // Removed at once so the next recomposition doesn't apply the same pick again.
        entry.savedStateHandle.remove<LongArray>("selected_host_ids")
        // Say hosts 1 and 2 are linked and 2 and 3 are picked. The link to 2 is kept, the link to
        // 1 is dropped, and a new link to 3 is added. For a new snippet the new link has no
        // snippet id.
        val kept = model.currentSnippetHosts.filter { it.hostId in picked }
        model.currentSnippetHosts.clear()
        model.currentSnippetHosts.addAll(kept)
        picked.filter { id -> kept.none { it.hostId == id } }
            .forEach { model.currentSnippetHosts.add(SnippetHostDBModel(snippetId.takeIf { it > 0 }, it)) }
        // Recomputes the unsaved flag now that the host list has changed.
        model.updateHasUnsavedChanges()
    }
    // Saving reports changed data, then closes. The picker actions become navigation to the
    // package picker, or to the host linker with the current host ids. Other actions are ignored.
    SnippetEditorScreen(
        Modifier.fillMaxSize(), false, SnippetSourceOrigin.SNIPPETS_PANEL, snippetId, true,
        onCloseSnippetDialog = close,
        onSaveSnippet = { _, _ -> onDataChanged(); close() },
        packageId = packageId,
        closeLabel = android.R.string.cancel,
        model = model,
        onOpenPicker = { action ->
            when (action) {
                is SnippetEditorScreenViewModel.FragmentAction.OpenSnippetPackages ->
                    navController.navigate(SnippetsNavGraphRoute.SelectPackageRoute(action.vaultKeyId))
                is SnippetEditorScreenViewModel.FragmentAction.OpenHostsSelection ->
                    navController.navigate(SnippetsDetailRoute.LinkHosts(snippetId, action.hostIds))
                else -> Unit
            }
        },
        onFragment = { fragment = it },
    )
}

/**
 * Pops when an entry lies below this one, so stacked detail screens unwind one at a time. At the
 * root it closes the whole detail pane instead.
 */
internal fun NavHostController.backOr(dismissDetailPane: () -> Unit) {
    if (previousBackStackEntry != null) popBackStack() else dismissDetailPane()
}

fun NavGraphBuilder.snippetEditorDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // Registers the SelectPackageRoute destination that the editor's package action navigates to.
    registerSelectPackageRoute(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
    // The host linker writes its pick to the previous entry's saved state under selected_host_ids
    // before going back, where SnippetEditorPane reads it. With no previous entry the write is
    // skipped and the pane closes.
    composable<SnippetsDetailRoute.LinkHosts> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.LinkHosts>()
        // The Save label is passed as the picker's confirm-button content.
        ComposeRunSnippetHostsSelectScreen(
            route.snippetId, { navController.backOr(dismissDetailPane) }, route.hostIds, { Text(stringResource(R.string.save)) },
        ) { hostIds ->
            navController.previousBackStackEntry?.savedStateHandle?.set("selected_host_ids", hostIds.toLongArray())
            navController.backOr(dismissDetailPane)
        }
    }
    composable<SnippetsDetailRoute.EditSnippet> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.EditSnippet>()
        SnippetEditorPane(navController, entry, route.id, -1L, navigationSuiteType, onDataChanged, onEditingIdChanged, onHasUnsavedChanges) {
            // Both cancel and a completed save leave through backOr.
            navController.backOr(dismissDetailPane)
        }
    }
}

fun NavGraphBuilder.snippetDetailsDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // A snippet's details are its editor (the first commit's "Edit screen for Snippet Details"):
    // opened as the editor destination, which feeds the discard-changes check.
    composable<SnippetsDetailRoute.SnippetDetails> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.SnippetDetails>()
        // Keyed on the route, so the redirect runs once per entry. popUpTo inclusive removes the
        // details entry, so going back from the editor skips it.
        LaunchedEffect(route) {
            navController.navigate(SnippetsDetailRoute.EditSnippet(route.id)) {
                popUpTo<SnippetsDetailRoute.SnippetDetails> { inclusive = true }
            }
        }
    }
}


/** The package editor (EditPackageRoute, registered once by registerEditPackageRoute), which PackageDetails and NewPackage open. */
fun NavGraphBuilder.packageEditorDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // Only adapts the arguments and registers the package editor route.
    androidx.navigation.o1_2.of(this).registerEditPackageRoute(
        androidx.navigation.r1_2.of(navController),
        f1.c0_2.of(navigationSuiteType).o(),
        onDataChanged, onEditingIdChanged, onHasUnsavedChanges, dismissDetailPane,
    )
}

fun NavGraphBuilder.packageDetailsDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<SnippetsDetailRoute.PackageDetails> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.PackageDetails>()
        // Same redirect as snippet details: opens the package editor for the id, with false as its
        // second argument, and removes the details entry from the stack.
        LaunchedEffect(route) {
            navController.navigate(SnippetsNavGraphRoute.EditPackageRoute(route.id, false)) {
                popUpTo<SnippetsDetailRoute.PackageDetails> { inclusive = true }
            }
        }
    }
}


/**
 * Run a snippet: choose the target hosts, then run it on them (ExecuteSnippetConnectionsRoute,
 * registered by registerExecuteSnippetsConnectionsRoute) with the snippet's stored script, or, when
 * it has variables, with the script their step (ComposeSnippetVariablesScreen) fills in.
 */
fun NavGraphBuilder.runSnippetDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // Registers the execute-connections route that the run destination navigates to once hosts and
    // script are known.
    ComposeExecuteSnippetConnectionsScreenKt.registerExecuteSnippetsConnectionsRoute(
        androidx.navigation.o1_2.of(this),
        androidx.navigation.r1_2.of(navController),
        f1.c0_2.of(navigationSuiteType).o(),
        Action0 { onDataChanged() },
        Action0 { dismissDetailPane() },
    )
    composable<SnippetsDetailRoute.RunSnippet> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.RunSnippet>()
        // A null script is sent as an empty string. Every run removes RunSnippet from the stack.
        val run = { hostIds: List<Long>, script: String?, closeAfterRun: Boolean ->
            navController.navigate(
                SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute(hostIds, route.snippetId, script.orEmpty(), closeAfterRun),
            ) {
                // Leaving the run goes back to the snippets list, not to this host picker.
                popUpTo<SnippetsDetailRoute.RunSnippet> { inclusive = true }
            }
        }
        // Hosts chosen for a snippet with variables: the terminal dialog's variables step asks for them first.
        var variablesFor by remember { mutableStateOf<Pair<List<Long>, Boolean>?>(null) }
        // While hosts wait for variable values, the variables step replaces the host picker. Back
        // returns to the picker by clearing this state, not by navigating.
        variablesFor?.let { (hostIds, closeAfterRun) ->
            ComposeSnippetVariablesScreen(
                navigationSuiteType, TerminalSnippetDialogState.Presented(route.snippetId),
                onNavigateBack = { variablesFor = null },
                // Run sends the filled script, then dismisses: by then the run is on top and stays.
                onDismissRequest = { if (navController.currentBackStackEntry == entry) navController.backOr(dismissDetailPane) },
                onSnippetExecute = { script -> run(hostIds, script, closeAfterRun) },
                onSnippetVariablesProvided = {},
            )
            // Stops here so the host picker isn't composed under the variables step.
            return@composable
        }
        // If no snippet is found by its local id, the picker's result is dropped and nothing
        // navigates.
        ComposeRunSnippetHostsSelectScreen(route.snippetId, { navController.backOr(dismissDetailPane) }) { hostIds ->
            val snippet = ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(route.snippetId)
                ?: return@ComposeRunSnippetHostsSelectScreen
            val structure = SnippetScriptStructureInteractor(TermiusStorage.getInstance())
            // The stored script structure is parsed and its variables counted. With any variables,
            // the hosts and the close-after-run default wait for the variables step.
            if (structure.countVariables(structure.parseScriptStructure(snippet.scriptStructure)) > 0) {
                variablesFor = hostIds to snippet.closeAfterRunDefault
            } else {
                // With no variables, the stored expression runs directly as the script.
                run(hostIds, snippet.expression, snippet.closeAfterRunDefault)
            }
        }
    }
}

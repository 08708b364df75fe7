// DRAFT (part6b): src/main/java/app/snippets/SnippetsDetailDestinations.kt (with NewSnippetsDestinations.kt.draft).
// Move both in together with fragments/snippets/SnippetEditorScreen.kt (these host it); checked with kotlinc at 04:15.
// Still to do: SnippetsView (app/snippets2) must turn ComposeAction.NewSnippet/NewPackage/RunSnippet and item clicks
// into navigate(SnippetsDetailRoute.*) so these destinations are reached.
package app.snippets

import android.os.Bundle
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.fragments.snippets.SnippetEditorScreen
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetEditorScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SnippetsNavGraphRoute
import kotlinx.serialization.Serializable
import locator.ServiceLocator2


/** Hosts the snippet editor fragment for snippet id (-1: a new one, in package packageId). */
@Composable
internal fun SnippetEditorPane(
    snippetId: Long,
    packageId: Long,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    close: () -> Unit,
) {
    val model: SnippetEditorScreenViewModel = viewModel(key = "snippet_editor_$snippetId")
    SnippetEditorScreenViewModel.attach(model)
    model.isInPanel = navigationSuiteType == NavigationSuiteType.NavigationRail
    val hasUnsavedChanges by model.hasUnsavedChanges.collectAsStateWithLifecycle()
    LaunchedEffect(hasUnsavedChanges) { onHasUnsavedChanges(hasUnsavedChanges) }
    DisposableEffect(snippetId) {
        onEditingIdChanged(snippetId.takeIf { it > 0 })
        onDispose { onEditingIdChanged(null) }
    }
    LaunchedEffect(model) {
        model.fragmentActions.collect { action ->
            when (action) {
                is SnippetEditorScreenViewModel.FragmentAction.SnippetSaved -> { onDataChanged(); close() }
                SnippetEditorScreenViewModel.FragmentAction.CloseScreen -> close()
                else -> Unit // hosts/package pickers: TODO route to the pickers (registerSelectPackageRoute, ...)
            }
        }
    }
    val args = Bundle().apply {
        if (snippetId > 0) {
            ServiceLocator2.getInstance().getSnippetDBAdapter().getItemByLocalId(snippetId)
                ?.let { putParcelable("bundle_snippet_key", it as SnippetDBModel) }
        }
        putLong("bundle_package_id_key", packageId)
    }
    var fragment by remember { mutableStateOf<SnippetEditorScreen?>(null) }
    val isSaveEnabled by model.isSaveEnabled.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = close) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = { fragment?.saveSnippetAction() }, enabled = isSaveEnabled) {
                Text(stringResource(R.string.save))
            }
        }
        AndroidFragment<SnippetEditorScreen>(
            modifier = Modifier.fillMaxWidth().weight(1f),
            arguments = args,
            onUpdate = { fragment = it },
        )
    }
}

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
    composable<SnippetsDetailRoute.EditSnippet> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.EditSnippet>()
        SnippetEditorPane(route.id, -1L, navigationSuiteType, onDataChanged, onEditingIdChanged, onHasUnsavedChanges) {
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
    composable<SnippetsDetailRoute.SnippetDetails> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.SnippetDetails>()
        SnippetEditorPane(route.id, -1L, navigationSuiteType, onDataChanged, {}, {}) { navController.backOr(dismissDetailPane) }
    }
}


/** The package editor (EditPackageRoute, registered once by registerEditPackageRoute) for edit, details and new. */
fun NavGraphBuilder.packageEditorDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    dismissDetailPane: () -> Unit,
) {
    androidx.navigation.o1_2.of(this).registerEditPackageRoute(
        androidx.navigation.r1_2.of(navController),
        f1.c0_2.of(navigationSuiteType).o(),
        onDataChanged, onEditingIdChanged, onHasUnsavedChanges, dismissDetailPane,
    )
    composable<SnippetsDetailRoute.EditPackage> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.EditPackage>()
        LaunchedEffect(route) {
            navController.navigate(SnippetsNavGraphRoute.EditPackageRoute(route.id, false)) {
                popUpTo<SnippetsDetailRoute.EditPackage> { inclusive = true }
            }
        }
    }
}

fun NavGraphBuilder.packageDetailsDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    composable<SnippetsDetailRoute.PackageDetails> { entry ->
        val route = entry.toRoute<SnippetsDetailRoute.PackageDetails>()
        LaunchedEffect(route) {
            navController.navigate(SnippetsNavGraphRoute.EditPackageRoute(route.id, false)) {
                popUpTo<SnippetsDetailRoute.PackageDetails> { inclusive = true }
            }
        }
    }
}


/** Run a snippet: straight to the run screen of the snippet with no hosts picked yet (host picker missing). */
fun NavGraphBuilder.runSnippetDestination(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // TODO: ComposeRunSnippetHostsSelectScreen (missing body) picks hosts, then
    // navController.navigate(SnippetsNavGraphRoute.ExecuteSnippetConnectionsRoute(hostIds, snippetId, script, closeAfter));
    // registerExecuteSnippetsConnectionsRoute (Java, minified forms) registers that route.
    composable<SnippetsDetailRoute.RunSnippet> { }
}

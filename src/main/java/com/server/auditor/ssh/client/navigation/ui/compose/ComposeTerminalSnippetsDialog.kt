/*
 * Builds the full-screen terminal snippets dialog and the two fragment-backed screens it can show.
 * The dialog is drawn only while its state is Presented, and it runs its own navigation graph with
 * four destinations: command history, the snippet list, the snippet editor and variable setup.
 * Chosen, saved or history commands leave through onSnippetExecute, and snippet ids needing
 * variables leave through onSnippetVariablesProvided. The list and history screens wrap an Android
 * fragment in a Scaffold and react to that fragment through the view model's fragmentActions event
 * stream. The dialog's NavHostController reaches the list screen through a composition local.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import adaptive.WindowWidthTypeResolver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.d0_2
import androidx.navigation.r1_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import app.ui.components.DefaultEmptyScreen
import app.events.ObserveAsEvents
import fragments.TerminalHistoryFragment
import fragments.TerminalSnippetsFragment
import app.snippets.SnippetsEmptyScreen
import theme.AppTheme
import vaults.EmptyScreenState
import vaults.VaultsState as VaultsSelectorState

/**
 * The caller owns visibility: passing any state other than Presented hides the dialog, and
 * onDismissRequest only reports that the user asked to close it.
 */
@Composable
fun ComposeTerminalSnippetDialog(
    showDialog: TerminalSnippetDialogState,
    onDismissRequest: () -> Unit,
    onSnippetExecute: (String) -> Unit,
    onSnippetVariablesProvided: (Long) -> Unit,
    historyCommands: List<String>,
    model: HomeScreenViewModel = viewModel()
) {
    // These two values are read before the early return, so they are evaluated on every
    // composition, even while the dialog is hidden.
    val vaultsSelectorState by model.vaultsSelectorStateFlow.collectAsStateWithLifecycle()
    val navigationSuiteType =
        NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    // Because the remember below sits after this return, hiding the dialog drops the remembered
    // start destination, and the next Presented state computes it again.
    if (showDialog !is TerminalSnippetDialogState.Presented) return
    // The remember has no keys, so the start destination is fixed while the dialog stays shown.
    // For example, Presented with snippetId 42 opens on SnippetVariableSetup(42), and a later id
    // change while shown does not move it.
    val startDestination by remember {
        mutableStateOf<Any>(
            if (showDialog.snippetId == null) {
                TerminalSnippetsNavGraph.Snippets
            } else {
                TerminalSnippetsNavGraph.SnippetVariableSetup(showDialog.snippetId)
            }
        )
    }

    // Back presses and taps outside both call onDismissRequest, and the dialog takes the full
    // window width instead of the platform's narrower default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        // The builder receives the controller of this nested graph, so navigation here never
        // touches the host screen's graph.
        TerminalDynamicStartDestinationNavHost(
            startDestination = startDestination,
            builder = { navController ->
                composable<TerminalSnippetsNavGraph.CommandHistory> { entry ->
                    SnippetsDialogContent(
                        historyCommands, navigationSuiteType.toString(), onDismissRequest, onSnippetExecute,
                        r1_2.of(navController)
                    ).invoke(q.d_2.of(this), d0_2.of(entry), r_2.of(currentComposer), 0)
                }
                composable<TerminalSnippetsNavGraph.Snippets> { entry ->
                    CompositionLocalProvider(LocalTerminalSnippetsNavController provides navController) {
                        // The vaults state is passed wrapped in rememberUpdatedState, so this
                        // content reads the latest collected value without being rebuilt.
                        SnippetsDialogNavContent(
                            navigationSuiteType.toString(), onDismissRequest, onSnippetExecute, r1_2.of(navController),
                            model, j6_2.of(rememberUpdatedState(vaultsSelectorState))
                        ).invoke(q.d_2.of(this), d0_2.of(entry), r_2.of(currentComposer), 0)
                    }
                }
                // A snippet saved in the editor runs in the terminal, as a picked one does.
                composable<TerminalSnippetsNavGraph.SnippetEditor> { entry ->
                    SnippetDialogContent(
                        WindowWidthTypeResolver.resolve(currentWindowAdaptiveInfo()), showDialog, navController, onDismissRequest,
                        onCreate = { onSnippetExecute(it.script.orEmpty()) }, onEdit = { onSnippetExecute(it.script.orEmpty()) }
                    )(this, entry)
                }
                composable<TerminalSnippetsNavGraph.SnippetVariableSetup> {
                    // Going back from here pops only within the dialog's graph, while
                    // onDismissRequest closes the whole dialog.
                    ComposeSnippetVariablesScreen(
                        navigationSuiteType = navigationSuiteType,
                        dialogState = showDialog,
                        onNavigateBack = { navController.navigateUp() },
                        onDismissRequest = onDismissRequest,
                        onSnippetExecute = onSnippetExecute,
                        onSnippetVariablesProvided = onSnippetVariablesProvided
                    )
                }
            }
        )
    }
}

/** The dialog's navigation, for the snippets screen that its graph entry builds without it (its add button). */
internal val LocalTerminalSnippetsNavController = staticCompositionLocalOf<NavHostController?> { null }

/**
 * Expects LocalTerminalSnippetsNavController to be provided, as the Snippets destination does;
 * without it the add button does nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ComposeTerminalSnippetsScreen(
    modifier: Modifier = Modifier,
    navigationSuiteType: NavigationSuiteType,
    onBack: () -> Unit,
    onSnippetExecute: (String) -> Unit,
    onSnippetVariablesProvided: (Long) -> Unit,
    onSearchClick: () -> Unit,
    vaultsState: VaultsSelectorState,
    onNavigateUp: () -> Unit,
    model: SnippetsScreenViewModel = viewModel()
) {
    // This call sits directly in the composable body, so it runs on every recomposition, not only
    // the first.
    SnippetsScreenViewModel.attach(model)
    // Events from the hosted fragment are handled here. Any action type not matched below is
    // ignored.
    ObserveAsEvents(model.fragmentActions) { action ->
        when (action) {
            is SnippetsScreenViewModel.Action.UpdatePackage -> model.updateCurrentPackage(action.packageName)
            is SnippetsScreenViewModel.Action.SnippetVariables -> {
                // A variables request is forwarded only when its destination is
                // SnippetVariableSetup, and only its snippet id leaves this screen.
                if (action.destination is TerminalSnippetsNavGraph.SnippetVariableSetup) {
                    onSnippetVariablesProvided(action.destination.snippetId)
                }
            }
            is SnippetsScreenViewModel.Action.Close -> {
                // The action's id is sent as the command to run, and the screen closes after it.
                onSnippetExecute(action.id)
                onBack()
            }
            else -> {}
        }
    }
    // This is null when the screen is composed outside a provider.
    val navController = LocalTerminalSnippetsNavController.current
    val currentPackageName by model.currentPackageName.collectAsStateWithLifecycle()
    val isSearchModeState by model.isSearchMode.collectAsStateWithLifecycle()
    val searchQueryFieldState by model.searchQueryFieldValue.collectAsStateWithLifecycle()
    val sortingMode by model.snippetsScreenSortingMode.collectAsStateWithLifecycle()
    val showSortTypeSelector by model.showSortTypeSelector.collectAsStateWithLifecycle()
    val emptyScreenState by model.emptyScreenStateFlow.collectAsStateWithLifecycle()

    // This reruns whenever vaultsState changes. The vault mode is applied before the current
    // package is reloaded by id, so the reload sees the new mode.
    LaunchedEffect(vaultsState) {
        model.onVaultsModeUpdated(vaultsState)
        model.updateCurrentPackage(model.currentPackageId)
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    SnippetsTopBarTitle(vaultsState, onNavigateUp, currentPackageName)
                },
                navigationIcon = {
                    SnippetsTopBarNavigationIcon(currentPackageName, model, onBack)
                },
                actions = {
                    SnippetsTopBarActions(
                        model,
                        onSearchClick,
                        isSearchModeState,
                        searchQueryFieldState,
                        sortingMode,
                        showSortTypeSelector
                    )
                    IconButton(onClick = { navController?.navigate(TerminalSnippetsNavGraph.SnippetEditor()) }) {
                        // The add button opens SnippetEditor with its default arguments on the
                        // dialog's own controller.
                        Icon(Icons.Default.Add, stringResource(R.string.snippet_new))
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.topBarBackground)
            )
        },
        content = { innerPaddings ->
            Box(Modifier.padding(innerPaddings)) {
                // The Box stacks its children in order, so the empty screen drawn after the
                // fragment covers it, and only while the state is Loading.
                AndroidFragment<TerminalSnippetsFragment>()
                if (emptyScreenState is EmptyScreenState.Loading) {
                    SnippetsEmptyScreen(emptyScreenState, Modifier)
                }
            }
        }
    )
}

/**
 * Shows the terminal's command history in a fragment. Running a command also closes the whole
 * dialog, while the back icon only navigates back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComposeCommandsHistoryScreen(
    historyCommands: List<String>,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onSnippetExecute: (String) -> Unit,
    onNavigateBack: () -> Unit,
    model: TerminalHistoryScreenViewModel = viewModel()
) {
    // Like the attach call in the snippets screen, this runs on each recomposition.
    TerminalHistoryScreenViewModel.attach(model)
    // The model's list is cleared and refilled on every composition, so it always matches the
    // latest historyCommands, including when that list is empty.
    model.commands.clear()
    model.commands.addAll(historyCommands)

    // The top bar starts Empty and changes only through UpdateState events. It lives as long as
    // this screen stays composed.
    var commandsHistoryState by remember {
        mutableStateOf<TerminalHistoryScreenViewModel.CommonTopBarState>(TerminalHistoryScreenViewModel.CommonTopBarState.Empty)
    }
    ObserveAsEvents(model.fragmentActions) { event ->
        when (event) {
            is TerminalHistoryScreenViewModel.HistoryEvent.Execute -> {
                // The command runs first, then the dialog is dismissed.
                onSnippetExecute(event.command)
                onDismissRequest()
            }

            is TerminalHistoryScreenViewModel.HistoryEvent.UpdateState -> {
                commandsHistoryState = event.state
            }
        }
    }
    // The save action goes to the model tagged with R.id.save, and the fragment side answers it
    // through fragmentActions.
    val onSave: () -> Unit = {
        model.sendComposeAction(TerminalHistoryScreenViewModel.ComposeAction.Save(R.id.save))
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    CommandsHistoryTopBarTitle(commandsHistoryState)
                },
                navigationIcon = {
                    CommandsHistoryTopBarNavigationIcon(model, onNavigateBack, commandsHistoryState)
                },
                actions = {
                    CommandsHistoryTopBarActions(onSave, model, commandsHistoryState)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppTheme.colors.topBarBackground)
            )
        },
        content = { innerPaddings ->
            Box(Modifier.padding(innerPaddings)) {
                // The fragment fills the Box so the empty screen can overlay it at the same size.
                AndroidFragment<TerminalHistoryFragment>(modifier = Modifier.fillMaxSize())
                // The empty screen is based on the argument list, not on the model's copy,
                // although the two hold the same items after the refill above.
                if (historyCommands.isEmpty()) {
                    DefaultEmptyScreen(
                        ImageVector.vectorResource(R.drawable.menu_history),
                        stringResource(R.string.empty_title_command_history),
                        stringResource(R.string.empty_hint_command_history)
                    )
                }
            }
        }
    )
}

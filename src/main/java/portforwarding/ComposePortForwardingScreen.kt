/*
 * Shows the port forwarding rules screen as an adaptive list–detail layout. The list pane hosts a
 * fragment with the rules under a vault top bar, and the detail pane hosts a nav graph for editing
 * a rule and picking related items. ComposePortForwardingScreen collects state from three
 * activity-scoped view models and passes plain values and callbacks to
 * PortForwardingScreenContent, which splits them between the two panes. Requests from the fragment
 * to open a rule go through the dirty check first: unsaved edits raise a discard dialog that holds
 * the requested key, and otherwise the navigator moves straight to the detail pane. While the
 * detail pane is shown, the app navigation bar and the add button are hidden.
 */
package portforwarding

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import androidx.compose.material3.adaptive.layout.rememberPaneExpansionState
import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.NavigableListDetailPaneScaffold
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.calculateScaffoldDirective
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.DirtyCheckViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.PortForwardingScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import app.ui.components.DynamicStartDestinationNavHost
import common.VaultsTopBar
import app.events.ObserveAsEvents
import app.events.ObserveAsEvents as CollectActions
import fragments.PortForwardingRulesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vaultaccess.NoVaultAccessScreen as BackToPersonalVaultScreen
import snippets.DiscardChangesDialog as DiscardUnsavedChangesDialog
import snippets.DiscardUnsavedChangesDialogState
import vaults.EmptyScreenState
import vaults.VaultsState as VaultsSelectorState

/**
 * Entry point for the screen. The three view model defaults are scoped to the hosting activity, so
 * the cast fails if that activity is not a ViewModelStoreOwner. Every pane and dialog below works
 * against those shared instances.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun ComposePortForwardingScreen(
    isBackEnabled: Boolean,
    onNavigateBack: () -> Unit = {},
    minWidth: Float,
    onUpdateNavBarMustBeHidden: (Boolean) -> Unit,
    model: PortForwardingScreenViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner),
    homeScreenViewModel: HomeScreenViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner),
    dirtyCheckViewModel: DirtyCheckViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
) {
    // Runs again on each recomposition, so the model passed in here is re-registered every time
    // the screen recomposes.
    PortForwardingScreenViewModel.setActiveInstance(model)

    val adaptiveInfo = currentWindowAdaptiveInfo()
    val density = LocalDensity.current

    // Decides whether the window uses a navigation bar, a rail or neither. The result sets the
    // list width directive here and also the top and bottom padding applied in the list pane.
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo)

    // The same expansion state goes into the scaffold directive below and into the scaffold
    // itself, so the directive and the pane layout agree on the divider position.
    val expansionState = rememberPaneExpansionState()

    // The navigator keeps the back stack of scaffold destinations. Its content key is what the
    // detail pane reads to choose what to show. The list pane width comes from minWidth read as
    // dp.
    val navigator = rememberListDetailPaneScaffoldNavigator<Any>(
        calculateScaffoldDirective(
            adaptiveInfo,
            navigationSuiteType = navigationSuiteType,
            listPaneWidth = minWidth.dp,
            density = density,
            paneExpansionState = expansionState
        )
    )

    // Read through the delegate, so the code inside the coroutine below sees the latest collected
    // value when an action runs, not the value at the time the action was first captured.
    val dirtyCheckHolder by dirtyCheckViewModel.dirtyCheckHolder.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // Each action from the fragment is handled here. Opening a rule is routed through the dirty
    // check, and action mode changes are passed straight to the model.
    model.fragmentActions.CollectActions { action ->
        when (action) {
            is PortForwardingScreenViewModel.FragmentAction.OpenDetail -> coroutineScope.launch(Dispatchers.Main.immediate) {
                // Main.immediate runs the block at once when the caller is already on the main
                // thread. Navigation then happens without waiting for the next dispatch.
                if (dirtyCheckHolder.isDirty) {
                    // Navigation is held back here. The key is stored in the dialog state and is
                    // used only if the user picks discard.
                    model.showDiscardChangesDialog(action.contentKey)
                } else {
                    // Pushes a detail destination that carries this key. PortForwardingDetailPane
                    // later receives it as contentKey.
                    navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, action.contentKey)
                }
            }

            is PortForwardingScreenViewModel.FragmentAction.UpdateActionMode -> model.updateActionMode(action.mode)
        }
    }

    // Visible carries the key that was requested. Any other state keeps the dialog out of
    // composition.
    val discardChangesDialog by model.discardChangesDialog.collectAsStateWithLifecycle()

    val isSearchMode by model.isSearchMode.collectAsStateWithLifecycle()
    val searchQuery by model.searchQueryFieldValue.collectAsStateWithLifecycle()
    val vaultsSelectorState by homeScreenViewModel.vaultsSelectorStateFlow.collectAsStateWithLifecycle()

    // A team invite request from the home model is forwarded to this screen's model as a compose
    // action.
    ObserveAsEvents(homeScreenViewModel.showInviteTeamMember) {
        model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.InviteTeamMember)
    }

    // Keyed on the selector state, so it runs on first composition and again on every vault
    // change. The new mode is set before the data reload is requested.
    LaunchedEffect(vaultsSelectorState) {
        model.onVaultsModeUpdated(vaultsSelectorState)
        model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.UpdateData)
    }

    val actionMode by model.actionMode.collectAsStateWithLifecycle()
    val portForwardingSortingMode by model.portForwardingSortingMode.collectAsStateWithLifecycle()

    val showContextActions by model.showContextActions.collectAsStateWithLifecycle()
    val showSortTypeSelector by model.showSortTypeSelector.collectAsStateWithLifecycle()
    val emptyScreenState by model.emptyScreenStateFlow.collectAsStateWithLifecycle()

    // In the list–detail scaffold the detail role is the primary pane. A null destination counts
    // as not visible.
    val isDetailPaneVisible = navigator.currentDestination?.pane == ThreePaneScaffoldRole.Primary

    // The navigation bar is hidden while the detail pane is shown; leaving it drops the editing state.
    LaunchedEffect(isDetailPaneVisible) {
        // Also runs on first composition. Entering the screen without a detail destination
        // therefore shows the bar and clears any editing state left over.
        if (!isDetailPaneVisible) {
            onUpdateNavBarMustBeHidden(false)
            model.resetEditing()
        } else {
            onUpdateNavBarMustBeHidden(true)
        }
    }

    // The same reload action used elsewhere. It is handed to the rule editor destination so that
    // saved changes refresh the list.
    val onDataChanged = {
        model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.UpdateData)
    }

    val isFabVisible by model.isFabVisible.collectAsStateWithLifecycle()

    // The dialog block leaves composition once the state is no longer Visible. This drops the
    // remembered key below.
    if (discardChangesDialog is DiscardUnsavedChangesDialogState.Visible) {
        // The remember has no keys, so the first key seen is held for as long as the dialog stays
        // up. A later visible state that arrives after a dismissal starts with a fresh key.
        val pendingContentKey by remember {
            mutableStateOf((discardChangesDialog as DiscardUnsavedChangesDialogState.Visible).contentKey)
        }

        DiscardUnsavedChangesDialog(
            onDismiss = {
                model.dismissDiscardChangesDialog()
            },
            onDiscard = {
                model.dismissDiscardChangesDialog()
                model.resetEditing()
                coroutineScope.launch {
                    // No dirty check here. The user has already chosen to drop the edits, and
                    // editing was reset just before navigating.
                    navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, pendingContentKey)
                }
            }
        )
    }

    // Captured during composition so that the dismiss callback, which runs later in a coroutine,
    // can use them.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Every view model call is wrapped into a plain callback, which keeps the content composables
    // free of view models. Closing search clears the query before leaving search mode. Changing
    // the sort order stores the new mode before asking for a reload.
    PortForwardingScreenContent(
        onDataChanged = onDataChanged,
        onEditingIdChange = { id ->
            model.updateEditingId(id)
        },
        navigator = navigator,
        isFabVisible = isFabVisible,
        navigationSuiteType = navigationSuiteType,
        isBackEnabled = isBackEnabled,
        onNavigateBack = onNavigateBack,
        topBarMode = actionMode,
        isDetailPaneVisible = isDetailPaneVisible,
        isSearchMode = isSearchMode,
        searchQuery = searchQuery,
        onSearchQueryChange = { query ->
            model.updateSearchQuery(query)
        },
        onSearchClicked = {
            model.updateSearchMode(true)
        },
        onSearchClose = {
            model.updateSearchQuery(TextFieldValue(""))
            model.updateSearchMode(false)
        },
        onTitleClick = {
            homeScreenViewModel.onVaultsButtonClick()
        },
        onActionModeClick = { actionId ->
            model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.ActionModeClick(actionId))
        },
        onActionModeClose = {
            model.dismissActionMode()
        },
        onShowMoreContextActionsClick = {
            model.updateShowContextActions(true, it)
        },
        showContextActions = showContextActions,
        onDismissContextActionsMenu = {
            model.updateShowContextActions(false)
        },
        onAddNewRuleClick = {
            model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.AddNewRule)
        },
        onSortClicked = {
            model.updateSortTypeSelectorVisibility(true)
        },
        onDismissSortTypeSelector = {
            model.updateSortTypeSelectorVisibility(false)
        },
        isSortTypeSelectorVisible = showSortTypeSelector,
        onSortingChanged = { type ->
            model.updatePortForwardingSortingMode(type)
            model.sendComposeAction(PortForwardingScreenViewModel.ComposeAction.UpdateData)
        },
        currentSortType = portForwardingSortingMode,
        vaultsSelectorState = vaultsSelectorState,
        dismissDetailPane = {
            coroutineScope.launch {
                // Focus is cleared and the keyboard hidden before popping. The controller can be
                // null, in which case only the focus is cleared.
                focusManager.clearFocus()
                keyboardController?.hide()
                navigator.navigateBack()
            }
        },
        expansionState = expansionState,
        emptyScreenState = emptyScreenState,
        onBackToPersonalVaultClick = {
            model.onBackToPersonalVaultClick()
        }
    )
}

/**
 * Stateless layout that places the list pane and the detail pane in a navigable scaffold. It
 * passes each pane only the values it uses and reads the detail content key from the navigator's
 * current destination.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun PortForwardingScreenContent(
    onDataChanged: () -> Unit,
    onEditingIdChange: (Long?) -> Unit = {},
    navigator: ThreePaneScaffoldNavigator<Any>,
    modifier: Modifier = Modifier,
    isFabVisible: Boolean,
    navigationSuiteType: NavigationSuiteType,
    isBackEnabled: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneVisible: Boolean,
    isSearchMode: Boolean,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClicked: () -> Unit,
    onSearchClose: () -> Unit,
    onTitleClick: () -> Unit,
    onActionModeClick: (Int) -> Unit,
    onActionModeClose: () -> Unit,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
    onAddNewRuleClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    isSortTypeSelectorVisible: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsSelectorState,
    dismissDetailPane: () -> Unit,
    expansionState: PaneExpansionState,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit
) {
    // With PopUntilScaffoldValueChange, system back keeps popping destinations until the set of
    // shown panes changes. Back therefore returns from the detail pane instead of stepping through
    // destinations that look the same.
    NavigableListDetailPaneScaffold(
        navigator = navigator,
        listPane = {
            PortForwardingListPaneContent(
                modifier = Modifier,
                isFabVisible = isFabVisible,
                navigationSuiteType = navigationSuiteType,
                isBackEnabled = isBackEnabled,
                onNavigateBack = onNavigateBack,
                topBarMode = topBarMode,
                isDetailPaneVisible = isDetailPaneVisible,
                isSearchMode = isSearchMode,
                searchQuery = searchQuery,
                onSearchQueryChange = onSearchQueryChange,
                onSearchClicked = onSearchClicked,
                onSearchClose = onSearchClose,
                onTitleClick = onTitleClick,
                onActionModeClick = onActionModeClick,
                onActionModeClose = onActionModeClose,
                onShowMoreContextActionsClick = onShowMoreContextActionsClick,
                showContextActions = showContextActions,
                onDismissContextActionsMenu = onDismissContextActionsMenu,
                onAddNewRuleClick = onAddNewRuleClick,
                onSortClicked = onSortClicked,
                onDismissSortTypeSelector = onDismissSortTypeSelector,
                isSortTypeSelectorVisible = isSortTypeSelectorVisible,
                onSortingChanged = onSortingChanged,
                currentSortType = currentSortType,
                vaultsSelectorState = vaultsSelectorState,
                emptyScreenState = emptyScreenState,
                onBackToPersonalVaultClick = onBackToPersonalVaultClick
            )
        },
        detailPane = {
            PortForwardingDetailPane(
                onDataChanged,
                onEditingIdChange,
                navigator.currentDestination?.contentKey,
                navigationSuiteType,
                dismissDetailPane
            )
        },
        modifier = modifier,
        defaultBackBehavior = BackNavigationBehavior.PopUntilScaffoldValueChange,
        paneExpansionState = expansionState
    )
}

/**
 * List pane: a Scaffold with the vault top bar, the add button and the rules fragment. An empty or
 * unavailable vault screen is laid over the fragment when the empty state asks for one.
 */
@Composable
fun PortForwardingListPaneContent(
    modifier: Modifier = Modifier,
    isFabVisible: Boolean,
    navigationSuiteType: NavigationSuiteType,
    isBackEnabled: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneVisible: Boolean,
    isSearchMode: Boolean,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClicked: () -> Unit,
    onSearchClose: () -> Unit,
    onTitleClick: () -> Unit,
    onActionModeClick: (Int) -> Unit,
    onActionModeClose: () -> Unit,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
    onAddNewRuleClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    isSortTypeSelectorVisible: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsSelectorState,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit
) {
    val density = LocalDensity.current
    // Worked example: keyboard inset 300dp, system nav inset 48dp, app navigation bar 80dp gives a
    // bottom padding of 172dp. With the keyboard closed the result is negative and max clamps it
    // to 0dp.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
    val navigationBarsBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // Counts the app navigation bar only when the suite type is a bottom bar; a rail or no bar
    // adds nothing.
    val navigationBarHeight = if (navigationSuiteType == NavigationSuiteType.NavigationBar) 80.dp else 0.dp

    // The top inset is 15dp only with a navigation rail; every other suite type uses 0dp.
    Scaffold(
        modifier = modifier.padding(
            top = if (navigationSuiteType == NavigationSuiteType.NavigationRail) 15.dp else 0.dp,
            // Keeps the list above the keyboard without counting the space already taken by the system and app navigation bars.
            bottom = max(0.dp, imeBottom - navigationBarsBottom - navigationBarHeight)
        ),
        topBar = {
            VaultsTopBar(
                stringResource(R.string.vaults_navigation_port_forwarding_short),
                isBackEnabled,
                topBarMode,
                isDetailPaneVisible,
                stringResource(R.string.search_pf_rules_items_placeholder),
                isSearchMode,
                onSearchClicked,
                onSortClicked,
                searchQuery,
                onSearchQueryChange,
                onSearchClose,
                onActionModeClose,
                onNavigateBack,
                onTitleClick,
                onActionModeClick,
                currentSortType,
                vaultsSelectorState,
                onShowMoreContextActionsClick,
                isSortTypeSelectorVisible = isSortTypeSelectorVisible,
                onSortingChanged = onSortingChanged,
                onDismissSortTypeSelector = onDismissSortTypeSelector,
                showContextActions = showContextActions,
                onDismissContextActionsMenu = onDismissContextActionsMenu
            )
        },
        floatingActionButton = {
            if (!isDetailPaneVisible && isFabVisible) {
                // Shown only when no detail pane is visible and the model allows it.
                AddEntityFloatingActionButton(onClick = onAddNewRuleClick)
            }
        }
    ) { innerPaddings ->
        AndroidFragment<PortForwardingRulesFragment>(modifier = Modifier.padding(innerPaddings))

        // The fragment stays composed in every case. These screens are added after it within the
        // same inner padding, and None adds nothing.
        when (emptyScreenState) {
            is EmptyScreenState.None -> Unit
            is EmptyScreenState.Empty -> PortForwardingEmptyScreen(
                emptyScreenState,
                Modifier.padding(innerPaddings)
            )

            // TeamVaultUnavailable is matched as a single object rather than by type. Its screen
            // offers a way back to the personal vault through the model callback.
            EmptyScreenState.TeamVaultUnavailable -> BackToPersonalVaultScreen(
                onBackToPersonalVaultClick,
                Modifier.padding(innerPaddings)
            )
        }
    }
}

/**
 * Declared on ThreePaneScaffoldPaneScope, so it can only be called from inside a pane slot of the
 * scaffold.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun ThreePaneScaffoldPaneScope.PortForwardingDetailPane(
    onDataChanged: () -> Unit,
    onEditingIdChange: (Long?) -> Unit = {},
    contentKey: Any?,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit
) {
    // contentKey is the key of the navigator's current destination and is null when there is none.
    // Only the rule editor destination receives the editing id and data changed callbacks, which
    // lead to updateEditingId and the reload action on the model.
    DynamicStartDestinationNavHost(contentKey) { navController ->
        portForwardingRuleEditorDestination(
            navController,
            onEditingIdChange,
            navigationSuiteType,
            onDataChanged,
            dismissDetailPane
        )
        // The remaining destinations get only the nav controller, the suite type and
        // dismissDetailPane. Any of them can close the whole detail pane, which clears focus and
        // hides the keyboard first.
        hostSelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        hostEditorDestination(navController, navigationSuiteType, dismissDetailPane)
        identitySelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        sshKeySelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        groupSelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        tagsSelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        proxySelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        hostChainDestination(navController, navigationSuiteType, dismissDetailPane)
        snippetSelectionDestination(navController, navigationSuiteType, dismissDetailPane)
        environmentVariablesDestination(navController, navigationSuiteType, dismissDetailPane)
        knownHostsDestination(navController, navigationSuiteType, dismissDetailPane)
    }
}

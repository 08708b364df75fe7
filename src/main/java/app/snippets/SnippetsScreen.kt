/*
 * Builds the snippets screen as an adaptive list-detail layout. The list pane shows a
 * fragment-hosted list with a top bar, floating buttons, empty-state overlays and an add menu. The
 * detail pane shows a nav host of snippet and package destinations. SnippetsScreen is the only
 * function here that reads the view models: it collects their flows, turns fragment actions into
 * pane navigation and passes plain values and callbacks down through SnippetsScreenContent,
 * SnippetsListPane and SnippetsListPaneContent, which keep no remembered state. Opening another
 * detail item is gated by the unsaved-changes state that the two editor destinations report back
 * through the model.
 */
@file:OptIn(ExperimentalMaterial3AdaptiveApi::class)

package app.snippets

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.RunSnippetFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.calculateScaffoldDirective
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsScreenFABVisibility
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.newPackageDestination
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.newSnippetDestination
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import app.ui.components.DynamicStartDestinationNavHost
import app.events.ObserveAsEvents
import kotlinx.coroutines.launch
import snippets.DiscardChangesDialog
import snippets.DiscardUnsavedChangesDialogState
import utils.UnsavedChangesDialogFeature
import vaultaccess.NoVaultAccessScreen
import vaults.EmptyScreenState
import vaults.VaultsState
import app.snippets2.SnippetsView

@Composable
fun SnippetsScreen(
    canNavigateBack: Boolean,
    onNavigateBack: () -> Unit = {},
    horizontalPartitionSpacerSize: Dp,
    onUpdateNavBarMustBeHidden: (Boolean) -> Unit,
    model: SnippetsScreenViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(),
) {
    // Runs on every recomposition, so the model is passed to setInstance again each time the
    // screen recomposes, not only once.
    SnippetsScreenViewModel.setInstance(model)
    val adaptiveInfo = currentWindowAdaptiveInfo()
    val density = LocalDensity.current
    // The navigation suite type decides the scaffold directive below, the top padding, the extra
    // bottom inset and the add menu layout. All of them derive from the same adaptive info.
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(adaptiveInfo)
    // The same expansion state goes both into the scaffold directive and into
    // NavigableListDetailPaneScaffold. The directive and the drag handle therefore work on one
    // shared pane split.
    val expansionState = rememberPaneExpansionState()
    // horizontalPartitionSpacerSize is used as the list pane width when the directive is
    // calculated. A new directive follows whenever the window info, suite type or density changes.
    val navigator = rememberListDetailPaneScaffoldNavigator(
        scaffoldDirective = calculateScaffoldDirective(
            windowAdaptiveInfo = adaptiveInfo,
            navigationSuiteType = navigationSuiteType,
            listPaneWidth = horizontalPartitionSpacerSize,
            density = density,
            paneExpansionState = expansionState,
        )
    )
    // Read through the state delegate, so the OpenDetail handler below sees the value current when
    // an action arrives, not the value from when the lambda was built.
    val editingState by model.editingState.collectAsStateWithLifecycle()
    // Only isEnabled is consulted. Together with hasUnsavedChanges, it decides whether a detail
    // switch needs confirmation.
    val unsavedChangesDialogFeature = UnsavedChangesDialogFeature()
    val scope = rememberCoroutineScope()

    // Actions coming from the list fragment end up here. Only the three kinds matched below have
    // an effect, and every other action is ignored.
    model.fragmentActions.ObserveAsEvents { action ->
        when (action) {
            is SnippetsScreenViewModel.FragmentAction.OpenDetail -> {
                // Ask before leaving an editor that still has unsaved changes
                if (editingState.hasUnsavedChanges && unsavedChangesDialogFeature.isEnabled()) {
                    // Navigation is deferred: the target key is stored in the dialog state, and
                    // the confirm branch of the discard dialog performs the navigation later.
                    model.updateShowDiscardChangesDialog(action.contentKey)
                } else {
                    // navigateTo is a suspend function, so it runs in the composition's coroutine
                    // scope. That scope is cancelled if the screen leaves composition.
                    scope.launch {
                        navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, action.contentKey)
                    }
                }
            }

            is SnippetsScreenViewModel.FragmentAction.UpdateActionMode -> {
                // Relays the fragment's action mode into the model. The model's actionMode flow
                // feeds topBarMode further down.
                model.updateActionMode(action.actionMode)
            }

            is SnippetsScreenViewModel.FragmentAction.UpdateCurrentPackage -> {
                // The model's current package name drives both back handling and the add button
                // behaviour below.
                model.updateCurrentPackage(action.currentPackage)
            }

            else -> Unit
        }
    }

    val discardChangesDialog by model.discardChangesDialog.collectAsStateWithLifecycle()
    val currentPackageName by model.currentPackageName.collectAsStateWithLifecycle()
    val isSearchMode by model.isSearchMode.collectAsStateWithLifecycle()
    val searchQueryFieldValue by model.searchQueryFieldValue.collectAsStateWithLifecycle()
    val vaultsSelectorState by homeScreenViewModel.vaultsSelectorStateFlow.collectAsStateWithLifecycle()

    // The home screen's invite event is forwarded as a compose action on this screen's model, so
    // that model handles it, not the home screen.
    ObserveAsEvents(
        homeScreenViewModel.showInviteTeamMember,
        onEvent = {
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.ShowInviteTeamMember)
        }
    )

    // Keyed on the vault selector state, so this runs on first composition and again after every
    // vault change. The model is told the new mode before the reload of the current package is
    // requested.
    LaunchedEffect(vaultsSelectorState) {
        model.onVaultsModeUpdated(vaultsSelectorState)
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(model.currentPackageId))
    }

    val topBarMode by model.actionMode.collectAsStateWithLifecycle()
    val snippetsScreenSortingMode by model.snippetsScreenSortingMode.collectAsStateWithLifecycle()
    val showContextActions by model.showContextActions.collectAsStateWithLifecycle()
    val showAddEntityActions by model.showAddEntityActions.collectAsStateWithLifecycle()
    val showSortTypeSelector by model.showSortTypeSelector.collectAsStateWithLifecycle()
    val emptyScreenState by model.emptyScreenStateFlow.collectAsStateWithLifecycle()

    // In a list-detail scaffold the Detail role maps to the Primary pane, so this is true only
    // while a detail destination is current. A null destination counts as the list.
    val isDetailPaneActive = navigator.currentDestination?.pane == ThreePaneScaffoldRole.Primary

    // The navigation bar is hidden while the detail pane is the active one
    LaunchedEffect(isDetailPaneActive) {
        // Returning to the list shows the navigation bar again and calls resetEditing. Whatever
        // editing state was recorded for the closed editor is then reset before the next
        // OpenDetail check.
        if (!isDetailPaneActive) {
            onUpdateNavBarMustBeHidden(false)
            model.resetEditing()
        } else {
            onUpdateNavBarMustBeHidden(true)
        }
        // Called on every change of the flag, after the navigation bar callback in both branches.
        model.updateIsDetailPaneActive(isDetailPaneActive)
    }

    // This is handed to every detail destination. Whenever a destination calls it, the package the
    // model currently has open is requested again, so the list reflects saved edits.
    val onDataChanged = {
        model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(model.currentPackageId))
    }

    val fabVisibilityState by model.fabVisibilityState.collectAsStateWithLifecycle()

    // Inside a package, going back returns to the root list first
    val onNavigateBackClick = {
        if (currentPackageName.length > 0) {
            // A non-empty package name means the list is inside a package. Back then requests
            // LoadPackage(-1L) instead of leaving the screen. With an empty name, the caller's
            // onNavigateBack runs.
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(-1L))
        } else {
            onNavigateBack()
        }
    }

    // The dialog is composed only while the state is Visible. When the model dismisses it, this
    // block leaves composition.
    if (discardChangesDialog is DiscardUnsavedChangesDialogState.Visible) {
        // remember has no key, so the content key is captured when the dialog first enters
        // composition and kept while it stays shown. Because the slot is forgotten when the block
        // leaves composition, each new showing captures its own key.
        val pendingContentKey = remember {
            mutableStateOf((discardChangesDialog as DiscardUnsavedChangesDialogState.Visible).contentKey)
        }
        // The first lambda only dismisses the dialog, so the editor stays open. The second lambda
        // discards: it dismisses the dialog, resets editing, then opens the stored key.
        DiscardChangesDialog(
            {
                model.dismissDiscardChangesDialog()
            },
            {
                model.dismissDiscardChangesDialog()
                // Editing is reset before navigation is launched. The unsaved flag of the
                // abandoned editor is therefore already cleared when the new detail destination
                // appears.
                model.resetEditing()
                scope.launch {
                    navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, pendingContentKey.value)
                }
            },
        )
    }

    // Both of these are read here in composition because composition locals cannot be read inside
    // the coroutine started by dismissDetailPane.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Every value passed here is plain state or a callback into one of the two view models.
    // Nothing below this call reads the view models directly.
    SnippetsScreenContent(
        onDataChanged = onDataChanged,
        onEditingIdChanged = { id -> model.updateEditingId(id) },
        onHasUnsavedChanges = { hasUnsavedChanges -> model.updateHasUnsavedChanges(hasUnsavedChanges) },
        navigator = navigator,
        fabVisibilityState = fabVisibilityState,
        onRunSnippetClick = {
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.RunSnippet)
        },
        currentPackageName = currentPackageName,
        navigationSuiteType = navigationSuiteType,
        canNavigateBack = canNavigateBack,
        onNavigateBack = onNavigateBackClick,
        topBarMode = topBarMode,
        isDetailPaneActive = isDetailPaneActive,
        onSendComposeAction = { action -> model.sendComposeAction(action) },
        isSearchMode = isSearchMode,
        searchQuery = searchQueryFieldValue,
        onSearchQueryChange = { query -> model.updateSearchQuery(query) },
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
        onActionModeClick = { actionIndex ->
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.ActionModeClick(actionIndex))
        },
        onActionModeClose = {
            model.dismissActionMode()
        },
        onShowMoreContextActionsClick = { items ->
            model.updateShowContextActions(true, items)
        },
        showContextActions = showContextActions,
        onDismissContextActionsMenu = {
            model.updateShowContextActions(false)
        },
        onShowAddEntityClick = {
            if (currentPackageName.length == 0) {
                // At the package root, the add button opens a selector between a new package and a
                // new snippet. Inside a package, it starts a new snippet directly.
                model.updateAddEntitySelectorVisibility(true)
            } else {
                model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.NewSnippet)
            }
        },
        onDismissAddEntityClick = {
            model.updateAddEntitySelectorVisibility(false)
        },
        showAddEntityActions = showAddEntityActions,
        onNewPackageClick = {
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.NewPackage)
        },
        onNewSnippetClick = {
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.NewSnippet)
        },
        onSortClicked = {
            model.updateSortTypeSelectorVisibility(true)
        },
        onDismissSortTypeSelector = {
            model.updateSortTypeSelectorVisibility(false)
        },
        showSortTypeSelector = showSortTypeSelector,
        onSortingChanged = { type ->
            model.updateSnippetsScreenSortingMode(type)
            model.sendComposeAction(SnippetsScreenViewModel.ComposeAction.LoadPackage(model.currentPackageId))
        },
        currentSortType = snippetsScreenSortingMode,
        vaultsSelectorState = vaultsSelectorState,
        dismissDetailPane = {
            scope.launch {
                // Focus is cleared and the keyboard hidden before the back navigation. The
                // keyboard controller can be null, in which case only focus is cleared.
                focusManager.clearFocus()
                keyboardController?.hide()
                navigator.navigateBack()
            }
        },
        expansionState = expansionState,
        emptyScreenState = emptyScreenState,
        onBackToPersonalVaultClick = {
            model.onBackToPersonalVaultClick()
        },
    )
}

/**
 * Places the list and detail panes into NavigableListDetailPaneScaffold. The list pane receives
 * all list state and callbacks. The detail pane receives only the data-changed, editing and
 * dismiss callbacks, plus the navigator's current content key, which selects what the detail pane
 * opens. The given modifier applies to the scaffold itself. Back presses pop the latest scaffold
 * destination, and the shared expansion state keeps the pane split in step with the directive
 * built in SnippetsScreen.
 */
@Composable
fun SnippetsScreenContent(
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    navigator: ThreePaneScaffoldNavigator<Any>,
    modifier: Modifier = Modifier,
    fabVisibilityState: SnippetsScreenFABVisibility,
    onRunSnippetClick: () -> Unit,
    currentPackageName: String,
    navigationSuiteType: NavigationSuiteType,
    canNavigateBack: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneActive: Boolean,
    onSendComposeAction: (SnippetsScreenViewModel.ComposeAction) -> Unit,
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
    onShowAddEntityClick: () -> Unit,
    onDismissAddEntityClick: () -> Unit,
    showAddEntityActions: Boolean,
    onNewPackageClick: () -> Unit,
    onNewSnippetClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsState,
    dismissDetailPane: () -> Unit,
    expansionState: PaneExpansionState,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit,
) {
    // NavigableListDetailPaneScaffold handles system back itself according to defaultBackBehavior.
    // Back therefore pops the most recent pane destination instead of going through
    // onNavigateBack.
    NavigableListDetailPaneScaffold(
        navigator = navigator,
        listPane = {
            SnippetsListPane(
                Modifier,
                fabVisibilityState,
                onRunSnippetClick,
                currentPackageName,
                navigationSuiteType,
                canNavigateBack,
                onNavigateBack,
                topBarMode,
                isDetailPaneActive,
                onSendComposeAction,
                isSearchMode,
                searchQuery,
                onSearchQueryChange,
                onSearchClicked,
                onSearchClose,
                onTitleClick,
                onActionModeClick,
                onActionModeClose,
                onShowMoreContextActionsClick,
                showContextActions,
                onDismissContextActionsMenu,
                onShowAddEntityClick,
                onDismissAddEntityClick,
                showAddEntityActions,
                onNewPackageClick,
                onNewSnippetClick,
                onSortClicked,
                onDismissSortTypeSelector,
                showSortTypeSelector,
                onSortingChanged,
                currentSortType,
                vaultsSelectorState,
                emptyScreenState,
                onBackToPersonalVaultClick,
            )
        },
        detailPane = {
            SnippetsDetailPane(
                onDataChanged,
                onEditingIdChanged,
                onHasUnsavedChanges,
                navigator.currentDestination?.contentKey,
                navigationSuiteType,
                dismissDetailPane,
            )
        },
        modifier = modifier,
        defaultBackBehavior = BackNavigationBehavior.PopLatest,
        paneExpansionState = expansionState,
    )
}

/**
 * Forwards its state and callbacks to SnippetsListPaneContent by position. Because the arguments
 * are positional, any change in the order of either parameter list must be mirrored in this call
 * and in the matching call in SnippetsScreenContent.
 */
@Composable
fun SnippetsListPane(
    modifier: Modifier = Modifier,
    fabVisibilityState: SnippetsScreenFABVisibility,
    onRunSnippetClick: () -> Unit,
    currentPackageName: String,
    navigationSuiteType: NavigationSuiteType,
    canNavigateBack: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneActive: Boolean,
    onSendComposeAction: (SnippetsScreenViewModel.ComposeAction) -> Unit,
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
    onShowAddEntityClick: () -> Unit,
    onDismissAddEntityClick: () -> Unit,
    showAddEntityActions: Boolean,
    onNewPackageClick: () -> Unit,
    onNewSnippetClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsState,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit,
) {
    // Positional call whose argument order follows the parameter list of SnippetsListPaneContent.
    SnippetsListPaneContent(
        Modifier,
        fabVisibilityState,
        onRunSnippetClick,
        currentPackageName,
        navigationSuiteType,
        canNavigateBack,
        onNavigateBack,
        topBarMode,
        isDetailPaneActive,
        onSendComposeAction,
        isSearchMode,
        searchQuery,
        onSearchQueryChange,
        onSearchClicked,
        onSearchClose,
        onTitleClick,
        onActionModeClick,
        onActionModeClose,
        onShowMoreContextActionsClick,
        showContextActions,
        onDismissContextActionsMenu,
        onShowAddEntityClick,
        onDismissAddEntityClick,
        showAddEntityActions,
        onNewPackageClick,
        onNewSnippetClick,
        onSortClicked,
        onDismissSortTypeSelector,
        showSortTypeSelector,
        onSortingChanged,
        currentSortType,
        vaultsSelectorState,
        emptyScreenState,
        onBackToPersonalVaultClick,
    )
}

/**
 * Lays out the list pane as a Material Scaffold. The top bar carries search, sort, action mode and
 * vault title handling. The floating button depends on the FAB visibility state. The content
 * stacks the list fragment, any empty-state screen and the add menu. Bottom padding follows the
 * keyboard inset so that the list stays visible while typing.
 */
@Composable
fun SnippetsListPaneContent(
    modifier: Modifier = Modifier,
    fabVisibilityState: SnippetsScreenFABVisibility,
    onRunSnippetClick: () -> Unit,
    currentPackageName: String,
    navigationSuiteType: NavigationSuiteType,
    canNavigateBack: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneActive: Boolean,
    onSendComposeAction: (SnippetsScreenViewModel.ComposeAction) -> Unit,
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
    onShowAddEntityClick: () -> Unit,
    onDismissAddEntityClick: () -> Unit,
    showAddEntityActions: Boolean,
    onNewPackageClick: () -> Unit,
    onNewSnippetClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsState,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Insets are read in pixels and converted to dp with the current density, so they can be
    // combined with the dp constants below.
    val imeBottom = with(density) { WindowInsets.ime.getBottom(density).toDp() }
    val navigationBarsBottom = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // 80.dp is reserved only when the app shows a bottom navigation bar. With a rail or any other
    // suite type, nothing is subtracted for it.
    val navigationBarHeight =
        if (navigationSuiteType == NavigationSuiteType.NavigationBar) 80.dp else 0.dp
    // Worked example: keyboard 300dp, system bars 48dp and bottom navigation bar 80dp give 300 -
    // 48 - 80 = 172dp of bottom padding. With the keyboard closed the difference is negative, and
    // max clamps it to 0dp.
    Scaffold(
        modifier = modifier.padding(
            top = if (navigationSuiteType == NavigationSuiteType.NavigationRail) 15.dp else 0.dp,
            // Keep the list above the keyboard without counting the space that
            // the system and app navigation bars already take
            bottom = max(0.dp, imeBottom - navigationBarsBottom - navigationBarHeight),
        ),
        topBar = {
            SnippetsTopBar(
                navigationSuiteType = navigationSuiteType,
                canNavigateBack = canNavigateBack,
                topBarMode = topBarMode,
                isDetailPaneActive = isDetailPaneActive,
                isSearchMode = isSearchMode,
                onSearchClicked = onSearchClicked,
                onSortClicked = onSortClicked,
                searchQuery = searchQuery,
                onSearchQueryChange = onSearchQueryChange,
                onSearchClose = onSearchClose,
                currentPackageName = currentPackageName,
                onActionModeClose = onActionModeClose,
                onNavigateBack = onNavigateBack,
                onTitleClick = onTitleClick,
                onActionModeClick = onActionModeClick,
                currentSortType = currentSortType,
                vaultsSelectorState = vaultsSelectorState,
                onShowMoreContextActionsClick = onShowMoreContextActionsClick,
                showSortTypeSelector = showSortTypeSelector,
                onSortingChanged = onSortingChanged,
                onDismissSortTypeSelector = onDismissSortTypeSelector,
                showContextActions = showContextActions,
                onDismissContextActionsMenu = onDismissContextActionsMenu,
            )
        },
        floatingActionButton = {
            when (fabVisibilityState) {
                // An add button shows in the list. Its click goes to onShowAddEntityClick, which
                // either opens the selector or creates a snippet.
                SnippetsScreenFABVisibility.VISIBLE_ADD -> {
                    AddEntityFloatingActionButton(onClick = onShowAddEntityClick)
                }

                // A run button shows instead. Any other visibility state shows no floating button
                // at all.
                SnippetsScreenFABVisibility.VISIBLE_RUN -> {
                    RunSnippetFloatingActionButton(onClick = onRunSnippetClick)
                }

                else -> Unit
            }
        },
    ) { innerPaddings ->
        AndroidFragment<SnippetsView>(modifier = Modifier.padding(innerPaddings))
        // The empty and no-access screens are composed after the fragment in the same content
        // slot, with the same inner padding, so they are drawn over it. Hidden adds nothing.
        when (emptyScreenState) {
            is EmptyScreenState.Hidden -> Unit
            is EmptyScreenState.Empty -> {
                // The whole Empty state object is passed on, so the empty screen can vary with its
                // contents.
                SnippetsEmptyScreen(emptyScreenState, Modifier.padding(innerPaddings))
            }

            EmptyScreenState.NoVaultAccess -> {
                // The button on the no-access screen calls the model's onBackToPersonalVaultClick.
                NoVaultAccessScreen(onBackToPersonalVaultClick, Modifier.padding(innerPaddings))
            }
            else -> Unit
        }
        // The add menu is composed last in the content, after the fragment and any empty-state
        // screen. It receives the scaffold padding and the suite type for its own placement.
        if (showAddEntityActions) {
            AddEntityMenu(
                navigationSuiteType,
                onDismissAddEntityClick,
                onNewPackageClick,
                onNewSnippetClick,
                innerPaddings,
            )
        }
    }
}

/**
 * Builds the detail pane as a nav host whose start destination follows the navigator's current
 * content key. Inside it, seven destinations are registered. Only the snippet editor and package
 * editor get the editing-id and unsaved-changes callbacks. The remaining five get just the
 * navigation controller, suite type, data-changed and dismiss callbacks. The two editors therefore
 * feed the unsaved-changes check that SnippetsScreen runs before switching detail items.
 */
@Composable
fun ThreePaneScaffoldPaneScope.SnippetsDetailPane(
    onDataChanged: () -> Unit,
    onEditingIdChanged: (Long?) -> Unit,
    onHasUnsavedChanges: (Boolean) -> Unit,
    contentKey: Any?,
    navigationSuiteType: NavigationSuiteType,
    dismissDetailPane: () -> Unit,
) {
    // The content key stored by navigateTo, either from OpenDetail or from the discard dialog,
    // reaches this nav host through the navigator's current destination.
    DynamicStartDestinationNavHost(contentKey) { navController ->
        snippetEditorDestination(
            navController,
            navigationSuiteType,
            onDataChanged,
            onEditingIdChanged,
            onHasUnsavedChanges,
            dismissDetailPane,
        )
        // Like the snippet editor, this destination reports its editing id and unsaved state, so
        // leaving it can also trigger the discard dialog.
        packageEditorDestination(
            navController,
            navigationSuiteType,
            onDataChanged,
            onEditingIdChanged,
            onHasUnsavedChanges,
            dismissDetailPane,
        )
        // From here on, destinations get no editing callbacks. Changes made in them never set the
        // unsaved flag that the discard dialog checks.
        snippetDetailsDestination(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
        newSnippetDestination(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
        newPackageDestination(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
        packageDetailsDestination(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
        runSnippetDestination(navController, navigationSuiteType, onDataChanged, dismissDetailPane)
    }
}

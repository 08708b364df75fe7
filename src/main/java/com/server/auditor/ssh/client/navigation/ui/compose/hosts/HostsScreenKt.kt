/*
 * Shows the hosts tab as an adaptive list-detail layout. The list pane embeds a fragment-based
 * host list under a top bar, floating buttons and bottom sheets, and the detail pane runs a nested
 * nav graph of editors and pickers. HostsScreen collects the view models' flows into plain values
 * and lambdas, then hands them down through HostsScreenContent, HostsListPane and
 * HostListPaneContent. Navigation requests from the fragment arrive as FragmentAction events and
 * are checked against the dirty-check state first; unsaved edits open a discard dialog whose
 * confirm button resets editing and then navigates. registerHostsNavGraph is reused by
 * startQuickImportOrNoop to put the same destinations into another nav host.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.hostngroups.HostsRecyclerFragment
import com.server.auditor.ssh.client.navigation.NavigationRouterActivity
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.ConnectFab
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import com.server.auditor.ssh.client.navigation.ui.compose.calculateScaffoldDirective
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.registerSnippetsRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.DirtyCheckViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.FragmentAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import com.server.auditor.ssh.client.utils.analytics.HostCreationOriginVariant
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import app.ui.components.DynamicStartDestinationNavHost
import credentials.registerSshKeySelectRoute
import discovery.DiscoverLocalDevicesBottomSheet
import app.events.ObserveAsEvents as ObserveEvents
import keys.registerAllKeysRoute
import app.keychain.compose.registerEditBiometricKeyRoute
import keys.registerEditIdentityRoute
import keys.registerEditSshKeyRoute
import keys.registerGenerateBiometricKeyRoute
import keys.registerGenerateFidoKeyRoute
import keys.registerGenerateSshKeyRoute
import app.keychain.compose.registerIdentitySelectRoute
import keys.registerKeychainRoute
import keys.registerPasteSshCertificateRoute
import keys.registerPasteSshKeyRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.events.ObserveAsEvents as ObserveSignal
import snippets.DiscardChangesDialog
import snippets.DiscardUnsavedChangesDialogState
import snippets.registerCreatePackageRoute
import snippets.registerEditPackageRoute
import snippets.registerSelectPackageRoute
import snippets.registerSelectSnippetRoute
import melsalia.registerMelsaLiaParametersRoute
import vaultaccess.NoVaultAccessScreen
import vaults.EmptyScreenState
import vaults.VaultsState as VaultsSelectorState

/**
 * Stateful entry point. All three view models are scoped to the hosting activity by default, so
 * they outlive this composable and are shared with the fragment and any other screen of that
 * activity. LocalActivity.current must be a ViewModelStoreOwner, or the cast in the defaults
 * throws.
 */
@Composable
fun HostsScreen(
    showBackButton: Boolean,
    openHostEditorSignal: OpenHostEditorSignal?,
    onOpenHostEditorOneTimeSignalHandled: () -> Unit,
    onNavigateBack: () -> Unit = {},
    listPaneWidth: Dp,
    onUpdateNavBarMustBeHidden: (Boolean) -> Unit,
    hostsScreenViewModel: HostsScreenViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner
    ),
    homeScreenViewModel: HomeScreenViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner
    ),
    dirtyCheckViewModel: DirtyCheckViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner
    ),
) {
    // Runs on every recomposition, so the companion field always holds the instance that this
    // screen is currently using.
    HostsScreenViewModel.composeViewModel = hostsScreenViewModel
    val windowAdaptiveInfo = currentWindowAdaptiveInfo()
    val density = LocalDensity.current
    val activity = LocalActivity.current
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(windowAdaptiveInfo)
    val expansionState = rememberPaneExpansionState()
    // The scaffold directive depends on the window info, the suite type, the list width, density
    // and the shared expansion state, so the pane layout adapts to width and to the user dragging
    // the divider.
    val navigator = rememberListDetailPaneScaffoldNavigator<Any>(
        scaffoldDirective = calculateScaffoldDirective(
            windowAdaptiveInfo,
            navigationSuiteType = navigationSuiteType,
            listPaneWidth = listPaneWidth,
            density = density,
            paneExpansionState = expansionState,
        )
    )
    // Read through a State delegate, so the lambdas below see the latest holder at the moment they
    // run, not the value from the last composition.
    val dirtyCheckHolder by dirtyCheckViewModel.dirtyCheckHolder.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // The fragment's requests come through this single event stream. Navigation goes through the
    // dirty check first, while action-mode updates go straight into the view model, where they
    // drive topBarMode.
    hostsScreenViewModel.fragmentActions.ObserveEvents { action ->
        when (action) {
            is FragmentAction.Navigate -> {
                // Dispatchers.Main.immediate lets the launched block start at once when already on
                // the main thread; a coroutine is needed because the navigator's navigateToDetail
                // suspends.
                coroutineScope.launch(Dispatchers.Main.immediate) {
                    // If the open editor holds unsaved changes, the route is not followed yet. It
                    // is parked in the dialog state, and navigation happens only if the user
                    // confirms the discard.
                    if (dirtyCheckHolder.isDirty) {
                        hostsScreenViewModel.showDiscardChangesDialog(action.route)
                    } else {
                        navigator.navigateToDetail(action.route)
                    }
                }
            }

            is FragmentAction.UpdateActionMode -> {
                // The new mode comes back as actionMode, which feeds topBarMode and, from there,
                // isConnectActionAvailable.
                hostsScreenViewModel.updateActionMode(action.mode)
            }
        }
    }

    // The home screen's invite request is forwarded as a compose action, so the hosts view model
    // handles it like any other action from this screen.
    ObserveSignal(homeScreenViewModel.showInviteTeamMember) {
        hostsScreenViewModel.sendComposeAction(HostsScreenViewModel.ComposeAction.ShowInviteTeamMember)
    }

    val isSearchMode by hostsScreenViewModel.isSearchMode.collectAsStateWithLifecycle()
    val isFabVisible by hostsScreenViewModel.isFabVisible.collectAsStateWithLifecycle()
    val searchQuery by hostsScreenViewModel.searchQueryFieldValue.collectAsStateWithLifecycle()
    val vaultsSelectorState by homeScreenViewModel.vaultsSelectorStateFlow.collectAsStateWithLifecycle()

    // Keyed on the selector state, so each new value restarts the effect and pushes that value
    // into the hosts view model.
    LaunchedEffect(vaultsSelectorState) {
        hostsScreenViewModel.onVaultsModeUpdated(vaultsSelectorState)
    }

    val topBarMode by hostsScreenViewModel.actionMode.collectAsStateWithLifecycle()
    val groupItems by hostsScreenViewModel.groupItems.collectAsStateWithLifecycle()
    val currentSortType by hostsScreenViewModel.hostsSortingMode.collectAsStateWithLifecycle()

    // Remembered without keys. It still updates, because reading topBarMode inside derivedStateOf
    // reads the underlying State, so a new actionMode value invalidates it.
    val isConnectActionAvailable by remember {
        derivedStateOf {
            if (topBarMode is CommonTopBarState.ActionMode) {
                (topBarMode as CommonTopBarState.ActionMode).options.any {
                    // Only an ActionMenuItem whose id is R.id.connect counts. For example, an
                    // action mode whose options hold only other menu items gives false, so the add
                    // FAB shows instead of the connect FAB.
                    it is TopBarItem.ActionMenuItem && it.id == R.id.connect
                }
            } else {
                // Outside action mode there is no connect option at all.
                false
            }
        }
    }

    val showContextActions by hostsScreenViewModel.showContextActions.collectAsStateWithLifecycle()
    val showAddEntityActions by hostsScreenViewModel.showAddEntityActions.collectAsStateWithLifecycle()
    val showSortTypeSelector by hostsScreenViewModel.showSortTypeSelector.collectAsStateWithLifecycle()
    val showGroupBreadcrumbs by hostsScreenViewModel.showGroupBreadcrumbsSelector.collectAsStateWithLifecycle()
    val needShowAddLocalHostButton by hostsScreenViewModel.needShowAddLocalHostButton.collectAsStateWithLifecycle()
    val showDiscoverLocalDevices by hostsScreenViewModel.showDiscoverLocalDevices.collectAsStateWithLifecycle()

    // Takes the breadcrumb at index 1. With items [A, B] the back action updates the list for B's
    // id. With the single item [A], getOrNull(1) is null, so updateList(null) is called.
    val parentGroupId by remember { derivedStateOf { groupItems.getOrNull(1)?.id } }
    // Any breadcrumb at all means the list is inside a group. An empty list means the root level,
    // where back leaves the screen.
    val canNavigateUpInGroups by remember { derivedStateOf { groupItems.isNotEmpty() } }

    // In a list-detail scaffold the Primary role is the detail pane, so this is true exactly when
    // the navigator's current destination is a detail entry.
    val isDetailPaneOpened = navigator.currentDestination?.pane == ThreePaneScaffoldRole.Primary

    // Keyed on the boolean, so it runs only when the detail pane opens or closes, not on every
    // recomposition.
    LaunchedEffect(isDetailPaneOpened) {
        if (!isDetailPaneOpened) {
            // When the detail pane closes, the navigation bar is shown again and the view model's
            // editing state is cleared, so no item stays marked as being edited.
            onUpdateNavBarMustBeHidden(false)
            hostsScreenViewModel.resetEditing()
        } else {
            // The navigation bar stays hidden for as long as any detail destination is showing.
            onUpdateNavBarMustBeHidden(true)
        }
    }

    // Inside a group the back action goes up one level; at the root it leaves the screen.
    val onListNavigateBack = {
        if (canNavigateUpInGroups) {
            // Reloads the list one breadcrumb up instead of popping any navigation.
            hostsScreenViewModel.updateList(parentGroupId)
        } else {
            onNavigateBack()
        }
    }

    // Keyed on the signal object, so each new signal is acted on once per value.
    LaunchedEffect(openHostEditorSignal) {
        if (openHostEditorSignal != null) {
            // A host id takes priority. A port alone opens the editor for a new host with that
            // port. If both are null, nothing opens, but the signal is still reported as handled
            // below.
            if (openHostEditorSignal.hostId != null) {
                navigator.navigateToDetail(HostsNavGraphRoute.EditHostRoute(openHostEditorSignal.hostId))
            } else if (openHostEditorSignal.hostPort != null) {
                navigator.navigateToDetail(
                    HostsNavGraphRoute.EditHostRoute(hostPort = openHostEditorSignal.hostPort)
                )
            }
            // Called after any navigation has been requested, whether or not a route was opened.
            onOpenHostEditorOneTimeSignalHandled()
        }
    }

    val discardChangesDialog by hostsScreenViewModel.discardChangesDialog.collectAsStateWithLifecycle()
    // The dialog is composed only while the view model reports it visible. Dismissing it removes
    // it from composition, which also drops the remembered route below.
    if (discardChangesDialog is DiscardUnsavedChangesDialogState.Visible) {
        // Captured once when the dialog enters composition, so the confirm action uses the route
        // that first triggered it, even if the state object is replaced while the dialog stays
        // shown.
        val pendingRoute by remember {
            mutableStateOf((discardChangesDialog as DiscardUnsavedChangesDialogState.Visible).contentKey)
        }
        DiscardChangesDialog(
            { hostsScreenViewModel.dismissDiscardChangesDialog() },
            {
                // The order matters: close the dialog, discard the editing state so the new editor
                // starts clean, then navigate to the parked route.
                hostsScreenViewModel.dismissDiscardChangesDialog()
                hostsScreenViewModel.resetEditing()
                coroutineScope.launch {
                    // This is the route that was held back at the dirty check in the
                    // fragment-action handler.
                    navigator.navigateToDetail(pendingRoute)
                }
            },
        )
    }

    val emptyScreenState by hostsScreenViewModel.emptyScreenStateFlow.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Most lambdas only forward to a view model. Host creation and picking a discovered device do
    // not navigate directly: they send a FragmentAction.Navigate back through the view model. That
    // action then returns through the observer above, so it passes the same dirty check as
    // fragment-initiated navigation. The discover sheet is dismissed after its navigation request
    // is sent.
    HostsScreenContent(
        navigator = navigator,
        onEditingIdChanged = { id -> hostsScreenViewModel.updateEditingId(id) },
        navigationSuiteType = navigationSuiteType,
        showBackButton = showBackButton,
        onDataChanged = { hostsScreenViewModel.updateList(hostsScreenViewModel.currentGroupId) },
        onNavigateBack = onListNavigateBack,
        topBarMode = topBarMode,
        isDetailPaneOpened = isDetailPaneOpened,
        isConnectActionAvailable = isConnectActionAvailable,
        isFabVisible = isFabVisible,
        onSendComposeAction = { action -> hostsScreenViewModel.sendComposeAction(action) },
        onUpdateList = { groupId -> hostsScreenViewModel.updateList(groupId) },
        isSearchMode = isSearchMode,
        searchQuery = searchQuery,
        onSearchQueryChange = { query -> hostsScreenViewModel.updateSearchQuery(query) },
        onSearchClicked = { hostsScreenViewModel.updateSearchMode(true) },
        onSearchClose = {
            hostsScreenViewModel.updateSearchQuery(TextFieldValue(""))
            hostsScreenViewModel.updateSearchMode(false)
        },
        onTitleClick = { homeScreenViewModel.onVaultsButtonClick() },
        onActionModeClick = { id ->
            hostsScreenViewModel.sendComposeAction(HostsScreenViewModel.ComposeAction.ActionModeItemClick(id))
        },
        onActionModeClose = { hostsScreenViewModel.dismissActionMode() },
        onShowMoreContextActionsClick = { items -> hostsScreenViewModel.updateShowContextActions(true, items) },
        showContextActions = showContextActions,
        onDismissContextActionsMenu = { hostsScreenViewModel.updateShowContextActions(false) },
        onShowAddEntityClick = { hostsScreenViewModel.updateAddEntityBottomSheetVisibility(true) },
        onDismissAddEntityClick = { hostsScreenViewModel.updateAddEntityBottomSheetVisibility(false) },
        showAddEntityActions = showAddEntityActions,
        needShowAddLocalHostButton = needShowAddLocalHostButton,
        onQuickImportClick = {
            if (activity != null) {
                // Two analytics events are sent before the activity starts. The whole block is
                // skipped when there is no activity.
                AvoAnalytics.getInstance().sendQuickImportOpened(Avo.From.IMPORT_HOSTS, false)
                AvoAnalytics.getInstance().sendQuickImportFlowStarted()
                // The quick-import flow runs in a separate activity, chosen by the intent action
                // string rather than by extras.
                val intent = Intent(activity, NavigationRouterActivity::class.java)
                intent.action = "quickImportFlow"
                activity.startActivity(intent)
            }
        },
        onNavigateDetailPaneTo = { route ->
            coroutineScope.launch {
                // Unlike fragment navigation, these routes skip the dirty check and go straight to
                // the navigator.
                navigator.navigateToDetail(route)
            }
        },
        onSortClicked = { hostsScreenViewModel.updateSortBottomSheetVisibility(true) },
        onDismissSortTypeSelector = { hostsScreenViewModel.updateSortBottomSheetVisibility(false) },
        showSortTypeSelector = showSortTypeSelector,
        onSortingChanged = { type -> hostsScreenViewModel.updateHostsSortingMode(type) },
        currentSortType = currentSortType,
        onGroupTitleClick = { hostsScreenViewModel.updateGroupBreadcrumbBottomSheetVisibility(true) },
        onDismissGroupBreadcrumb = { hostsScreenViewModel.updateGroupBreadcrumbBottomSheetVisibility(false) },
        showGroupBreadcrumbs = showGroupBreadcrumbs,
        groupItems = groupItems,
        vaultsSelectorState = vaultsSelectorState,
        onSelectedGroup = { groupId -> hostsScreenViewModel.onGroupSelected(true, groupId) },
        dismissDetailPane = {
            coroutineScope.launch {
                // Focus is cleared and the keyboard hidden before popping, so no text field in the
                // closing editor keeps the soft keyboard open afterwards.
                focusManager.clearFocus()
                keyboardController?.hide()
                // navigateBack suspends, which is why this whole lambda runs inside a launched
                // coroutine.
                navigator.navigateBack()
            }
        },
        expansionState = expansionState,
        emptyScreenState = emptyScreenState,
        onBackToPersonalVaultClick = { hostsScreenViewModel.onBackToPersonalVaultClick() },
        onHostCreateClick = { hostPort ->
            hostsScreenViewModel.sendFragmentAction(
                FragmentAction.Navigate(
                    HostsNavGraphRoute.EditHostRoute(
                        null,
                        null,
                        hostPort,
                        NsdSearchResultWrapper(null),
                        true,
                        HostCreationOriginVariant.HOSTS_SCREEN
                    )
                )
            )
        },
        onDiscoverLocalDevicesClick = { hostsScreenViewModel.showDiscoverLocalDevices() },
        showDiscoverLocalDevices = showDiscoverLocalDevices,
        onSelectDiscoveredLocalDevice = { result ->
            hostsScreenViewModel.sendFragmentAction(
                FragmentAction.Navigate(
                    HostsNavGraphRoute.EditHostRoute(
                        null,
                        null,
                        null,
                        NsdSearchResultWrapper(result),
                        true
                    )
                )
            )
            hostsScreenViewModel.dismissDiscoverLocalDevices()
        },
        onDismissDiscoverLocalDevices = { hostsScreenViewModel.dismissDiscoverLocalDevices() },
    )
}

/**
 * Stateless layout that binds the navigator to a list-detail scaffold. Every value and callback
 * arrives from the caller; only the detail pane's content key is read from the navigator here.
 */
@Composable
fun HostsScreenContent(
    navigator: ThreePaneScaffoldNavigator<Any>,
    onEditingIdChanged: (Long?) -> Unit,
    modifier: Modifier = Modifier,
    navigationSuiteType: NavigationSuiteType,
    showBackButton: Boolean,
    onDataChanged: () -> Unit,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneOpened: Boolean,
    isConnectActionAvailable: Boolean,
    isFabVisible: Boolean,
    onSendComposeAction: (HostsScreenViewModel.ComposeAction) -> Unit,
    onUpdateList: (Long?) -> Unit,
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
    needShowAddLocalHostButton: Boolean,
    onQuickImportClick: () -> Unit,
    onNavigateDetailPaneTo: (HostsNavGraphRoute) -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    onGroupTitleClick: () -> Unit,
    onDismissGroupBreadcrumb: () -> Unit,
    showGroupBreadcrumbs: Boolean,
    groupItems: List<GroupBreadcrumbItem>,
    vaultsSelectorState: VaultsSelectorState,
    onSelectedGroup: (Long?) -> Unit,
    dismissDetailPane: () -> Unit = {},
    expansionState: PaneExpansionState,
    emptyScreenState: EmptyScreenState = EmptyScreenState.Hidden,
    onBackToPersonalVaultClick: () -> Unit,
    onHostCreateClick: (String) -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    showDiscoverLocalDevices: Boolean,
    onSelectDiscoveredLocalDevice: (NsdSearchResult) -> Unit,
    onDismissDiscoverLocalDevices: () -> Unit,
) {
    // BackNavigationBehavior.PopLatest makes system back pop the most recent scaffold destination,
    // and the shared expansion state keeps the divider position in step with the directive
    // computed in HostsScreen.
    NavigableListDetailPaneScaffold(
        navigator = navigator,
        listPane = {
            HostsListPane(
                modifier = Modifier,
                navigationSuiteType = navigationSuiteType,
                showBackButton = showBackButton,
                onNavigateBack = onNavigateBack,
                topBarMode = topBarMode,
                isDetailPaneOpened = isDetailPaneOpened,
                isConnectActionAvailable = isConnectActionAvailable,
                isFabVisible = isFabVisible,
                onSendComposeAction = onSendComposeAction,
                onUpdateList = onUpdateList,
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
                onShowAddEntityClick = onShowAddEntityClick,
                onDismissAddEntityClick = onDismissAddEntityClick,
                showAddEntityActions = showAddEntityActions,
                needShowAddLocalHostButton = needShowAddLocalHostButton,
                onQuickImportClick = onQuickImportClick,
                onNavigateDetailPaneTo = onNavigateDetailPaneTo,
                onSortClicked = onSortClicked,
                onDismissSortTypeSelector = onDismissSortTypeSelector,
                showSortTypeSelector = showSortTypeSelector,
                onSortingChanged = onSortingChanged,
                currentSortType = currentSortType,
                onGroupTitleClick = onGroupTitleClick,
                onDismissGroupBreadcrumb = onDismissGroupBreadcrumb,
                showGroupBreadcrumbs = showGroupBreadcrumbs,
                groupItems = groupItems,
                vaultsSelectorState = vaultsSelectorState,
                emptyScreenState = emptyScreenState,
                onBackToPersonalVaultClick = onBackToPersonalVaultClick,
                onHostCreateClick = onHostCreateClick,
                onDiscoverLocalDevicesClick = onDiscoverLocalDevicesClick,
                showDiscoverLocalDevices = showDiscoverLocalDevices,
                onSelectDiscoveredLocalDevice = onSelectDiscoveredLocalDevice,
                onDismissDiscoverLocalDevices = onDismissDiscoverLocalDevices,
            )
        },
        detailPane = {
            HostsDetailPane(
                onEditingIdChanged = onEditingIdChanged,
                contentKey = navigator.currentDestination?.contentKey,
                navigationSuiteType = navigationSuiteType,
                onDataChanged = onDataChanged,
                onSelectedGroup = onSelectedGroup,
                dismissDetailPane = dismissDetailPane,
            )
        },
        modifier = modifier,
        defaultBackBehavior = BackNavigationBehavior.PopLatest,
        paneExpansionState = expansionState,
    )
}

/**
 * A pass-through layer that forwards every argument unchanged to HostListPaneContent, except
 * modifier.
 */
@Composable
fun HostsListPane(
    modifier: Modifier,
    navigationSuiteType: NavigationSuiteType,
    showBackButton: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneOpened: Boolean,
    isConnectActionAvailable: Boolean,
    isFabVisible: Boolean,
    onSendComposeAction: (HostsScreenViewModel.ComposeAction) -> Unit,
    onUpdateList: (Long?) -> Unit,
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
    needShowAddLocalHostButton: Boolean,
    onQuickImportClick: () -> Unit,
    onNavigateDetailPaneTo: (HostsNavGraphRoute) -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    onGroupTitleClick: () -> Unit,
    onDismissGroupBreadcrumb: () -> Unit,
    showGroupBreadcrumbs: Boolean,
    groupItems: List<GroupBreadcrumbItem>,
    vaultsSelectorState: VaultsSelectorState,
    emptyScreenState: EmptyScreenState = EmptyScreenState.Hidden,
    onBackToPersonalVaultClick: () -> Unit,
    onHostCreateClick: (String) -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    showDiscoverLocalDevices: Boolean,
    onSelectDiscoveredLocalDevice: (NsdSearchResult) -> Unit,
    onDismissDiscoverLocalDevices: () -> Unit,
) {
    // Passes a fresh Modifier, so the modifier received here does not reach the content.
    HostListPaneContent(
        modifier = Modifier,
        navigationSuiteType = navigationSuiteType,
        showBackButton = showBackButton,
        onNavigateBack = onNavigateBack,
        topBarMode = topBarMode,
        isDetailPaneOpened = isDetailPaneOpened,
        isConnectActionAvailable = isConnectActionAvailable,
        isFabVisible = isFabVisible,
        onSendComposeAction = onSendComposeAction,
        onUpdateList = onUpdateList,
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
        onShowAddEntityClick = onShowAddEntityClick,
        onDismissAddEntityClick = onDismissAddEntityClick,
        showAddEntityActions = showAddEntityActions,
        needShowAddLocalHostButton = needShowAddLocalHostButton,
        onQuickImportClick = onQuickImportClick,
        onNavigateDetailPaneTo = onNavigateDetailPaneTo,
        onSortClicked = onSortClicked,
        onDismissSortTypeSelector = onDismissSortTypeSelector,
        showSortTypeSelector = showSortTypeSelector,
        onSortingChanged = onSortingChanged,
        currentSortType = currentSortType,
        onGroupTitleClick = onGroupTitleClick,
        onDismissGroupBreadcrumb = onDismissGroupBreadcrumb,
        showGroupBreadcrumbs = showGroupBreadcrumbs,
        groupItems = groupItems,
        vaultsSelectorState = vaultsSelectorState,
        emptyScreenState = emptyScreenState,
        onBackToPersonalVaultClick = onBackToPersonalVaultClick,
        onHostCreateClick = onHostCreateClick,
        onDiscoverLocalDevicesClick = onDiscoverLocalDevicesClick,
        showDiscoverLocalDevices = showDiscoverLocalDevices,
        onSelectDiscoveredLocalDevice = onSelectDiscoveredLocalDevice,
        onDismissDiscoverLocalDevices = onDismissDiscoverLocalDevices,
    )
}

/**
 * Lays out the host list with its top bar, floating button and bottom sheets, and pads the list so
 * it sits above the soft keyboard.
 */
@Composable
fun HostListPaneContent(
    modifier: Modifier = Modifier,
    navigationSuiteType: NavigationSuiteType,
    showBackButton: Boolean,
    onNavigateBack: () -> Unit,
    topBarMode: CommonTopBarState,
    isDetailPaneOpened: Boolean,
    isConnectActionAvailable: Boolean,
    isFabVisible: Boolean,
    onSendComposeAction: (HostsScreenViewModel.ComposeAction) -> Unit,
    onUpdateList: (Long?) -> Unit,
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
    needShowAddLocalHostButton: Boolean,
    onQuickImportClick: () -> Unit,
    onNavigateDetailPaneTo: (HostsNavGraphRoute) -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    onGroupTitleClick: () -> Unit,
    onDismissGroupBreadcrumb: () -> Unit,
    showGroupBreadcrumbs: Boolean,
    groupItems: List<GroupBreadcrumbItem>,
    vaultsSelectorState: VaultsSelectorState,
    emptyScreenState: EmptyScreenState = EmptyScreenState.Hidden,
    onBackToPersonalVaultClick: () -> Unit,
    onHostCreateClick: (String) -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    showDiscoverLocalDevices: Boolean,
    onSelectDiscoveredLocalDevice: (NsdSearchResult) -> Unit,
    onDismissDiscoverLocalDevices: () -> Unit,
) {
    // Insets are read as pixels and converted to Dp with the current density, so they can be
    // combined with the fixed bar height below.
    val density = LocalDensity.current
    val imeBottom = with(density) { WindowInsets.ime.getBottom(this).toDp() }
    val navigationBarsBottom = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }
    // A bottom navigation bar is counted as 80dp. Rail and drawer layouts have no bottom bar, so
    // they count 0dp.
    val bottomNavigationBarHeight =
        if (navigationSuiteType == NavigationSuiteType.NavigationBar) 80.dp else 0.dp

    // The drawer layout gets 15dp of extra top padding; other suite types get none.
    Scaffold(
        modifier = modifier.padding(
            top = if (navigationSuiteType == NavigationSuiteType.NavigationDrawer) 15.dp else 0.dp
        ),
        topBar = {
            HostsTopBar(
                navigationSuiteType = navigationSuiteType,
                showBackButton = showBackButton,
                topBarMode = topBarMode,
                groupItems = groupItems,
                isDetailPaneOpened = isDetailPaneOpened,
                searchPlaceholder = stringResource(R.string.search_hosts_and_groups_placeholder),
                isSearchMode = isSearchMode,
                onSearchClicked = onSearchClicked,
                onSortClicked = onSortClicked,
                searchQuery = searchQuery,
                onSearchQueryChange = onSearchQueryChange,
                onSearchClose = onSearchClose,
                onActionModeClose = onActionModeClose,
                onNavigateBack = onNavigateBack,
                onTitleClick = onTitleClick,
                onActionModeClick = onActionModeClick,
                currentSortType = currentSortType,
                onGroupTitleClick = onGroupTitleClick,
                vaultsSelectorState = vaultsSelectorState,
                onShowMoreContextActionsClick = onShowMoreContextActionsClick,
                showGroupBreadcrumbs = showGroupBreadcrumbs,
                onDismissGroupBreadcrumb = onDismissGroupBreadcrumb,
                onUpdateList = onUpdateList,
                showSortTypeSelector = showSortTypeSelector,
                onSortingChanged = onSortingChanged,
                onDismissSortTypeSelector = onDismissSortTypeSelector,
                showContextActions = showContextActions,
                onDismissContextActionsMenu = onDismissContextActionsMenu,
                onContextActionClick = { id ->
                    onSendComposeAction(HostsScreenViewModel.ComposeAction.ActionModeItemClick(id))
                },
            )
        },
        floatingActionButton = {
            if (!isDetailPaneOpened) {
                // Nothing floats over the list while a detail pane is open. Otherwise the connect
                // button wins over the add button whenever the action mode offers a connect item.
                if (isConnectActionAvailable) {
                    // Tapping it sends ConnectClick through the same compose-action channel used
                    // by the action-mode items.
                    ConnectFab({ onSendComposeAction(HostsScreenViewModel.ComposeAction.ConnectClick) })
                } else if (isFabVisible) {
                    // Opens the add-entity sheet via the visibility flag in the view model, not
                    // directly.
                    AddEntityFloatingActionButton(onClick = onShowAddEntityClick)
                }
            }
        },
    ) { innerPaddings ->
        HostsListContent(
            isDetailPaneOpened,
            emptyScreenState,
            onBackToPersonalVaultClick,
            onHostCreateClick,
            onDiscoverLocalDevicesClick,
            // Keeps the list above the keyboard, minus what the system and bottom navigation bars already cover.
            Modifier
                .padding(innerPaddings)
                .padding(bottom = max(0.dp, imeBottom - navigationBarsBottom - bottomNavigationBarHeight)),
        )
        // Bottom sheets are driven only by view-model flags; each dismiss lambda clears the flag
        // that removes the sheet from composition.
        if (showAddEntityActions) {
            // Receives the scaffold's inner paddings, and the breadcrumbs that are also passed to
            // the top bar.
            AddEntityBottomSheet(
                navigationSuiteType,
                onDismissAddEntityClick,
                onNavigateDetailPaneTo,
                needShowAddLocalHostButton,
                onQuickImportClick,
                groupItems,
                innerPaddings,
            )
        }
        // The discover sheet stays composed while the flag is set. The sheet's own dismiss and the
        // selection path in HostsScreen both clear the flag.
        if (showDiscoverLocalDevices) {
            // The dismiss callback is wrapped in a new lambda instead of being passed as is, so
            // the sheet only calls it and never gets the reference itself.
            DiscoverLocalDevicesBottomSheet(
                onSelectDiscoveredLocalDevice,
                { onDismissDiscoverLocalDevices() },
            )
        }
    }
}

/**
 * Always embeds the fragment list, then optionally an empty-state or no-access screen. The overlay
 * reuses the caller's modifier rather than the focus-restricted one.
 */
@Composable
private fun HostsListContent(
    isDetailPaneOpened: Boolean,
    emptyScreenState: EmptyScreenState,
    onBackToPersonalVaultClick: () -> Unit,
    onHostCreateClick: (String) -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list must not take focus while the detail pane is shown.
    val listModifier = if (isDetailPaneOpened) {
        // With focus disabled, keyboard or D-pad focus cannot move from the open editor back into
        // the list.
        modifier.focusProperties { canFocus = false }
    } else {
        // With no detail pane, the list keeps its normal focus behaviour.
        modifier
    }
    // The recycler fragment is hosted inside composition. Its events reach HostsScreen only
    // through the view model's fragmentActions stream.
    AndroidFragment<HostsRecyclerFragment>(modifier = listModifier)
    // Hidden adds nothing over the list. Visible shows the empty-state screen with the create and
    // discover callbacks. NoVaultAccess shows a screen whose only action leads back to the
    // personal vault.
    when (emptyScreenState) {
        is EmptyScreenState.Hidden -> Unit
        is EmptyScreenState.Visible -> HostsEmptyScreen(
            isDetailPaneOpened,
            emptyScreenState,
            onHostCreateClick,
            onDiscoverLocalDevicesClick,
            modifier,
        )

        // The no-access screen gets only the back-to-personal-vault callback and the caller's
        // modifier; it has no create or discover actions.
        EmptyScreenState.NoVaultAccess -> NoVaultAccessScreen(onBackToPersonalVaultClick, modifier)
    }
}

/**
 * Detail pane content. Each navigator destination's content key becomes the input for a nav host
 * built from the hosts graph.
 */
@Composable
fun ThreePaneScaffoldPaneScope.HostsDetailPane(
    onEditingIdChanged: (Long?) -> Unit,
    contentKey: Any?,
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onSelectedGroup: (Long?) -> Unit,
    dismissDetailPane: () -> Unit = {},
) {
    // The content key is handed to the nav host, and the builder lambda registers the full hosts
    // graph with that host's own controller.
    DynamicStartDestinationNavHost(contentKey) { navController ->
        registerHostsNavGraph(
            navController,
            onEditingIdChanged,
            navigationSuiteType,
            onDataChanged,
            onSelectedGroup,
            dismissDetailPane,
        )
    }
}

/**
 * Registers every destination that the hosts detail pane can reach. Only the group, local-host and
 * host editors report editing ids upward. The other editors and pickers get no-op callbacks, so
 * they never change which list item is marked as being edited.
 */
fun NavGraphBuilder.registerHostsNavGraph(
    navController: NavHostController,
    onEditingIdChanged: (Long?) -> Unit = {},
    navigationSuiteType: NavigationSuiteType,
    onDataChanged: () -> Unit,
    onSelectedGroup: (Long?) -> Unit = {},
    dismissDetailPane: () -> Unit = {},
) {
    // This route takes the suite type as a string and reports ids as something converted with
    // toLong; a null id is passed on as null.
    registerEditGroupRoute(
        navController,
        { onEditingIdChanged(it?.toLong()) },
        navigationSuiteType.toString(),
        onDataChanged,
        dismissDetailPane,
    )
    // The local-host and host editors share the list refresh and dismiss callbacks, so saving
    // either one reloads the current group.
    registerEditLocalHostRoute(
        navController,
        onEditingIdChanged,
        navigationSuiteType,
        onDataChanged,
        dismissDetailPane,
    )
    registerEditHostRoute(
        navController,
        onEditingIdChanged,
        navigationSuiteType,
        onDataChanged,
        dismissDetailPane,
    )
    // The host chain route gets neither a refresh nor a dismiss callback.
    registerHostChainRoute(
        navController,
        navigationSuiteType
    )
    // A group picked for the editor below goes back to it; with no entry below, it is forwarded as
    // onGroupSelected(true, id) from HostsScreen.
    registerGroupSelectRoute(
        navController,
        navigationSuiteType.toString(),
        { groupId ->
            navController.previousBackStackEntry?.savedStateHandle?.let {
                // The flag is stored next to the id, so selecting a null group still leaves a true
                // flag, which makes it distinct from no selection.
                it["is_group_selected"] = true
                it["selected_group_id"] = groupId
            } ?: onSelectedGroup(groupId)
        },
        dismissDetailPane,
    )
    // Like the chain route, the tag picker takes only the controller and the suite type.
    registerTagSelectRoute(
        navController,
        navigationSuiteType
    )
    registerIdentitySelectRoute(
        navController,
        navigationSuiteType,
    )
    // Identity edits report no editing id, so the list's edit marker is left unchanged.
    registerEditIdentityRoute(
        navController = navController,
        onEditingIdChanged = { },
        navigationSuiteType = navigationSuiteType,
        dismissDetailPane = dismissDetailPane,
    )
    // From here on, most routes take the dismiss callback, so closing them closes the whole detail
    // pane.
    registerEditSnippetRoute(
        navController,
        navigationSuiteType,
        dismissDetailPane
    )
    registerEditRoute(navController, navigationSuiteType, dismissDetailPane)
    registerProxySettingsRoute(navController, navigationSuiteType, dismissDetailPane)
    // Unlike its neighbours, this route receives the suite type passed through f1.c0_2.of instead
    // of the raw value.
    registerColorSchemeManagerRoute(navController, f1.c0_2.of(navigationSuiteType), dismissDetailPane)
    registerCharsetSelectRoute(navController, navigationSuiteType, dismissDetailPane)
    registerSshKeySelectRoute(navController, navigationSuiteType, dismissDetailPane)
    registerMelsaLiaParametersRoute(navController, navigationSuiteType, dismissDetailPane)
    // SSH key edits, like identities, report no editing id.
    registerEditSshKeyRoute(
        navController = navController,
        onEditingIdChanged = {},
        navigationSuiteType = navigationSuiteType,
        dismissDetailPane = dismissDetailPane,
    )
    // Both key lists receive onDataChanged, so changes made in them reload the host list for the
    // current group.
    registerAllKeysRoute(
        navController,
        navigationSuiteType,
        onDataChanged,
        dismissDetailPane,
    )
    registerKeychainRoute(
        navController,
        navigationSuiteType,
        onDataChanged,
        dismissDetailPane,
    )

    // Biometric key edits report no editing id either.
    registerEditBiometricKeyRoute(
        navController = navController,
        onEditingIdChanged = { },
        navigationSuiteType = navigationSuiteType,
        dismissDetailPane = dismissDetailPane
    )
    // The open-key-by-id handled callback is a no-op in this graph.
    registerGenerateSshKeyRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onOpenKeyByIdRequestHandled = {},
        dismissDetailPane = dismissDetailPane
    )
    // Key-creation callbacks for biometric and FIDO keys are no-ops here; the routes only need
    // dismissDetailPane to close.
    registerGenerateBiometricKeyRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onKeyCreated = {},
        dismissDetailPane = dismissDetailPane
    )
    registerGenerateFidoKeyRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onKeyCreated = {},
        dismissDetailPane = dismissDetailPane
    )
    // The paste routes for keys and certificates take only navigation and dismissal.
    registerPasteSshKeyRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        dismissDetailPane = dismissDetailPane,
    )
    registerPasteSshCertificateRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        dismissDetailPane = dismissDetailPane,
    )
    // Snippet and package selection results are dropped here, because onSelect does nothing in
    // this graph.
    registerSelectSnippetRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onSelect = { },
        dismissDetailPane = dismissDetailPane
    )
    // Package editors, like the other non-host editors, report no editing id.
    registerEditPackageRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onEditingIdChanged = { },
        dismissDetailPane = dismissDetailPane,
    )
    registerCreatePackageRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onEditingIdChanged = { },
        dismissDetailPane = dismissDetailPane,
    )
    registerSelectPackageRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onSelect = { },
        dismissDetailPane = dismissDetailPane,
    )
    // The snippets list's open callback is a no-op here.
    registerSnippetsRoute(
        navController = navController,
        navigationSuiteType = navigationSuiteType,
        onOpen = {},
        dismissDetailPane = dismissDetailPane,
    )
}

/**
 * The hosts graph's destinations inside another nav host (the connections tab), so the host editor
 * and the screens it opens can be reached from there: a saved change calls [shouldPopBackStack],
 * leaving the editor calls [exitCallback].
 */
fun NavGraphBuilder.startQuickImportOrNoop(
    navController: NavHostController,
    type: f1.c0_2,
    shouldPopBackStack: () -> Unit,
    exitCallback: () -> Unit,
) {
    // The editing-id and group-selection callbacks keep their defaults, so they do nothing here. A
    // group picked with no entry beneath the picker is therefore dropped instead of being
    // forwarded.
    registerHostsNavGraph(
        navController,
        navigationSuiteType = type.real(),
        onDataChanged = shouldPopBackStack,
        dismissDetailPane = exitCallback,
    )
}

/*
 * Registers a navigation destination for choosing a group and draws the picker that backs it. The
 * route reads its arguments and a "need_update_list" flag from the back-stack entry, then passes
 * them to GroupSelectScreen. That screen collects the view model's state flows and turns user
 * actions into view-model calls. GroupSelectScreenContent lays out the top bar, an optional add
 * button, an optional vault label and one of three bodies: the list, a no-results screen or an
 * empty screen. The group path list drives navigation: its first item is the open group and its
 * second is the parent, so an empty path means the top level.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.ParentScreenAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndHostsHeader
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupBreadcrumbItem as GroupPathItem
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import app.ui.components.DefaultEmptyScreen
import app.ui.components.GroupsAndMultiSelectHostsListKt
import app.ui.components.TermiusSearchField as HostsSearchField
import app.ui.components.WithNavigationSuiteType as NavigationSuiteScaffold
import app.ui.components.NoResultsScreen
import emptystate.EmptyScreenState
import sorting.SortTypeSelector
import theme.AppTheme
import vault.VaultNameLabel

/**
 * Adds the group-select destination to the graph. onSelectedGroup receives the chosen group id,
 * which is null when the user saves at the top level, and dismissDetailPane is used only when this
 * entry has nothing below it on the back stack.
 */
fun NavGraphBuilder.registerGroupSelectRoute(
    navController: NavController,
    navigationSuiteType: String,
    onSelectedGroup: (Long?) -> Unit,
    dismissDetailPane: () -> Unit,
) {
    // The route arguments are decoded through the type map from HostsNavGraphRoute. Entering and
    // leaving this screen use the scroll specs, while covering and uncovering it use the
    // parent-screen specs.
    composable<HostsNavGraphRoute.GroupSelectRoute>(
        typeMap = HostsNavGraphRoute.GroupSelectRoute.arguments(),
        enterTransition = {
            ScrollAnimationSpecs.enterTransition()
        },
        exitTransition = {
            ParentScreenAnimationSpecs.getExitSpec()
        },
        popEnterTransition = {
            ParentScreenAnimationSpecs.getPopEnterSpec()
        },
        popExitTransition = {
            ScrollAnimationSpecs.exitTransition()
        }
    ) { navBackStackEntry ->
        val groupSelectRoute = navBackStackEntry.toRoute<HostsNavGraphRoute.GroupSelectRoute>()
        // Reading this through rememberUpdatedState lets the back lambda below see the latest
        // back-stack state. When it is false, the close icon is shown and back dismisses the
        // detail pane instead of popping.
        val hasPreviousEntry by rememberUpdatedState(navController.previousBackStackEntry != null)
        // When this value is true, GroupSelectScreen reloads the open group. Null or false leaves
        // the list as it is.
        val needUpdateList: Boolean? = navBackStackEntry.consumeSavedState("need_update_list")
        NavigationSuiteScaffold(navigationSuiteType) {
            // The route always renders as a detail pane with the vault name enabled. The starting
            // group and the vault come from the route arguments.
            GroupSelectScreen(
                modifier = Modifier,
                isDetailPane = true,
                showCloseIcon = !hasPreviousEntry,
                selectedGroupId = groupSelectRoute.selectedGroupId,
                vaultKeyIdSpecification = groupSelectRoute.vaultKeyIdSpecification,
                needUpdateList = needUpdateList,
                showVaultName = true,
                onBackClick = {
                    if (hasPreviousEntry) {
                        // There is an earlier entry, so going back returns to it.
                        navController.popBackStack()
                    } else {
                        // This is the first entry of the pane, so going back closes the whole
                        // pane.
                        dismissDetailPane.invoke()
                    }
                },
                onSelectedGroup = onSelectedGroup,
                onNavigate = { navController.navigate(it) }
            )
        }
    }
}

/**
 * Wires the view model to the stateless content. viewModel() returns the instance already held by
 * the current ViewModelStoreOwner when one exists, so the factory's vault spec and selectedGroupId
 * only take effect on first creation. Every list change goes through model.updateList(groupId),
 * where null means the top level.
 */
@Composable
fun GroupSelectScreen(
    modifier: Modifier,
    isDetailPane: Boolean,
    showCloseIcon: Boolean,
    selectedGroupId: Long?,
    vaultKeyIdSpecification: VaultKeyIdSpecification,
    needUpdateList: Boolean? = null,
    showVaultName: Boolean,
    onBackClick: () -> Unit = {},
    onSelectedGroup: (Long?) -> Unit,
    onNavigate: (Any) -> Unit = {},
    model: GroupSelectScreenViewModel = viewModel(
        factory = GroupSelectScreenViewModel.Factory(
            vaultKeyIdSpecification,
            selectedGroupId
        )
    )
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the screen.
    val searchMode by model.isSearchMode.collectAsStateWithLifecycle()
    val searchQueryFieldValue by model.searchQueryFieldValue.collectAsStateWithLifecycle()
    val groupItems by model.groupItems.collectAsStateWithLifecycle()
    // The second item of the path is the parent of the current group
    val parentGroupId by remember { derivedStateOf { groupItems.getOrNull(1)?.id } }
    // Derived so that readers recompose only when emptiness flips, not on every change to the
    // path.
    val hasGroupItems by remember { derivedStateOf { groupItems.isNotEmpty() } }
    val isSortTypeSelectorShown by model.showSortTypeSelector.collectAsStateWithLifecycle()
    val isGroupBreadcrumbsShown by model.showGroupBreadcrumbsSelector.collectAsStateWithLifecycle()
    val isFabVisible by model.isFabVisible.collectAsStateWithLifecycle()
    val sortType by model.hostsSortingMode.collectAsStateWithLifecycle()
    val emptyScreenState by model.emptyScreenStateFlow.collectAsStateWithLifecycle()
    val vaultName by model.vaultName.collectAsStateWithLifecycle()
    val isHasTeam by model.isHasTeam.collectAsStateWithLifecycle()
    val filteredItems by model.filteredItems.collectAsStateWithLifecycle()
    // Keyed on the flag, so the effect runs on first composition and again whenever the flag
    // changes. Only a true value triggers the reload.
    LaunchedEffect(needUpdateList) {
        if (needUpdateList == true) {
            // Reloads the currently open group in place: with the path [B, A] it reloads B, and
            // with an empty path it reloads the top level.
            model.updateList(groupItems.firstOrNull()?.id)
        }
    }

    // Saving reports the open group's id, or null at the top level, and then leaves through
    // onBackClick. A sort change stores the new mode and reloads the open group so the new order
    // shows. The add button opens group editing with the open group as the parent.
    GroupSelectScreenContent(
        modifier = modifier,
        onNavigateBack = {
            if (hasGroupItems) {
                // Inside a group, back climbs one level: with the path [B, A] it loads A, and with
                // the path [A] it loads the top level. The next back then leaves the screen.
                model.updateList(parentGroupId)
            } else {
                // Already at the top level, so back leaves the picker.
                onBackClick.invoke()
            }
        },
        showCloseIcon = showCloseIcon,
        isDetailPane = isDetailPane,
        isFabVisible = isFabVisible,
        onUpdateList = { groupId -> model.updateList(groupId) },
        isSearchMode = searchMode,
        searchQuery = searchQueryFieldValue,
        onSearchQueryChange = { query -> model.updateSearchQuery(query) },
        onSearchClicked = { model.updateSearchMode(true) },
        onSearchClose = {
            model.updateSearchQuery(TextFieldValue(""))
            model.updateSearchMode(false)
        },
        onSaveClick = {
            onSelectedGroup.invoke(groupItems.firstOrNull()?.id)
            onBackClick.invoke()
        },
        onSortClicked = { model.updateSortBottomSheetVisibility(true) },
        onDismissSortTypeSelector = { model.updateSortBottomSheetVisibility(false) },
        showSortTypeSelector = isSortTypeSelectorShown,
        onSortingChanged = { type ->
            model.updateSelectGroupSortingMode(type)
            model.updateList(groupItems.firstOrNull()?.id)
        },
        currentSortType = sortType,
        onGroupTitleClick = {
            model.updateGroupBreadcrumbBottomSheetVisibility(true)
        },
        onDismissGroupBreadcrumb = { model.updateGroupBreadcrumbBottomSheetVisibility(false) },
        showGroupBreadcrumbsSelector = isGroupBreadcrumbsShown,
        groupItems = groupItems,
        onBackClick = {
            onBackClick.invoke()
        },
        onCreateNewGroupClick = {
            onNavigate.invoke(
                HostsNavGraphRoute.EditGroupRoute(parentGroupId = groupItems.firstOrNull()?.id)
            )
        },
        isHasTeam = isHasTeam,
        vaultName = vaultName,
        emptyScreenState = emptyScreenState,
        filteredItems = filteredItems,
        updateList = { groupId ->
            model.updateList(groupId)
        },
        showVaultName = showVaultName
    )
}

/**
 * Holds no state of its own and draws only from its parameters. onUpdateList accepts null for the
 * top level, but updateList takes a Long because tapped rows always supply an id.
 */
@Composable
fun GroupSelectScreenContent(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    showCloseIcon: Boolean,
    isDetailPane: Boolean,
    isFabVisible: Boolean,
    onUpdateList: (Long?) -> Unit,
    isSearchMode: Boolean,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClicked: () -> Unit,
    onSearchClose: () -> Unit,
    onSaveClick: () -> Unit,
    onSortClicked: () -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    currentSortType: TermiusSortType,
    onGroupTitleClick: () -> Unit,
    onDismissGroupBreadcrumb: () -> Unit,
    showGroupBreadcrumbsSelector: Boolean,
    groupItems: List<GroupPathItem>,
    onBackClick: () -> Unit,
    onCreateNewGroupClick: () -> Unit,
    isHasTeam: Boolean,
    vaultName: String?,
    emptyScreenState: EmptyScreenState,
    filteredItems: Map<GroupsAndHostsHeader, List<GroupHostItemData>>,
    updateList: (Long) -> Unit,
    showVaultName: Boolean
) {
    // The top bar gets every search, sort, breadcrumb and save callback. The body only needs the
    // list data and updateList.
    Scaffold(
        modifier = modifier,
        topBar = {
            GroupSelectBaseTopAppBar(
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
                isDetailPane = isDetailPane,
                groupItems = groupItems,
                isSearchMode = isSearchMode,
                showCloseIcon = showCloseIcon,
                onSearchClicked = onSearchClicked,
                onSortClicked = onSortClicked,
                currentSortType = currentSortType,
                searchQuery = searchQuery,
                onSearchQueryChange = onSearchQueryChange,
                onSearchClose = onSearchClose,
                onNavigateBack = onNavigateBack,
                onGroupTitleClick = onGroupTitleClick,
                showGroupBreadcrumbsSelector = showGroupBreadcrumbsSelector,
                onDismissGroupBreadcrumb = onDismissGroupBreadcrumb,
                onUpdateList = onUpdateList,
                showSortTypeSelector = showSortTypeSelector,
                onSortingChanged = onSortingChanged,
                onDismissSortTypeSelector = onDismissSortTypeSelector
            )
        },
        floatingActionButton = {
            if (isFabVisible) {
                // The button appears only while the view model's isFabVisible flow is true.
                AddEntityFloatingActionButton(onClick = onCreateNewGroupClick)
            }
        }
    ) { innerPaddings ->
        val backgroundColor = if (isDetailPane) {
            // The detail pane uses the secondary background. Both top bars make the same choice,
            // so the bar and the body always match.
            AppTheme.colors.secondaryBackground
        } else {
            AppTheme.colors.primaryBackground
        }
        // The inner padding from Scaffold keeps the body below the top bar.
        Column(
            modifier = Modifier
                .padding(innerPaddings)
                .fillMaxWidth()
                .background(color = backgroundColor)
        ) {
            // All three conditions must hold. For example, a user without a team never sees the
            // label, even when a vault name is present.
            if (isHasTeam && vaultName != null && showVaultName) {
                // SpaceAround with a single child centres the label horizontally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 15.dp, top = 10.dp, end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VaultNameLabel(vaultName, Modifier)
                }
            }
            // Fills the rest of the screen so the empty and no-results screens are centred in the
            // space left over.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceAround
            ) {
                // Three-way choice: Loaded shows the list, and NoData with a non-empty query shows
                // "no results". Any other case, such as NoData with an empty query or a state that
                // is not loaded, falls through to the generic empty screen.
                if (emptyScreenState is EmptyScreenState.Loaded) {
                    // The list receives filteredItems already grouped under their headers, so this
                    // screen does no filtering itself.
                    GroupsAndMultiSelectHostsListKt.GroupsAndMultiSelectHostsList(
                        filteredItems,
                        isDetailPane,
                        fw.p_2 { itemType, id ->
                            if (itemType == "GROUP_ITEM_TYPE") {
                                // Only rows whose type is "GROUP_ITEM_TYPE" open that group. Taps
                                // on any other row type are ignored here.
                                updateList.invoke(id as Long)
                            }
                            Unit
                        }, null, r_2.of(currentComposer), 0, 8
                    )
                } else if (emptyScreenState is EmptyScreenState.NoData && emptyScreenState.searchQuery.isNotEmpty()) {
                    // A search matched nothing, so the no-results screen replaces the empty-group
                    // message.
                    NoResultsScreen()
                } else {
                    // Shown when there is nothing to list and no search text, using the
                    // group-picker empty title and subtitle.
                    DefaultEmptyScreen(
                        ImageVector.vectorResource(R.drawable.ic_group),
                        stringResource(R.string.nes_group_picker_empty_title),
                        stringResource(R.string.nes_group_picker_empty_subtitle)
                    )
                }
            }
        }
    }
}

/**
 * Picks between two bars. The plain bar is used at the top level with search off, and the
 * breadcrumb bar is used in every other case.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupSelectBaseTopAppBar(
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    isDetailPane: Boolean,
    groupItems: List<GroupPathItem>,
    isSearchMode: Boolean = false,
    showCloseIcon: Boolean,
    onSearchClicked: () -> Unit = {},
    onSortClicked: () -> Unit = {},
    currentSortType: TermiusSortType,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    onNavigateBack: () -> Unit = {},
    onGroupTitleClick: () -> Unit = {},
    showGroupBreadcrumbsSelector: Boolean,
    onDismissGroupBreadcrumb: () -> Unit,
    onUpdateList: (Long?) -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit
) {
    // Delegating only when search mode is on or the path is non-empty means GroupSelectTopAppBar's
    // groupItems.first() always finds an item. No back handler is installed in this branch.
    if (!isSearchMode && groupItems.isEmpty()) {
        // Same colour rule as the body, so the plain bar blends into the content.
        val containerColor = if (isDetailPane) {
            AppTheme.colors.secondaryBackground
        } else {
            AppTheme.colors.primaryBackground
        }
        TopAppBar(
            title = {
                Text(text = "Select a group")
            },
            navigationIcon = {
                IconButton(onClick = { onBackClick.invoke() }) {
                    // The icon changes with showCloseIcon, but the click always runs onBackClick.
                    Icon(
                        imageVector = if (showCloseIcon) {
                            // No earlier entry exists in this pane, so a close icon is shown
                            // instead of an arrow.
                            Icons.Filled.Close
                        } else {
                            Icons.AutoMirrored.Filled.ArrowBack
                        },
                        contentDescription = null
                    )
                }
            },
            actions = {
                IconButton(onClick = { onSearchClicked.invoke() }) {
                    // Tapping switches the screen into search mode, which swaps this bar for
                    // GroupSelectTopAppBar.
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                }
                SortTypeSelector(
                    currentSortType,
                    onSortClicked,
                    showSortTypeSelector,
                    onSortingChanged,
                    onDismissSortTypeSelector
                )
                IconButton(onClick = { onSaveClick.invoke() }) {
                    // Confirms the selection. At this level GroupSelectScreen reports a null group
                    // id.
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
        )
    } else {
        // Arguments are positional and must follow GroupSelectTopAppBar's parameter order.
        // currentSortType is passed into its sortingType slot.
        GroupSelectTopAppBar(
            Modifier,
            groupItems,
            isDetailPane,
            isSearchMode,
            onSearchClicked,
            onSortClicked,
            currentSortType,
            searchQuery,
            onSearchQueryChange,
            onSearchClose,
            onNavigateBack,
            onGroupTitleClick,
            onSaveClick,
            showGroupBreadcrumbsSelector,
            onDismissGroupBreadcrumb,
            onUpdateList,
            showSortTypeSelector,
            onSortingChanged,
            onDismissSortTypeSelector
        )
    }
}

/**
 * Precondition: when isSearchMode is false, groupItems must be non-empty, because the title reads
 * groupItems.first(), which throws NoSuchElementException on an empty list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupSelectTopAppBar(
    modifier: Modifier = Modifier,
    groupItems: List<GroupPathItem>,
    isDetailPane: Boolean,
    isSearchMode: Boolean = false,
    onSearchClicked: () -> Unit = {},
    onSortClicked: () -> Unit = {},
    sortingType: TermiusSortType,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    onNavigateBack: () -> Unit = {},
    onGroupTitleClick: () -> Unit = {},
    onSaveClick: () -> Unit,
    showGroupBreadcrumbsSelector: Boolean,
    onDismissGroupBreadcrumb: () -> Unit,
    onUpdateList: (Long?) -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit
) {
    // Back is intercepted only while there is something to undo. Search closes first, and then the
    // path climbs. For example, inside group B with search open, the first back closes search and
    // the second loads B's parent.
    BackHandler(enabled = isSearchMode || groupItems.isNotEmpty()) {
        if (isSearchMode) {
            onSearchClose.invoke()
        } else if (groupItems.isNotEmpty()) {
            onNavigateBack.invoke()
        }
    }
    // Same background rule as the body and the plain bar.
    val containerColor = if (isDetailPane) {
        AppTheme.colors.secondaryBackground
    } else {
        AppTheme.colors.primaryBackground
    }
    // Setting scrolledContainerColor to the same colour stops the bar from changing shade when
    // content scrolls under it.
    TopAppBar(
        title = {
            if (!isSearchMode) {
                // The title is the open group's name, and opening it shows the breadcrumb sheet.
                // Picking a breadcrumb goes through onUpdateList, so any ancestor, or null for the
                // top level, can be loaded directly.
                GroupBreadcrumbsSelector(
                    groupItems.first().title,
                    onGroupTitleClick,
                    showGroupBreadcrumbsSelector,
                    false,
                    groupItems,
                    onDismissGroupBreadcrumb,
                    onUpdateList
                )
            }
        },
        modifier = modifier,
        navigationIcon = {
            if (!isSearchMode) {
                // In this bar the arrow climbs to the parent group and does not leave the screen.
                IconButton(onClick = onNavigateBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (!isSearchMode) {
                // Shown only outside search mode. A tap enters search, and this branch then
                // re-renders as the search field.
                IconButton(onClick = onSearchClicked) {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                }
                // The sort sheet's visibility is driven by showSortTypeSelector, not by state held
                // here.
                SortTypeSelector(
                    sortingType,
                    onSortClicked,
                    showSortTypeSelector,
                    onSortingChanged,
                    onDismissSortTypeSelector
                )
                // Saves the open group, which is groupItems' first item, and then leaves.
                IconButton(onClick = { onSaveClick.invoke() }) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            } else {
                // Captured during composition so the close callback below can clear focus later
                // without reading the composition local.
                val focusManager = LocalFocusManager.current
                // Tracks focus so a refocus of the field can re-assert search mode.
                var isSearchFieldFocused by remember { mutableStateOf(false) }
                LaunchedEffect(isSearchFieldFocused) {
                    if (isSearchFieldFocused) {
                        // In GroupSelectScreen this call sets search mode to true. When search
                        // mode is already on, it has no further effect.
                        onSearchClicked.invoke()
                    }
                }
                // Remembered so the same requester stays attached to the field across
                // recompositions.
                val focusRequester = remember { FocusRequester() }
                // Focus is requested only once, on the first layout of the search field
                var requestInitialFocus by remember { mutableStateOf(true) }
                // The focusRequester modifier has to be in the chain before onGloballyPositioned
                // calls requestFocus. Calling requestFocus on a requester that is not attached
                // throws IllegalStateException.
                val searchFieldModifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(start = 4.dp)
                    .onFocusChanged { isSearchFieldFocused = it.isFocused }
                    .onGloballyPositioned {
                        if (requestInitialFocus) {
                            focusRequester.requestFocus()
                            // Clearing the flag stops later layout passes from pulling focus back
                            // after the user has moved it elsewhere.
                            requestInitialFocus = false
                        }
                    }
                val placeholder = stringResource(R.string.search_hosts_and_groups_placeholder)
                // The field shows the current query and sends each edit to onSearchQueryChange,
                // which updates the view model's query. The close and focus callbacks follow in
                // positional order.
                HostsSearchField(
                    searchQuery,
                    true,
                    onSearchQueryChange,
                    {
                        // Leaving search mode comes first. In GroupSelectScreen this also resets
                        // the query to empty.
                        onSearchClose.invoke()
                        // Dropping focus hides the keyboard and sets isSearchFieldFocused back to
                        // false.
                        focusManager.clearFocus()
                        // Also sends an empty value straight through onSearchQueryChange, so the
                        // query is cleared even when onSearchClose does not reset it.
                        onSearchQueryChange.invoke(TextFieldValue())
                    },
                    {
                        // Puts focus back into the field through the requester attached above.
                        focusRequester.requestFocus()
                    },
                    searchFieldModifier,
                    hint = placeholder,
                    interactionSource = null
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor
        )
    )
}

/*
 * Hosts the known-hosts list fragment in the list pane of an adaptive list-detail scaffold, with
 * the matching route in the detail pane, and passes events both ways through
 * KnownHostsScreenViewModel. Actions from the fragment arrive as FragmentAction values: they move
 * the detail pane or start adding a host. Clicks in the bar and the search toggle go back as
 * ComposeAction values, while typed search text goes straight to setSearchQuery. The view model is
 * taken from the activity's store, so the hosting activity must be a ViewModelStoreOwner and the
 * model outlives this composable.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.knownhosts

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldRole
import androidx.compose.material3.adaptive.navigation.NavigableListDetailPaneScaffold
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.connections.ActionModeTopBar
import app.events.ObserveAsEvents
import app.ui.components.DynamicStartDestinationNavHost
import app.ui.components.TermiusSearchField
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreenViewModel.ComposeAction
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreenViewModel.FragmentAction
import hostlist.KnownHostsFragment
import kotlinx.coroutines.launch
import portforwarding.knownHostsDestination

/**
 * The known-hosts screen: the list fragment (KnownHostsFragment) under a bar with the title and
 * search, or with the selection's actions while hosts are selected. A tapped host opens in the
 * detail pane; "add to hosts" hands the host's address to [onAddHost].
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class, ExperimentalMaterial3Api::class)
@Composable
fun KnownHostsScreen(
    onAddHost: (String?) -> Unit,
    onUpdateNavBarMustBeHidden: (Boolean) -> Unit,
    model: KnownHostsScreenViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner),
) {
    // Typed Any because the content keys are whatever route a Navigate action carries; the current
    // destination's content key is what the detail NavHost shows.
    val navigator = rememberListDetailPaneScaffoldNavigator<Any>()
    // Needed because navigateTo and navigateBack suspend, while the event callback and the detail
    // pane's back lambda are plain functions.
    val scope = rememberCoroutineScope()
    val navigationSuiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    // UpdateTopBar needs no handling here, because sendFragmentAction has already copied its state
    // into actionMode, which topBarMode collects.
    ObserveAsEvents(model.fragmentActions) { action ->
        when (action) {
            is FragmentAction.Navigate -> scope.launch { navigator.navigateTo(ListDetailPaneScaffoldRole.Detail, action.route) }
            is FragmentAction.AddHost -> onAddHost(action.label)
            is FragmentAction.UpdateTopBar -> Unit
        }
    }
    // In the list-detail scaffold the Detail role is the Primary pane. After a Navigate action
    // this is true and the nav bar is hidden. After navigateBack to the list it turns false.
    val isDetailPaneVisible = navigator.currentDestination?.pane == ThreePaneScaffoldRole.Primary
    // Keyed on the flag, so the callback runs on first composition and then only when the flag
    // flips.
    LaunchedEffect(isDetailPaneVisible) { onUpdateNavBarMustBeHidden(isDetailPaneVisible) }
    val topBarMode by model.actionMode.collectAsStateWithLifecycle()
    val isSearchActive by model.isSearchActive.collectAsStateWithLifecycle()
    // Kept locally so the cursor and selection survive recomposition. It is seeded once from the
    // model's query, so on return to the screen the field shows the earlier text, and later
    // changes to the model do not reset it.
    var searchField by remember { mutableStateOf(TextFieldValue(model.searchQuery.value)) }

    NavigableListDetailPaneScaffold(
        navigator = navigator,
        listPane = {
            Scaffold(
                topBar = {
                    val mode = topBarMode
                    if (mode is CommonTopBarState.ActionMode) {
                        // Close and menu clicks are only forwarded. The bar stays in action mode
                        // until a new UpdateTopBar passes through sendFragmentAction.
                        ActionModeTopBar(
                            mode,
                            onClose = { model.sendComposeAction(ComposeAction.FinishActionMode) },
                            onActionItemClick = { model.sendComposeAction(ComposeAction.MenuItemClick(it)) },
                        )
                    } else {
                        TopAppBar(
                            title = {
                                if (isSearchActive) {
                                    // Each keystroke updates the field and calls setSearchQuery,
                                    // which reloads the list at once. Dismissing sends
                                    // SearchActive(false) instead of calling setSearchActive, so
                                    // the field goes away only when a receiver sets
                                    // isSearchActive.
                                    TermiusSearchField(
                                        value = searchField,
                                        isActive = true,
                                        onValueChange = {
                                            searchField = it
                                            model.setSearchQuery(it.text)
                                        },
                                        onDismiss = { model.sendComposeAction(ComposeAction.SearchActive(false)) },
                                        onActivate = {},
                                    )
                                } else {
                                    Text(stringResource(R.string.expandable_section_known_hosts))
                                }
                            },
                            actions = {
                                if (!isSearchActive) {
                                    // Shown only while search is inactive, so the bar never holds
                                    // both the search field and the search icon.
                                    IconButton(onClick = { model.sendComposeAction(ComposeAction.SearchActive(true)) }) {
                                        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.search))
                                    }
                                }
                            },
                        )
                    }
                },
            ) { padding ->
                AndroidFragment<KnownHostsFragment>(Modifier.padding(padding))
            }
        },
        detailPane = {
            DynamicStartDestinationNavHost(navigator.currentDestination?.contentKey) { navController ->
                knownHostsDestination(navController, navigationSuiteType) { scope.launch { navigator.navigateBack() } }
            }
        },
    )
}

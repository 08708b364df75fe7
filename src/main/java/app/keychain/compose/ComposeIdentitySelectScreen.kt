/*
 * Shows a screen for picking an identity for a vault and registers it as a navigation destination.
 * It wraps the fragment that lists identities in a Compose scaffold, with a search and sort top
 * bar, an add button and an empty-state overlay. A selection travels from the fragment through the
 * view model's fragmentActions event stream into onSelectedIdentity. That callback writes the id
 * and purpose into the previous back stack entry's saved state, and then the screen pops itself.
 * Search mode, query, sort type, selector visibility and empty state live in
 * KeychainScreenViewModel flows collected here; the top bar only reports changes back through view
 * model calls. An id placed in this entry's own saved state by a destination opened on top of it
 * is forwarded and popped the same way.
 */
package app.keychain.compose

import android.os.Bundle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.BackgroundTransitions
import com.server.auditor.ssh.client.navigation.ui.compose.ForegroundTransitions
import com.server.auditor.ssh.client.navigation.ui.compose.AddEntityFloatingActionButton
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.navigation.ui.compose.savedStateValue
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.KeychainScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType

import app.ui.components.DefaultEmptyScreen as EmptyScreen
import app.ui.components.WithNavigationSuiteType as NavigationSuiteLayout
import app.ui.components.NoResultsScreen
import app.ui.components.TermiusSearchField as SearchField

import emptystate.EmptyScreenState

import app.events.ObserveAsEvents

import identities.IdentitiesFragment

import sorting.SortTypeSelector

import theme.AppTheme

/**
 * Builds the select screen from view model state; the caller decides what selecting, going back
 * and navigating mean through the three callbacks.
 */
@Composable
@Suppress("LongParameterList")
internal fun ComposeIdentitySelectScreen(
    modifier: Modifier = Modifier,
    isInPanel: Boolean,
    navigationSuiteType: NavigationSuiteType,
    targetVaultKeyId: VaultKeyId,
    purpose: SelectPurpose,
    onBackClick: () -> Unit = {},
    onNavigate: (Any) -> Unit = {},
    onSelectedIdentity: (id: Long, purpose: SelectPurpose) -> Unit,
    viewModel: KeychainScreenViewModel = viewModel()
) {
    KeychainScreenViewModel.attach(viewModel)
    val fragmentActions = viewModel.fragmentActions

    // Only IdentitySelected is acted on; the other two event types are received and dropped, so
    // they neither report a result nor leave the screen.
    fragmentActions.ObserveAsEvents(
        onEvent = { event ->
            when (event) {
                is KeychainScreenViewModel.FragmentEvent.IdentitySelected -> {
                    // The result must be stored before onBackClick pops this screen, because after
                    // the pop previousBackStackEntry no longer refers to the screen that opened
                    // this one.
                    onSelectedIdentity(event.identityId, purpose)
                    onBackClick()
                }

                is KeychainScreenViewModel.FragmentEvent.OtherEvent,
                is KeychainScreenViewModel.FragmentEvent.ExtraEvent -> {
                }
            }
        }
    )

    // Each flow is collected with the lifecycle, so collection pauses while the screen is below
    // the started state and these values recompose the scaffold when they change.
    val isSearchMode by viewModel.isSearchMode.collectAsStateWithLifecycle()
    val searchQuery by viewModel.searchQueryFieldValue.collectAsStateWithLifecycle()
    val currentSortType by viewModel.selectIdentitySortingMode.collectAsStateWithLifecycle()
    val showSortTypeSelector by viewModel.showSortTypeSelector.collectAsStateWithLifecycle()
    val emptyScreenState by viewModel.emptyScreenStateFlow.collectAsStateWithLifecycle()

    // The top bar reads state and sends every user change back to the view model; it never holds
    // the query or sort type itself.
    Scaffold(
        modifier = modifier,
        topBar = {
            IdentitySelectBaseTopAppBar(
                onBackClick = onBackClick,
                isInPanel = isInPanel,
                isSearchMode = isSearchMode,
                onSearchClick = {
                    viewModel.updateSearchMode(true)
                },
                onSortClick = {
                    viewModel.updateSortTypeSelectorVisibility(true)
                },
                sortType = currentSortType,
                searchQuery = searchQuery,
                onSearchQueryChange = { query ->
                    viewModel.updateSearchQuery(query)
                },
                onSearchClose = {
                    viewModel.updateSearchMode(false)
                },
                showSortTypeSelector = showSortTypeSelector,
                onSortTypeSelected = { selectedSortType ->
                    viewModel.updateSelectIdentitySortingMode(selectedSortType)
                    viewModel.sendComposeAction(KeychainScreenViewModel.ComposeAction.SortingModeChanged)
                },
                onDismissSortTypeSelector = {
                    viewModel.updateSortTypeSelectorVisibility(false)
                }
            )
        },
        floatingActionButton = {
            AddEntityFloatingActionButton(
                onClick = {
                    onNavigate(
                        KeychainNavGraphRoute.EditIdentityRoute(
                            targetVaultKeyId = targetVaultKeyId,
                            isVaultRelatedFlow = true
                        )
                    )
                }
            )
        },
        content = { innerPaddings ->
            val bundle = Bundle()
            bundle.putBoolean("isInPanel", isInPanel)
            bundle.putParcelable("current_vault_key_id", targetVaultKeyId)
            AndroidFragment<IdentitiesFragment>(
                modifier = Modifier.padding(innerPaddings),
                arguments = bundle
            )

            if (emptyScreenState is EmptyScreenState.Empty) {
                // Drawn after the fragment in the same content slot, so it covers the fragment's
                // list area only while the view model reports Empty.
                IdentitySelectEmptyScreen(
                    emptyScreenState = emptyScreenState,
                    modifier = Modifier.padding(innerPaddings)
                )
            }
        }
    )
}

/**
 * Chooses between a no-results message and the generic empty identity screen, filling its space
 * and centring the content.
 */
@Composable
fun IdentitySelectEmptyScreen(
    emptyScreenState: EmptyScreenState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A non-empty search query means the search found nothing
        if (emptyScreenState is EmptyScreenState.Empty && emptyScreenState.query.isNotEmpty()) {
            NoResultsScreen()
        } else {
            // Reached for any state that is not Empty, and for Empty with an empty query. For
            // example, Empty with query "" shows the identity card icon and the empty title and
            // message.
            EmptyScreen(
                ImageVector.vectorResource(id = R.drawable.ic_identity_card),
                stringResource(R.string.nes_select_identity_empty_title),
                stringResource(R.string.nes_select_identity_empty_message)
            )
        }
    }
}

/**
 * Renders one of two bars: a normal bar with back, search and sort controls, or a search bar whose
 * only content is the search field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList")
private fun IdentitySelectBaseTopAppBar(
    onBackClick: () -> Unit,
    isInPanel: Boolean,
    isSearchMode: Boolean = false,
    onSearchClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
    sortType: TermiusSortType,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortTypeSelected: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit
) {
    // isSearchMode false gives the normal bar; true replaces it completely, so the back button and
    // sort selector are hidden while searching.
    if (!isSearchMode) {
        // isInPanel switches the bar to the panel background. The route passes true only for the
        // navigation rail layout.
        val containerColor = if (isInPanel) {
            AppTheme.colors.panelBackground
        } else {
            AppTheme.colors.background
        }
        val colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
        // The title and icon contents come from shared IdentitySelectSingletons lambdas, cast to
        // composable functions for the slots.
        TopAppBar(
            title = IdentitySelectSingletons.INSTANCE.titleContent as @Composable () -> Unit,
            navigationIcon = {
                IconButton(
                    onClick = { onBackClick() },
                    content = IdentitySelectSingletons.INSTANCE.backIconContent as @Composable () -> Unit
                )
            },
            actions = {
                IconButton(
                    onClick = { onSearchClick() },
                    content = IdentitySelectSingletons.INSTANCE.searchIconContent as @Composable () -> Unit
                )
                SortTypeSelector(
                    sortType,
                    onSortClick,
                    showSortTypeSelector,
                    onSortTypeSelected,
                    onDismissSortTypeSelector
                )
            },
            colors = colors
        )
    } else {
        val containerColor = if (isInPanel) {
            AppTheme.colors.panelBackground
        } else {
            AppTheme.colors.background
        }
        // Unlike the normal bar, the search bar also sets a scrolled container colour taken from
        // the Material surface container.
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer
        )
        // The title and navigation icon are filled from the singletons, and the whole search field
        // sits in the actions slot.
        TopAppBar(
            title = IdentitySelectSingletons.INSTANCE.emptyContent as @Composable () -> Unit,
            modifier = Modifier,
            navigationIcon = IdentitySelectSingletons.INSTANCE.placeholderContent as @Composable () -> Unit,
            actions = {
                val focusManager = LocalFocusManager.current
                var isFocused by remember { mutableStateOf(false) }
                LaunchedEffect(isFocused) {
                    // The effect is keyed on isFocused and restarts each time focus changes. It
                    // therefore calls onSearchClick once per focus gain, which keeps the view
                    // model in search mode.
                    if (isFocused) {
                        onSearchClick()
                    }
                }
                val focusRequester = remember { FocusRequester() }
                // The search field takes focus once, when it is first laid out
                var shouldRequestFocus by remember { mutableStateOf(true) }
                val searchFieldModifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(start = 4.dp)
                    .onFocusChanged { isFocused = it.isFocused }
                    .onGloballyPositioned {
                        // onGloballyPositioned runs on every layout pass. The remembered flag
                        // limits the automatic focus request to the first pass, so later layouts
                        // do not take focus back after it is cleared.
                        if (shouldRequestFocus) {
                            focusRequester.requestFocus()
                            shouldRequestFocus = false
                        }
                    }
                val placeholder = stringResource(R.string.search_hosts_and_groups_placeholder)
                SearchField(
                    searchQuery,
                    true,
                    onSearchQueryChange,
                    {
                        // Closing runs in this order: leave search mode, drop focus, then reset
                        // the query to an empty TextFieldValue. The view model's query is
                        // therefore cleared rather than kept for the next search.
                        onSearchClose()
                        focusManager.clearFocus()
                        onSearchQueryChange(TextFieldValue())
                    },
                    { focusRequester.requestFocus() },
                    searchFieldModifier,
                    hint = placeholder,
                    singleLine = true
                )
            },
            colors = colors
        )
    }
}

/**
 * Adds the typed IdentitySelectRoute destination to the graph. Back handling and result passing
 * both go through navController's back stack.
 */
fun NavGraphBuilder.registerIdentitySelectRoute(
    navController: NavHostController,
    navigationSuiteType: NavigationSuiteType
) {
    // The route's typeMap is required so the typed route arguments, such as the vault key id and
    // purpose, can be restored from the back stack entry.
    composable<HostsNavGraphRoute.IdentitySelectRoute>(
        typeMap = HostsNavGraphRoute.IdentitySelectRoute.typeMap,
        enterTransition = { ForegroundTransitions.enter() },
        exitTransition = { BackgroundTransitions.exit() },
        popEnterTransition = { BackgroundTransitions.enter() },
        popExitTransition = { ForegroundTransitions.exit() }
    ) {
        // The typed route supplies the vault key id and purpose for this entry.
        val route = it.toRoute<HostsNavGraphRoute.IdentitySelectRoute>()
        // Reads an identity id that another destination stored in this entry's own saved state
        // under the same key this screen writes to its parent; it is null when none was stored.
        val selectedId = it.savedStateValue<Long>("selected_identity_id")

        // Hands a selection made further down the stack to the previous screen and leaves
        LaunchedEffect(selectedId) {
            // A null id means nothing was handed back, so the effect does nothing. A non-null id
            // is forwarded with this route's purpose, exactly as a direct selection would be.
            if (selectedId != null) {
                navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                    savedStateHandle["selected_identity_id"] = selectedId
                    savedStateHandle["selected_identity_purpose"] = route.purpose
                }
                // The pop happens only when an entry exists beneath this one, so a back stack
                // holding only this screen is never emptied.
                if (navController.previousBackStackEntry != null) {
                    navController.popBackStack()
                }
            }
        }

        // Wraps the screen in the layout for the given navigation suite type.
        NavigationSuiteLayout(navigationSuiteType) {
            ComposeIdentitySelectScreen(
                modifier = Modifier.fillMaxSize(),
                isInPanel = navigationSuiteType == NavigationSuiteType.NavigationRail,
                navigationSuiteType = navigationSuiteType,
                targetVaultKeyId = route.targetVaultKeyId,
                purpose = route.purpose,
                onBackClick = {
                    if (navController.previousBackStackEntry != null) {
                        // Guarded like the result path: with no previous entry, back does nothing
                        // instead of popping the last destination.
                        navController.popBackStack()
                    }
                },
                onNavigate = { destination ->
                    navController.navigate(destination)
                },
                onSelectedIdentity = { id, purpose ->
                    navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        savedStateHandle["selected_identity_id"] = id
                        // The purpose is stored next to the id, so the receiving screen can tell
                        // which selection this result answers; with no previous entry, both values
                        // are discarded.
                        savedStateHandle["selected_identity_purpose"] = purpose
                    }
                }
            )
        }
    }
}

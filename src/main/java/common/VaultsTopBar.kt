package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import app.connections.ActionModeTopBar
import app.ui.components.TermiusSearchField
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.VaultsTopBarKt
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import sorting.SortTypeSelector
import vaults.VaultsState

/**
 * The top bar of a vault list screen (e.g. port forwarding): the action-mode bar while items are
 * selected; else the search field in search mode, or the vault selector (the screen's title when
 * there are no vaults to choose from), with back, search and sort.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNUSED_PARAMETER")
fun VaultsTopBar(
    title: String,
    isBackEnabled: Boolean,
    topBarMode: CommonTopBarState,
    isDetailPaneVisible: Boolean,
    searchPlaceholder: String,
    isSearchMode: Boolean,
    onSearchClicked: () -> Unit,
    onSortClicked: () -> Unit,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    onActionModeClose: () -> Unit,
    onNavigateBack: () -> Unit,
    onTitleClick: () -> Unit,
    onActionModeClick: (Int) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsState,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    isSortTypeSelectorVisible: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
) {
    SearchSortTopBar(
        topBarMode, onActionModeClose, onActionModeClick,
        isSearchMode, searchQuery, searchPlaceholder, onSearchClicked, onSearchQueryChange, onSearchClose,
        isBackEnabled, onNavigateBack,
        currentSortType, onSortClicked, isSortTypeSelectorVisible, onSortingChanged, onDismissSortTypeSelector,
    ) {
        if (vaultsSelectorState.vaults.isEmpty()) {
            Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        } else {
            VaultsTopBarKt.VaultsTopBar(vaultsSelectorState, { onTitleClick() }, null, r_2.of(currentComposer), 0, 4)
        }
    }
}

/**
 * The bar the vault list screens share: the action-mode bar while items are selected; else back
 * (with [showBack]), the search field in search mode or the screen's [title], then search and sort.
 * A null [searchHint] keeps the search field's own hint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchSortTopBar(
    topBarMode: CommonTopBarState,
    onActionModeClose: () -> Unit,
    onActionModeClick: (Int) -> Unit,
    isSearchMode: Boolean,
    searchQuery: TextFieldValue,
    searchHint: String?,
    onSearchClicked: () -> Unit,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    showBack: Boolean,
    onNavigateBack: () -> Unit,
    currentSortType: TermiusSortType,
    onSortClicked: () -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    title: @Composable () -> Unit,
) {
    if (topBarMode is CommonTopBarState.ActionMode) {
        ActionModeTopBar(topBarMode, onActionModeClose, onActionModeClick)
        return
    }
    TopAppBar(
        title = {
            if (!isSearchMode) {
                title()
            } else if (searchHint == null) {
                TermiusSearchField(
                    value = searchQuery,
                    isActive = true,
                    onValueChange = onSearchQueryChange,
                    onDismiss = onSearchClose,
                    onActivate = onSearchClicked,
                )
            } else {
                TermiusSearchField(
                    value = searchQuery,
                    isActive = true,
                    onValueChange = onSearchQueryChange,
                    onDismiss = onSearchClose,
                    onActivate = onSearchClicked,
                    hint = searchHint,
                )
            }
        },
        navigationIcon = {
            if (showBack) {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actions = {
            if (!isSearchMode) {
                IconButton(onClick = onSearchClicked) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                }
            }
            SortTypeSelector(currentSortType, onSortClicked, showSortTypeSelector, onSortingChanged, onDismissSortTypeSelector)
        },
    )
}


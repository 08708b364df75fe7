package app.snippets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.connections.ActionModeTopBar
import app.ui.components.TermiusSearchField
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.SnippetsTopBarTitle
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import sorting.SortTypeSelector
import vaults.VaultsState

/**
 * The snippets list's top bar: the action-mode bar while items are selected; else back (inside a
 * package or when the screen can go back), the search field or the package / vault title, search
 * and sort.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SnippetsTopBar(
    navigationSuiteType: NavigationSuiteType,
    canNavigateBack: Boolean,
    topBarMode: CommonTopBarState,
    isDetailPaneActive: Boolean,
    isSearchMode: Boolean,
    onSearchClicked: () -> Unit,
    onSortClicked: () -> Unit,
    searchQuery: TextFieldValue,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onSearchClose: () -> Unit,
    currentPackageName: String,
    onActionModeClose: () -> Unit,
    onNavigateBack: () -> Unit,
    onTitleClick: () -> Unit,
    onActionModeClick: (Int) -> Unit,
    currentSortType: TermiusSortType,
    vaultsSelectorState: VaultsState,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
) {
    if (topBarMode is CommonTopBarState.ActionMode) {
        ActionModeTopBar(topBarMode, onActionModeClose, onActionModeClick)
        return
    }
    TopAppBar(
        title = {
            if (isSearchMode) {
                TermiusSearchField(
                    value = searchQuery,
                    isActive = true,
                    onValueChange = onSearchQueryChange,
                    onDismiss = onSearchClose,
                    onActivate = onSearchClicked,
                )
            } else {
                SnippetsTopBarTitle(vaultsSelectorState, onTitleClick, currentPackageName)
            }
        },
        navigationIcon = {
            if (canNavigateBack || currentPackageName.isNotEmpty()) {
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

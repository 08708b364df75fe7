package app.snippets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.connections.ActionModeTopBar
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.SnippetsTopBarTitle
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import common.SearchSortTopBar
import vaults.VaultsState

/**
 * The snippets list's top bar: the action-mode bar while items are selected, with its "more" menu;
 * else back (inside a package or when the screen can go back), the search field or the package /
 * vault title, search and sort.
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
        ActionModeTopBar(topBarMode, onActionModeClose, onActionModeClick) {
            ContextActionsMenu(topBarMode, onShowMoreContextActionsClick, showContextActions, onDismissContextActionsMenu, onActionModeClick)
        }
        return
    }
    SearchSortTopBar(
        topBarMode, onActionModeClose, onActionModeClick,
        isSearchMode, searchQuery, null, onSearchClicked, onSearchQueryChange, onSearchClose,
        canNavigateBack || currentPackageName.isNotEmpty(), onNavigateBack,
        currentSortType, onSortClicked, showSortTypeSelector, onSortingChanged, onDismissSortTypeSelector,
    ) {
        SnippetsTopBarTitle(vaultsSelectorState, onTitleClick, currentPackageName)
    }
}

/**
 * "More" on the action-mode bar: a menu of the selection's actions by name (the ids it was opened
 * with); picking one runs it as the bar's icon would.
 */
@Composable
private fun ContextActionsMenu(
    actionMode: CommonTopBarState.ActionMode,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
    onActionModeClick: (Int) -> Unit,
) {
    IconButton(onClick = { onShowMoreContextActionsClick(actionMode.options.map { it.id.toLong() }) }) {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_options))
    }
    val shown = (showContextActions as? ContextActionsState.Visible)?.items.orEmpty()
    DropdownMenu(expanded = shown.isNotEmpty(), onDismissRequest = onDismissContextActionsMenu) {
        actionMode.options.filter { it.id.toLong() in shown }.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.title) },
                onClick = {
                    onDismissContextActionsMenu()
                    onActionModeClick(option.id)
                },
            )
        }
    }
}

/*
 * Renders the snippets list's top bar by passing every state and callback to the shared
 * VaultsTopBar, and adds a "more" button with a dropdown only in action mode. The dropdown works
 * in two steps. First the button reports all action ids upward. Then the caller answers through
 * showContextActions, and only the ids it returns become menu items. Picking an item dismisses the
 * menu and then forwards that item's id to onActionModeClick.
 */
package app.snippets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import common.VaultsTopBar
import vaults.VaultsState

/**
 * The snippets list's top bar: the vault lists' bar, titled with the open package; the action-mode
 * bar has a "more" menu. Its vault item leaves the package (or the screen, where it can go back).
 */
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
    // Back shows when the screen can go back or a package is open. With an empty package name on a
    // screen that cannot go back, it is hidden.
    VaultsTopBar(
        currentPackageName, canNavigateBack || currentPackageName.isNotEmpty(), topBarMode, isDetailPaneActive,
        "", isSearchMode, onSearchClicked, onSortClicked, searchQuery, onSearchQueryChange, onSearchClose,
        onActionModeClose, onNavigateBack, onTitleClick, onActionModeClick, currentSortType, vaultsSelectorState,
        onShowMoreContextActionsClick, showSortTypeSelector, onSortingChanged, onDismissSortTypeSelector,
        showContextActions, onDismissContextActionsMenu,
    ) {
        (topBarMode as? CommonTopBarState.ActionMode)?.let {
            // The extra content exists only while topBarMode is an ActionMode. In the normal or
            // search bar the cast yields null and nothing is added.
            ContextActionsMenu(it, onShowMoreContextActionsClick, showContextActions, onDismissContextActionsMenu, onActionModeClick)
        }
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
    // Sends every option's id, widened to Long, so the caller decides which of them the menu
    // lists.
    IconButton(onClick = { onShowMoreContextActionsClick(actionMode.options.map { it.id.toLong() }) }) {
        Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.more_options))
    }
    // Any state other than Visible counts as no items, which keeps the menu closed.
    val shown = (showContextActions as? ContextActionsState.Visible)?.items.orEmpty()
    DropdownMenu(expanded = shown.isNotEmpty(), onDismissRequest = onDismissContextActionsMenu) {
        // Keeps the options' own order and ignores ids in shown that match no option. For options
        // 1, 2, 3 and shown [3, 1], the menu lists 1 then 3. The menu is dismissed before the
        // action runs.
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

package app.snippets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.SnippetsTopBarTitle
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import common.SearchSortTopBar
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
    SearchSortTopBar(
        topBarMode, onActionModeClose, onActionModeClick,
        isSearchMode, searchQuery, null, onSearchClicked, onSearchQueryChange, onSearchClose,
        canNavigateBack || currentPackageName.isNotEmpty(), onNavigateBack,
        currentSortType, onSortClicked, showSortTypeSelector, onSortingChanged, onDismissSortTypeSelector,
    ) {
        SnippetsTopBarTitle(vaultsSelectorState, onTitleClick, currentPackageName)
    }
}


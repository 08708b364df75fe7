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
                    hint = searchPlaceholder,
                )
            } else if (vaultsSelectorState.vaults.isEmpty()) {
                Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            } else {
                VaultsTopBarKt.VaultsTopBar(vaultsSelectorState, { onTitleClick() }, null, r_2.of(currentComposer), 0, 4)
            }
        },
        navigationIcon = {
            if (isBackEnabled) {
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
            SortTypeSelector(currentSortType, onSortClicked, isSortTypeSelectorVisible, onSortingChanged, onDismissSortTypeSelector)
        },
    )
}

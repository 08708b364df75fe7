package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.connections.ActionModeTopBar
import app.ui.components.CommonListPaneScreenBaseModeTopAppBarKt
import androidx.compose.runtime.currentMinifiedComposer
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import vaults.VaultsState

/**
 * The top bar of a vault list screen (hosts, snippets, port forwarding): the action-mode bar while
 * items are selected, with [moreActions]; else the list pane's bar, with the screen's [title], the
 * vault's title (a click goes back where the screen can, else opens the vault selector), search and sort.
 */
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
    modifier: Modifier = Modifier,
    moreActions: @Composable () -> Unit = {},
) {
    if (topBarMode is CommonTopBarState.ActionMode) {
        ActionModeTopBar(topBarMode, onActionModeClose, onActionModeClick, moreActions = moreActions)
        return
    }
    // The additional action (bit 2048 of the defaults) has no caller.
    CommonListPaneScreenBaseModeTopAppBarKt.CommonListPaneScreenBaseModeTopAppBar(
        title, true, false, searchPlaceholder, isSearchMode,
        fw.a_2 { onSearchClicked() }, fw.a_2 { onSortClicked() }, q3.t0_2.of(searchQuery),
        fw.l_2 { onSearchQueryChange((it as q3.t0_2).value) }, fw.a_2 { onSearchClose() },
        fw.a_2 { if (isBackEnabled) onNavigateBack() else onTitleClick() }, null,
        currentSortType, vaultsSelectorState, b2.m_2.of(modifier), isSortTypeSelectorVisible,
        fw.l_2 { onSortingChanged(it as TermiusSortType) }, fw.a_2 { onDismissSortTypeSelector() },
        currentMinifiedComposer(), 0, 0, 2048,
    )
}

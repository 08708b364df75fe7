package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.VaultsTopBarKt
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import common.SearchSortTopBar
import vaults.VaultsState

/**
 * The hosts list's top bar: the action-mode bar while items are selected; else back (inside a
 * group or when the screen can go back), the search field, the group title with its breadcrumbs
 * sheet or, at the top level, the vault title, then search and sort.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostsTopBar(
    navigationSuiteType: NavigationSuiteType,
    showBackButton: Boolean,
    topBarMode: CommonTopBarState,
    groupItems: List<GroupBreadcrumbItem>,
    isDetailPaneOpened: Boolean,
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
    onGroupTitleClick: () -> Unit,
    vaultsSelectorState: VaultsState,
    onShowMoreContextActionsClick: (List<Long>) -> Unit,
    showGroupBreadcrumbs: Boolean,
    onDismissGroupBreadcrumb: () -> Unit,
    onUpdateList: (Long?) -> Unit,
    showSortTypeSelector: Boolean,
    onSortingChanged: (TermiusSortType) -> Unit,
    onDismissSortTypeSelector: () -> Unit,
    showContextActions: ContextActionsState,
    onDismissContextActionsMenu: () -> Unit,
    onContextActionClick: (Int) -> Unit,
) {
    SearchSortTopBar(
        topBarMode, onActionModeClose, onActionModeClick,
        isSearchMode, searchQuery, searchPlaceholder, onSearchClicked, onSearchQueryChange, onSearchClose,
        showBackButton || groupItems.isNotEmpty(), onNavigateBack,
        currentSortType, onSortClicked, showSortTypeSelector, onSortingChanged, onDismissSortTypeSelector,
    ) {
        if (groupItems.isNotEmpty()) {
            GroupBreadcrumbsSelector(
                groupItems.first().title,
                onGroupTitleClick,
                showGroupBreadcrumbs,
                false,
                groupItems,
                onDismissGroupBreadcrumb,
                onUpdateList,
            )
        } else {
            VaultsTopBarKt.VaultsTopBar(vaultsSelectorState, { onTitleClick() }, null, r_2.of(currentComposer), 0, 4)
        }
    }
}

/**
 * The title of the group shown; a click opens a sheet with the path from that group up to the top
 * level, and picking a group there shows its list. The title takes no clicks in search mode.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupBreadcrumbsSelector(
    title: String,
    onTitleClick: () -> Unit,
    showSelector: Boolean,
    isSearchMode: Boolean,
    groupItems: List<GroupBreadcrumbItem>,
    onDismiss: () -> Unit,
    onGroupSelected: (Long?) -> Unit,
) {
    Text(
        text = title,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.clickable(enabled = !isSearchMode, onClick = onTitleClick),
    )
    if (showSelector) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            groupItems.forEach { item ->
                Text(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            onDismiss()
                            onGroupSelected(item.id)
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import common.VaultsTopBar
import vaults.VaultsState

/**
 * The hosts list's top bar: the vault lists' bar with, inside a group, the group's title, which opens
 * a sheet with the path from that group up to the top level; its vault item goes up one level there.
 */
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
    val inGroup = groupItems.isNotEmpty()
    VaultsTopBar(
        groupItems.firstOrNull()?.title.orEmpty(), showBackButton || inGroup, topBarMode, isDetailPaneOpened,
        searchPlaceholder, isSearchMode, onSearchClicked, onSortClicked, searchQuery, onSearchQueryChange,
        onSearchClose, onActionModeClose, onNavigateBack, onTitleClick, onActionModeClick, currentSortType,
        vaultsSelectorState, onShowMoreContextActionsClick, showSortTypeSelector, onSortingChanged,
        onDismissSortTypeSelector, showContextActions, onDismissContextActionsMenu,
        modifier = if (inGroup && !isSearchMode) Modifier.clickable(onClick = onGroupTitleClick) else Modifier,
    )
    GroupBreadcrumbsSheet(showGroupBreadcrumbs && inGroup, groupItems, onDismissGroupBreadcrumb, onUpdateList)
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
    GroupBreadcrumbsSheet(showSelector, groupItems, onDismiss, onGroupSelected)
}

/** While [showSelector], the sheet with the path of [groupItems]; picking a group shows its list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupBreadcrumbsSheet(
    showSelector: Boolean,
    groupItems: List<GroupBreadcrumbItem>,
    onDismiss: () -> Unit,
    onGroupSelected: (Long?) -> Unit,
) {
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

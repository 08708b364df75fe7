package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.input.TextFieldValue
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import vaults.VaultsState

// The top bar slots of the terminal's snippets screen.

/** The open package's name, or the vault selector when no package is open. */
@Composable
internal fun SnippetsTopBarTitle(vaultsState: VaultsState, onNavigateUp: () -> Unit, packageName: String) {
    PackageHeaderContent(vaultsState, onNavigateUp, rememberUpdatedState(packageName))()
}

/** Leaves the open package, or the screen at the top level. */
@Composable
internal fun SnippetsTopBarNavigationIcon(packageName: String, model: SnippetsScreenViewModel, onBack: () -> Unit) {
    TopBarContent(rememberUpdatedState(packageName), model, onBack)()
}

/** Search, sort and the command history. */
@Composable
internal fun RowScope.SnippetsTopBarActions(
    model: SnippetsScreenViewModel,
    onSearchClick: () -> Unit,
    isSearchMode: Boolean,
    searchQuery: TextFieldValue,
    sortType: TermiusSortType,
    showSortTypeSelector: Boolean,
) {
    SnippetsTopBarContent(
        model,
        onSearchClick,
        rememberUpdatedState(isSearchMode),
        rememberUpdatedState(searchQuery),
        rememberUpdatedState(sortType),
        rememberUpdatedState(showSortTypeSelector),
    ).renderTopAppBar(this)
}

/*
 * Turns a loosely typed call into a HostsTopBar call. The erased function parameters are cast back
 * to their real types, each group object is mapped to a breadcrumb item, and the bar is fixed to
 * its default mode with context actions hidden. The caller's composer runs the result directly.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import vaults.VaultsState

/**
 * The hosts top bar in the call form of its previews (HostsSearchNameContent,
 * HostsSearchTestContent): HostsTopBar's parameters in the same order, less the action mode and
 * context-action ones (the bar stays in its default mode), plus a modifier; the navigation suite
 * type comes as the String the real type holds on the JVM.
 */
object SearchComponents {

    /**
     * changed1, changed2 and defaults are not read. The casts are unchecked, so a callback of the
     * wrong parameter type fails with ClassCastException only when it is first called. Every
     * element of groupItems must be a HostGroup, or the mapping throws during composition.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Search(
        navigationSuiteType: String,
        modifier: Modifier,
        showBackButton: Boolean,
        isDetailPaneOpened: Boolean,
        groupItems: List<*>,
        searchPlaceholder: String,
        isSearchMode: Boolean,
        onSearchClicked: () -> Unit,
        onSortClicked: () -> Unit,
        searchQuery: TextFieldValue,
        onSearchQueryChange: Function1<*, *>,
        onSearchClose: () -> Unit,
        onNavigateBack: () -> Unit,
        onTitleClick: () -> Unit,
        onGroupTitleClick: () -> Unit,
        currentSortType: TermiusSortType,
        vaultsSelectorState: VaultsState,
        showGroupBreadcrumbs: Boolean,
        onDismissGroupBreadcrumb: () -> Unit,
        onUpdateList: Function1<*, *>,
        showSortTypeSelector: Boolean,
        onSortingChanged: Function1<*, *>,
        onDismissSortTypeSelector: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int,
    ) {
        // The Box carries the modifier because HostsTopBar takes none. The lambda is then invoked
        // with the caller's composer and changed, with bit 1 set.
        val content: @Composable () -> Unit = {
            Box(modifier) {
                // The top-bar mode is Default and the context actions are Hidden, so the
                // action-mode, more-actions and context-menu callbacks are empty lambdas.
                HostsTopBar(
                    f1.c0_2.of(navigationSuiteType).real(),
                    showBackButton,
                    CommonTopBarState.Default,
                    groupItems.map { (it as HostGroup).toBreadcrumbItem() },
                    isDetailPaneOpened,
                    searchPlaceholder,
                    isSearchMode,
                    onSearchClicked,
                    onSortClicked,
                    searchQuery,
                    onSearchQueryChange as (TextFieldValue) -> Unit,
                    onSearchClose,
                    {},
                    onNavigateBack,
                    onTitleClick,
                    {},
                    currentSortType,
                    onGroupTitleClick,
                    vaultsSelectorState,
                    {},
                    showGroupBreadcrumbs,
                    onDismissGroupBreadcrumb,
                    onUpdateList as (Long?) -> Unit,
                    showSortTypeSelector,
                    onSortingChanged as (TermiusSortType) -> Unit,
                    onDismissSortTypeSelector,
                    ContextActionsState.Hidden,
                    {},
                    {},
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}

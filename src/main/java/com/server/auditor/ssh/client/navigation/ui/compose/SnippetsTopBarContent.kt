/*
 * Provides the action row of the snippets top bar, switching between a search field and the search
 * and sort controls. The State objects are read during composition, so a change to them recomposes
 * the row, and clicks only call view model methods. The back button stays visible in both modes.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.TextFieldValue
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import sorting.SortTypeSelector

internal class SnippetsTopBarContent(
    private val viewModel: SnippetsScreenViewModel,
    private val onBackClick: () -> Unit,
    private val isSearching: State<Boolean>,
    private val searchQuery: State<TextFieldValue>,
    private val sortType: State<TermiusSortType>,
    private val isSortSelectorVisible: State<Boolean>,
) {

    @Composable
    fun renderTopAppBar(scope: RowScope) {
        // Search field slides in from the action row while search mode is active
        scope.AnimatedVisibility(
            visible = isSearching.value,
            enter = fadeIn(tween(250)) + expandHorizontally(tween(250)),
            exit = fadeOut(tween(250)) + shrinkHorizontally(tween(250), Alignment.End),
        ) {
            // SearchBarContent returns a function, which is then invoked with the animated
            // visibility scope as its argument.
            SearchBarContent(viewModel, searchQuery)(this)
        }

        // These controls are skipped while searching, so they appear alongside the field only
        // while the field animates out.
        if (!isSearching.value) {
            IconButton(
                onClick = {
                    viewModel.updateSearchMode(true)
                },
                content = u1.m_2.real2(ComposableSingletons.instance.getSearchIcon()) as @Composable () -> Unit,
            )

            SortTypeSelector(
                sortType.value,
                {
                    viewModel.updateSortTypeSelectorVisibility(true)
                },
                isSortSelectorVisible.value,
                { sortingType: TermiusSortType ->
                    viewModel.updateSnippetsScreenSortingMode(sortingType)
                    // After the new sort mode is stored, a ChangePackage action for the current
                    // package is sent again.
                    viewModel.sendComposeAction(
                        SnippetsScreenViewModel.ComposeAction.ChangePackage(
                            viewModel.currentPackageId
                        )
                    )
                },
                {
                    // Dismissing the selector only hides it and leaves the sort type unchanged.
                    viewModel.updateSortTypeSelectorVisibility(false)
                },
            )
        }

        // onBackClick is bound to the button that shows the history icon.
        IconButton(
            onClick = onBackClick,
            content = u1.m_2.real2(ComposableSingletons.instance.getHistoryIcon()) as @Composable () -> Unit,
        )
    }
}

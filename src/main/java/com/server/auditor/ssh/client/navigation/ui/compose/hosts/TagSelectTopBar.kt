/*
 * Builds the actions part of the tag select top bar and picks one of two layouts from searchMode.
 * Outside search it shows a search button and a sort selector, which take their current sort and
 * shown state from the passed states. Inside search it shows a search field bound to searchQuery.
 * Every user action goes to the view model through small helpers, and the layout changes only when
 * the passed states change.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TagSelectScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import app.ui.components.TermiusSearchField
import sorting.SortTypeSelector as SortTypeSelectComponent

internal class TagSelectTopBar(
    private val model: TagSelectScreenViewModel,
    private val searchMode: State<Boolean>,
    private val sortType: State<TermiusSortType>,
    private val sortExpanded: State<Boolean>,
    private val searchQuery: State<TextFieldValue>
) {

    private fun requestSearch(vm: TagSelectScreenViewModel) {
        vm.showSearch()
    }

    /**
     * Tells the view model that search was dismissed, then clears focus from whatever holds it,
     * normally the search field.
     */
    private fun dismissSearch(vm: TagSelectScreenViewModel, focusManager: FocusManager) {
        vm.onDismissSearch()
        focusManager.clearFocus()
    }

    private fun requestSort(vm: TagSelectScreenViewModel) {
        vm.onSortingClicked()
    }

    private fun applySort(vm: TagSelectScreenViewModel, newSort: TermiusSortType) {
        vm.onSortingChanged(newSort)
    }

    private fun collapseSort(vm: TagSelectScreenViewModel) {
        vm.onDismissSortTypeSelector()
    }

    @Composable
    operator fun invoke(topAppBar: RowScope) {
        if (!searchMode.value) {
            // Shown only outside search mode, and tapping it asks the view model to show search.
            IconButton(onClick = { requestSearch(model) }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_24px),
                    contentDescription = null
                )
            }

            SortTypeSelectComponent(
                sortType = sortType.value,
                onSortClick = { requestSort(model) },
                isShown = sortExpanded.value,
                onSortTypeSelected = { newSort: TermiusSortType -> applySort(model, newSort) },
                onDismiss = { collapseSort(model) }
            )
        } else {
            val focusManager = LocalFocusManager.current
            // Tracks whether the search field has focus, and the effect below relaunches on each
            // change and calls showSearch again whenever focus is gained.
            val isSearchFlagValue = remember { mutableStateOf(false) }
            LaunchedEffect(isSearchFlagValue.value) {
                SearchVisibilityEffect(model, isSearchFlagValue)
            }
            val focusRequester = remember { FocusRequester() }
            // Set until the field has requested focus once after its first layout.
            val pendingFocusRequest = remember { mutableStateOf(true) }
            val queryValue = searchQuery.value
            val searchMod = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(start = 4.dp)
                .onFocusChanged { focusState ->
                    isSearchFlagValue.value = focusState.isFocused
                }
                .onGloballyPositioned {
                    // This callback runs after every layout pass, when the focus requester is
                    // already attached to a placed node, so the request can succeed here, and the
                    // flag limits it to the first pass.
                    if (pendingFocusRequest.value) {
                        focusRequester.requestFocus()
                        pendingFocusRequest.value = false
                    }
                }
            // Each edit goes straight to the view model, and the field shows whatever searchQuery
            // holds on the next recomposition.
            val onQueryChange: (TextFieldValue) -> Unit = { newVal ->
                model.onSearchQueryChanged(newVal)
            }
            val onClear: () -> Unit = { dismissSearch(model, focusManager) }
            // Passed as onActivate, it moves focus back to this field.
            val onFocusGain: () -> Unit = { focusRequester.requestFocus() }

            // isActive is fixed to true because this branch runs only while searchMode is on.
            TermiusSearchField(
                value = queryValue,
                isActive = true,
                onValueChange = onQueryChange,
                onDismiss = onClear,
                onActivate = onFocusGain,
                modifier = searchMod,
                hint = stringResource(id = R.string.search_hosts_and_groups_placeholder),
                singleLine = true
            )
        }
    }
}

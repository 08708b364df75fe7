/*
 * Draws the snippet search field from searchQuery and sends its events to SnippetsScreenViewModel.
 * Each typed TextFieldValue goes to updateSearchQuery. Closing the field leaves search mode and
 * resets the query, and the field requests focus once it is positioned. Private factory functions
 * build the callbacks, and remember keeps the same lambda instances across recompositions.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import app.ui.components.TermiusSearchField as SearchField

internal class SearchBarContent(
    private val model: SnippetsScreenViewModel,
    private val searchQuery: State<TextFieldValue>,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Remembered so that the requester attached through focusRequester and the one captured by
        // the keyless onPositioned stay the same instance across recompositions.
        val focusRequester = remember { FocusRequester() }
        val value = searchQuery.value
        val paddedModifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(
                start = 4.dp,
                end = 4.dp
            )
        // No key is needed because focusRequester is itself remembered. onGloballyPositioned runs
        // whenever the field's position may have changed, so focus is requested again on later
        // layouts too.
        val onPositioned = remember { requestFocus(focusRequester) }
        val modifier = paddedModifier.onGloballyPositioned(onPositioned)
        val placeholder = stringResource(R.string.search_snippets_items_placeholder)
        // Keyed on model so that a different view model gets new callbacks instead of ones still
        // bound to the old instance.
        val onValueChange = remember(model) { onSearchQueryChanged(model) }
        val onClose = remember(model) { onSearchClosed(model) }
        val onNoAction = remember { noOp() }
        SearchField(
            value,
            true,
            onValueChange,
            onClose,
            onNoAction,
            modifier,
            hint = placeholder,
            enabled = true
        )
    }

    // Focuses the search field as soon as it is laid out.
    private fun requestFocus(focusRequester: FocusRequester): (LayoutCoordinates) -> Unit = {
        focusRequester.requestFocus()
    }

    private fun noOp(): () -> Unit = {}

    private fun onSearchQueryChanged(model: SnippetsScreenViewModel): (TextFieldValue) -> Unit = {
        model.updateSearchQuery(it)
    }

    /**
     * Leaves search mode before clearing the query. TextFieldValue() holds empty text with the
     * cursor at 0, so the next search starts from an empty field.
     */
    private fun onSearchClosed(model: SnippetsScreenViewModel): () -> Unit = {
        model.updateSearchMode(false)
        model.updateSearchQuery(TextFieldValue())
    }
}

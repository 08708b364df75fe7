/*
 * A base class: each subclass passes its own sortTypeKey, and the sort order is read from the
 * key-value storage when the model is built and written back by updateSortingMode. The two
 * channels carry actions between screen and list; buffered actions wait for a collector, and each
 * one reaches a single collector. The other state flows are flags the screen reads; subclasses may
 * also write _actionMode and _searchQueryFieldValue directly, while sortingMode is read-only for
 * them.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import snippets.DiscardUnsavedChangesDialogState

/**
 * What the vault list screens (hosts, port forwarding, snippets) keep alike: the two event streams
 * between the screen (compose actions C) and its list (fragment actions F), search, the sorting
 * stored under [sortTypeKey], the action-mode top bar, the menus and the unsaved-changes guard of
 * the detail pane.
 */
abstract class VaultListScreenViewModel<C, F>(private val sortTypeKey: String) : ViewModel() {

    /**
     * Must stay declared above _sortingMode: property initializers run in order, and readSortType
     * uses this field while _sortingMode is built.
     */
    private val keyValueRepository = TermiusStorage.getInstance().insensitiveKeyValueRepository

    /**
     * send suspends only when the buffer is full; receiveAsFlow gives each action to one
     * collector, so two collectors would split the actions between them.
     */
    private val _composeActions = Channel<C>(Channel.BUFFERED)
    val composeActions: Flow<C> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<F>(Channel.BUFFERED)
    val fragmentActions: Flow<F> = _fragmentActions.receiveAsFlow()

    /**
     * Protected so subclasses can set action mode from their own logic.
     */
    protected val _actionMode = MutableStateFlow<CommonTopBarState>(CommonTopBarState.Default)
    val actionMode: StateFlow<CommonTopBarState> = _actionMode.asStateFlow()

    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> = _isSearchMode.asStateFlow()

    protected val _searchQueryFieldValue = MutableStateFlow(TextFieldValue(""))
    val searchQueryFieldValue: StateFlow<TextFieldValue> = _searchQueryFieldValue.asStateFlow()

    /**
     * Set once from storage at construction; later changes come only through updateSortingMode.
     */
    private val _sortingMode = MutableStateFlow(readSortType())
    protected val sortingMode: StateFlow<TermiusSortType> = _sortingMode.asStateFlow()

    private val _showSortTypeSelector = MutableStateFlow(false)
    val showSortTypeSelector: StateFlow<Boolean> = _showSortTypeSelector.asStateFlow()

    private val _showContextActions = MutableStateFlow<ContextActionsState>(ContextActionsState.Hidden)
    val showContextActions: StateFlow<ContextActionsState> = _showContextActions.asStateFlow()

    private val _discardChangesDialog =
        MutableStateFlow<DiscardUnsavedChangesDialogState>(DiscardUnsavedChangesDialogState.Hidden)
    val discardChangesDialog: StateFlow<DiscardUnsavedChangesDialogState> = _discardChangesDialog.asStateFlow()

    /**
     * Sent from viewModelScope, so after the model is cleared nothing more is delivered.
     */
    fun sendComposeAction(action: C) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: F) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    fun updateActionMode(mode: CommonTopBarState) {
        _actionMode.value = mode
    }

    fun dismissActionMode() {
        // Default is the top bar with action mode off.
        _actionMode.value = CommonTopBarState.Default
    }

    fun updateSearchMode(isSearchMode: Boolean) {
        _isSearchMode.value = isSearchMode
    }

    fun updateSearchQuery(query: TextFieldValue) {
        _searchQueryFieldValue.value = query
    }

    /** Keeps the sort order for the next start and applies it. */
    protected fun updateSortingMode(type: TermiusSortType) {
        // Stores the enum name; apply writes to storage in the background while the new order
        // takes effect in memory at once.
        keyValueRepository.edit().putString(sortTypeKey, type.name).apply()
        _sortingMode.value = type
    }

    fun updateSortTypeSelectorVisibility(isVisible: Boolean) {
        _showSortTypeSelector.value = isVisible
    }

    /** Shows the context menu for the selected items, or hides it. */
    fun updateShowContextActions(show: Boolean, items: List<Long> = emptyList()) {
        // When hiding, items is ignored.
        _showContextActions.value = if (show) ContextActionsState.Visible(items) else ContextActionsState.Hidden
    }

    /** Holds contentKey back until the user decides about the unsaved changes of the detail pane. */
    fun showDiscardChangesDialog(contentKey: Any?) {
        // A second call replaces the key that was held before.
        _discardChangesDialog.value = DiscardUnsavedChangesDialogState.Visible(contentKey)
    }

    fun dismissDiscardChangesDialog() {
        _discardChangesDialog.value = DiscardUnsavedChangesDialogState.Hidden
    }

    private fun readSortType(): TermiusSortType {
        // The stored name is looked up without valueOf, so a missing or unknown name, such as one
        // left by an enum value that no longer exists, falls back to ByNameAscending instead of
        // throwing.
        val name = keyValueRepository.getString(sortTypeKey, TermiusSortType.ByNameAscending.name)
        return TermiusSortType.entries.firstOrNull { it.name == name } ?: TermiusSortType.ByNameAscending
    }
}

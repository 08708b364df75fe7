package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import common.ContextActionsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import snippets.DiscardUnsavedChangesDialogState
import vaults.EmptyScreenState
import vaults.VaultsState

/**
 * The port-forwarding screen's state, shared with the rules list it hosts: search, sorting, the
 * action-mode top bar, menus, the unsaved-changes guard of the detail pane, and the two event
 * streams between the screen (compose actions) and the list (fragment actions).
 */
class PortForwardingScreenViewModel : ViewModel() {

    /** What the screen asks of the rules list. */
    sealed interface ComposeAction {
        data object UpdateData : ComposeAction

        data object AddNewRule : ComposeAction

        data object InviteTeamMember : ComposeAction

        data class ActionModeClick(val id: Int) : ComposeAction
    }

    /** What the rules list asks of the screen. */
    sealed interface FragmentAction {
        /** Open contentKey (a rule editor route) in the detail pane. */
        data class OpenDetail(val contentKey: Any) : FragmentAction

        data class UpdateActionMode(val mode: CommonTopBarState) : FragmentAction
    }

    private val keyValueRepository = TermiusStorage.getInstance().insensitiveKeyValueRepository

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    private val _actionMode = MutableStateFlow<CommonTopBarState>(CommonTopBarState.Default)
    val actionMode: StateFlow<CommonTopBarState> = _actionMode.asStateFlow()

    /** The add button is hidden while rules are selected. */
    val isFabVisible: StateFlow<Boolean> = actionMode
        .map { it !is CommonTopBarState.ActionMode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> = _isSearchMode.asStateFlow()

    private val _searchQueryFieldValue = MutableStateFlow(TextFieldValue(""))
    val searchQueryFieldValue: StateFlow<TextFieldValue> = _searchQueryFieldValue.asStateFlow()

    private val _portForwardingSortingMode = MutableStateFlow(readSortType())
    val portForwardingSortingMode: StateFlow<TermiusSortType> = _portForwardingSortingMode.asStateFlow()

    private val _showSortTypeSelector = MutableStateFlow(false)
    val showSortTypeSelector: StateFlow<Boolean> = _showSortTypeSelector.asStateFlow()

    private val _showContextActions = MutableStateFlow<ContextActionsState>(ContextActionsState.Hidden)
    val showContextActions: StateFlow<ContextActionsState> = _showContextActions.asStateFlow()

    private val _discardChangesDialog =
        MutableStateFlow<DiscardUnsavedChangesDialogState>(DiscardUnsavedChangesDialogState.Hidden)
    val discardChangesDialog: StateFlow<DiscardUnsavedChangesDialogState> = _discardChangesDialog.asStateFlow()

    private val _vaultsState = MutableStateFlow<VaultsState?>(null)

    /** What shows instead of the rules list; the list reports it. */
    private val _emptyScreenStateFlow = MutableStateFlow<EmptyScreenState>(EmptyScreenState.None)
    val emptyScreenStateFlow: StateFlow<EmptyScreenState> = _emptyScreenStateFlow.asStateFlow()

    /** The vault new rules go to. */
    var targetVaultKeyId: VaultKeyId = VaultKeyId.getDefault()
        private set

    /** Local id of the rule open in the detail pane, if any. */
    var editingId: Long? = null
        private set

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    fun updateActionMode(mode: CommonTopBarState) {
        _actionMode.value = mode
    }

    fun dismissActionMode() {
        _actionMode.value = CommonTopBarState.Default
    }

    fun updateSearchMode(isSearchMode: Boolean) {
        _isSearchMode.value = isSearchMode
    }

    fun updateSearchQuery(query: TextFieldValue) {
        _searchQueryFieldValue.value = query
    }

    fun updatePortForwardingSortingMode(type: TermiusSortType) {
        keyValueRepository.edit().putString(KEY_PORT_FORWARDING_SORT_TYPE, type.name).apply()
        _portForwardingSortingMode.value = type
    }

    fun updateSortTypeSelectorVisibility(isVisible: Boolean) {
        _showSortTypeSelector.value = isVisible
    }

    /** Shows the context menu for the selected rules, or hides it. */
    fun updateShowContextActions(show: Boolean, items: List<Long> = emptyList()) {
        _showContextActions.value = if (show) ContextActionsState.Visible(items) else ContextActionsState.Hidden
    }

    fun updateEditingId(id: Long?) {
        editingId = id
    }

    fun resetEditing() {
        editingId = null
    }

    /** Holds contentKey back until the user decides about the unsaved changes of the detail pane. */
    fun showDiscardChangesDialog(contentKey: Any?) {
        _discardChangesDialog.value = DiscardUnsavedChangesDialogState.Visible(contentKey)
    }

    fun dismissDiscardChangesDialog() {
        _discardChangesDialog.value = DiscardUnsavedChangesDialogState.Hidden
    }

    fun updateEmptyScreenState(state: EmptyScreenState) {
        _emptyScreenStateFlow.value = state
    }

    fun onVaultsModeUpdated(vaultsState: VaultsState) {
        _vaultsState.value = vaultsState
    }

    /** The team vault is out of reach: new rules go to the personal vault and the list reloads. */
    fun onBackToPersonalVaultClick() {
        targetVaultKeyId = VaultKeyId.personalVault()
        sendComposeAction(ComposeAction.UpdateData)
    }

    private fun readSortType(): TermiusSortType {
        val name = keyValueRepository.getString(KEY_PORT_FORWARDING_SORT_TYPE, TermiusSortType.ByNameAscending.name)
        return TermiusSortType.entries.firstOrNull { it.name == name } ?: TermiusSortType.ByNameAscending
    }

    companion object {
        private const val KEY_PORT_FORWARDING_SORT_TYPE = "key_port_forwarding_sort_type"

        /** The instance the port-forwarding screen uses; the rules list talks to it. */
        @JvmStatic
        var instance: PortForwardingScreenViewModel? = null
            private set

        @JvmStatic
        fun setActiveInstance(model: PortForwardingScreenViewModel) {
            instance = model
        }
    }
}

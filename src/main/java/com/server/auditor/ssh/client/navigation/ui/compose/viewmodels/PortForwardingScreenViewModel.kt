package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import vaults.EmptyScreenState
import vaults.VaultsState

/**
 * The port-forwarding screen's state, shared with the rules list it hosts: search, sorting, the
 * action-mode top bar, menus, the unsaved-changes guard of the detail pane, and the two event
 * streams between the screen (compose actions) and the list (fragment actions).
 */
class PortForwardingScreenViewModel :
    VaultListScreenViewModel<PortForwardingScreenViewModel.ComposeAction, PortForwardingScreenViewModel.FragmentAction>(KEY_PORT_FORWARDING_SORT_TYPE) {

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

    /** The add button is hidden while rules are selected. */
    val isFabVisible: StateFlow<Boolean> = actionMode
        .map { it !is CommonTopBarState.ActionMode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val portForwardingSortingMode: StateFlow<TermiusSortType> = sortingMode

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

    fun updatePortForwardingSortingMode(type: TermiusSortType) {
        updateSortingMode(type)
    }

    fun updateEditingId(id: Long?) {
        editingId = id
    }

    fun resetEditing() {
        editingId = null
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

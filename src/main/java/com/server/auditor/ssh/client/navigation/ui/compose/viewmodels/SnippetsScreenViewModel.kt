package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsScreenFABVisibility
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lorrerex.VaultsRepository
import locator.ServiceLocator2
import permissions.VaultsPermissionsHelper
import vaults.EmptyScreenState
import vaults.VaultsState

/**
 * The snippets screen's state, shared with the snippets list it hosts: the package shown, search,
 * sorting, the action-mode top bar, the menus, the unsaved-changes guard of the detail pane, and
 * the event streams between the screen (compose actions) and the list (fragment actions).
 */
class SnippetsScreenViewModel :
    VaultListScreenViewModel<SnippetsScreenViewModel.ComposeAction, SnippetsScreenViewModel.FragmentAction>(KEY_SNIPPETS_SORT_TYPE) {

    /** What the screen asks of the snippets list. */
    sealed interface ComposeAction {
        /** Show the package with this local id; -1 is the root list. */
        data class LoadPackage(val id: Long) : ComposeAction

        data class ChangePackage(val id: Long) : ComposeAction

        data class ActionModeClick(val index: Int) : ComposeAction

        data object NewPackage : ComposeAction

        data object NewSnippet : ComposeAction

        data object RunSnippet : ComposeAction

        data object ShowInviteTeamMember : ComposeAction
    }

    /** What the snippets list tells the screen. */
    sealed interface FragmentAction {
        /** Open this destination in the detail pane. */
        data class OpenDetail(val contentKey: Any) : FragmentAction

        data class UpdateActionMode(val actionMode: CommonTopBarState) : FragmentAction

        data class UpdateCurrentPackage(val currentPackage: Long) : FragmentAction
    }

    /** What the terminal's snippets list (TerminalSnippetsFragment) tells the terminal's snippets dialog. */
    sealed interface Action : FragmentAction {
        /** A package was opened: its local id. */
        data class UpdatePackage(val packageName: Long) : Action

        /** A snippet with variables was picked: the dialog's destination that asks for them. */
        data class SnippetVariables(val destination: Any) : Action

        /** A snippet was picked to run: its script ([id]); the dialog closes. */
        data class Close(val id: String) : Action
    }

    /** What the snippets list is asked to do with itself. */
    sealed interface Event {
        data object Dismiss : Event

        data class Validate(val value: String) : Event

        data object Close : Event

        data object Finish : Event

        data object Refresh : Event

        data class ShowPackage(val packageId: Long) : Event

        data class Navigate(val target: Any) : Event

        data object Save : Event
    }

    private val _events = Channel<Event>(Channel.BUFFERED)

    /** What the snippets list is asked to do, in order. */
    val events: Flow<Event> = _events.receiveAsFlow()

    fun sendEvent(event: Event) {
        _events.trySend(event)
    }

    /** The list's content: its containers (packages and snippets) and the package they belong to. */
    data class State(val containers: List<Any>, val packageId: Long)

    /** The item open in the detail pane, and whether it has changes not saved yet. */
    data class EditingState(val editingId: Long? = null, val hasUnsavedChanges: Boolean = false)

    private val _editingState = MutableStateFlow(EditingState())
    val editingState: StateFlow<EditingState> = _editingState.asStateFlow()

    private val _currentPackageName = MutableStateFlow("")

    /** Label of the package shown; empty at the root list. */
    val currentPackageName: StateFlow<String> = _currentPackageName.asStateFlow()

    val snippetsScreenSortingMode: StateFlow<TermiusSortType> = sortingMode

    private val _showAddEntityActions = MutableStateFlow(false)
    val showAddEntityActions: StateFlow<Boolean> = _showAddEntityActions.asStateFlow()

    private val _isDetailPaneActive = MutableStateFlow(false)

    /**
     * No button while the detail pane is the active one; run while snippets are selected; add
     * otherwise.
     */
    val fabVisibilityState: StateFlow<SnippetsScreenFABVisibility> =
        combine(_isDetailPaneActive, _actionMode) { detailPaneActive, mode ->
            when {
                detailPaneActive -> SnippetsScreenFABVisibility.HIDDEN
                mode is CommonTopBarState.ActionMode -> SnippetsScreenFABVisibility.VISIBLE_RUN
                else -> SnippetsScreenFABVisibility.VISIBLE_ADD
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, SnippetsScreenFABVisibility.VISIBLE_ADD)

    /** The containers the list shows after search and sorting, filled in by the list. */
    val filteredContainers: MutableList<Any> = mutableListOf()

    private val _emptyScreenStateFlow = MutableStateFlow<EmptyScreenState>(EmptyScreenState.Hidden)

    /** No-access while the target vault can't be used; empty while an unsearched list shows nothing. */
    val emptyScreenStateFlow: StateFlow<EmptyScreenState> = _emptyScreenStateFlow.asStateFlow()

    /** Local id of the package shown; -1 at the root list. */
    var currentPackageId: Long = ROOT_PACKAGE_ID
        private set

    private var targetVaultKeyId: VaultKeyId = VaultKeyId.getDefault()

    private val _vaultsState = MutableStateFlow<VaultsState?>(null)

    fun setTargetVaultKeyId(vaultKeyId: VaultKeyId) {
        targetVaultKeyId = vaultKeyId
    }

    /** The list sits in a panel beside the detail pane while that pane is active. */
    fun isInPanel(): Boolean = _isDetailPaneActive.value

    fun updateIsDetailPaneActive(isActive: Boolean) {
        _isDetailPaneActive.value = isActive
    }

    fun updateSnippetsScreenSortingMode(type: TermiusSortType) {
        updateSortingMode(type)
    }

    fun updateAddEntitySelectorVisibility(isVisible: Boolean) {
        _showAddEntityActions.value = isVisible
    }

    /** The package shown changed (-1: the root list); its label becomes the title, and the list loads it unless it [listed] it already. */
    fun updateCurrentPackage(packageId: Long, listed: Boolean = false) {
        currentPackageId = packageId
        if (!listed) sendEvent(Event.ShowPackage(packageId))
        if (packageId == ROOT_PACKAGE_ID) {
            _currentPackageName.value = ""
            return
        }
        viewModelScope.launch {
            val label = withContext(Dispatchers.IO) {
                ServiceLocator2.getInstance().getSnippetPackageDBAdapter().getItemByLocalId(packageId)?.label
            }
            if (currentPackageId == packageId) {
                _currentPackageName.value = label.orEmpty()
            }
        }
    }

    /** The list shows these containers now: works out the empty state for them. */
    fun updateEmptyScreenState(containers: List<Any>) {
        val vaultKeyId = targetVaultKeyId
        viewModelScope.launch {
            _emptyScreenStateFlow.value = when {
                !VaultsPermissionsHelper().hasPermission(vaultKeyId) -> EmptyScreenState.NoVaultAccess
                containers.isEmpty() && _searchQueryFieldValue.value.text.isBlank() -> EmptyScreenState.Empty
                else -> EmptyScreenState.Hidden
            }
        }
    }

    /** The list moved into another package by itself (e.g. the user opened one). */
    fun updatePackageNavigation(packageId: Long) {
        updateCurrentPackage(packageId, listed = true)
    }

    fun updateEditingId(id: Long?) {
        _editingState.value = _editingState.value.copy(editingId = id)
    }

    fun updateHasUnsavedChanges(hasUnsavedChanges: Boolean) {
        _editingState.value = _editingState.value.copy(hasUnsavedChanges = hasUnsavedChanges)
    }

    fun resetEditing() {
        _editingState.value = EditingState()
    }

    fun updateShowDiscardChangesDialog(contentKey: Any?) = showDiscardChangesDialog(contentKey)

    /**
     * The vault selection changed: the list starts again from the root, and one chosen vault
     * becomes the list's target vault (the one "no vault access" is about).
     */
    suspend fun onVaultsModeUpdated(vaultsState: VaultsState) {
        val previous = _vaultsState.value
        _vaultsState.value = vaultsState
        val checked = withContext(Dispatchers.IO) { VaultsRepository.getInstance().getVaultDbModels() }.filter { it.isChecked }
        targetVaultKeyId = checked.singleOrNull()?.toVaultKeyId() ?: VaultKeyId.getDefault()
        if (previous != null && previous.selectedVaults != vaultsState.selectedVaults) {
            updateCurrentPackage(ROOT_PACKAGE_ID)
        }
    }

    /** Leaves a vault the user has no access to for the personal vault's root list, which the vault selector then shows. */
    fun onBackToPersonalVaultClick() {
        targetVaultKeyId = VaultKeyId.personalVault()
        updateCurrentPackage(ROOT_PACKAGE_ID)
        viewModelScope.launch {
            val repository = VaultsRepository.getInstance()
            repository.getVaultDbModels().firstOrNull { it.originalKey == null }
                ?.let { VaultsSelectionInteractor(repository).selectVault(it.localId) }
            sendComposeAction(ComposeAction.LoadPackage(ROOT_PACKAGE_ID))
        }
    }

    override fun onCleared() {
        if (instance === this) instance = null
        super.onCleared()
    }

    companion object {
        private const val KEY_SNIPPETS_SORT_TYPE = "key_snippets_sort_type"
        private const val ROOT_PACKAGE_ID = -1L

        private var instance: SnippetsScreenViewModel? = null

        /** Makes model the one the snippets list talks to. */
        fun setInstance(model: SnippetsScreenViewModel) {
            instance = model
        }

        fun attach(model: SnippetsScreenViewModel) {
            setInstance(model)
        }

        /** The model the snippets screen set, if any. */
        fun getInstance(): SnippetsScreenViewModel? = instance
    }
}

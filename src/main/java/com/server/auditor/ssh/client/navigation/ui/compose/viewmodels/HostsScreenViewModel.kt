package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupBreadcrumbItem
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import connectionusecases.CreateGroupBreadcrumbsListUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import locator.ServiceLocator2
import vaults.EmptyScreenState
import vaults.VaultsState
import app.lorrerex.VaultsRepository
import app.storage.VaultDbModel

/**
 * The hosts screen's state, shared with the hosts list it hosts: the group shown and its
 * breadcrumbs, search, sorting, the action-mode top bar, the bottom sheets and menus, the
 * unsaved-changes guard of the detail pane, and the two event streams between the screen (compose
 * actions) and the list (fragment actions).
 */
class HostsScreenViewModel :
    VaultListScreenViewModel<HostsScreenViewModel.ComposeAction, FragmentAction>(KEY_HOSTS_SORT_TYPE) {

    /** What the screen asks of the hosts list. */
    sealed interface ComposeAction {
        data class ActionModeItemClick(val id: Int) : ComposeAction

        data object ConnectClick : ComposeAction

        data object ResetTopBar : ComposeAction

        data object ShowInviteTeamMember : ComposeAction
    }

    private val createGroupBreadcrumbsListUseCase =
        CreateGroupBreadcrumbsListUseCase(ServiceLocator2.getInstance().getGroupDBAdapter())

    /**
     * What the hosts list shows: its items, the group open (null at the top level), whether a
     * search filters it, and the search text.
     */
    data class HostsData(val hosts: List<Any>, val group: Any?, val filtered: Boolean?, val query: String)

    /**
     * A hosts list built from the database (see hostsitems.HostsScreenItemsUseCase): the group it
     * shows (null at the top level), that group's groups and hosts, and at the top level the recent
     * connections.
     */
    data class HostsScreenState(
        val groupId: Long? = null,
        val groups: List<hostsitems.HostsScreenItemsUseCase.GroupItem> = emptyList(),
        val hosts: List<hostsitems.HostsScreenItemsUseCase.HostItem> = emptyList(),
        val recentConnections: List<recentconnections.LoadRecentConnectionsUseCase.RecentConnection> = emptyList(),
    )

    /** The add and connect buttons are hidden while items are selected. */
    val isFabVisible: StateFlow<Boolean> = actionMode
        .map { it !is CommonTopBarState.ActionMode }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val hostsSortingMode: StateFlow<TermiusSortType> = sortingMode

    private val _showGroupBreadcrumbsSelector = MutableStateFlow(false)
    val showGroupBreadcrumbsSelector: StateFlow<Boolean> = _showGroupBreadcrumbsSelector.asStateFlow()

    private val _showAddEntityActions = MutableStateFlow(false)
    val showAddEntityActions: StateFlow<Boolean> = _showAddEntityActions.asStateFlow()

    private val _showDiscoverLocalDevices = MutableStateFlow(false)
    val showDiscoverLocalDevices: StateFlow<Boolean> = _showDiscoverLocalDevices.asStateFlow()

    /** The add sheet offers a new local terminal (the local terminal editor). */
    val needShowAddLocalHostButton: StateFlow<Boolean> = MutableStateFlow(true).asStateFlow()

    /** The group the list shows; null for the top level. */
    var currentGroupId: Long? = null
        private set

    /** The group shown first, then its parents up to the top level; empty at the top level. */
    private val _groupItems = MutableStateFlow(emptyList<GroupBreadcrumbItem>())
    val groupItems: StateFlow<List<GroupBreadcrumbItem>> = _groupItems.asStateFlow()

    private val _vaultsState = MutableStateFlow<VaultsState?>(null)

    /** Every report of the list, also one equal to the last: the vaults may have changed since. */
    private val _hostsData = MutableSharedFlow<HostsData>(replay = 1).apply { tryEmit(HostsData(emptyList(), null, false, "")) }
    val hostsData: Flow<HostsData> = _hostsData

    /** The vaults of the selector; the checked ones are available. */
    val vaultsFlow: Flow<List<VaultDbModel>> = VaultsRepository.getInstance().observe()

    /** What the list shows instead of items: nothing, the empty screen, or no vault access. */
    val emptyScreenStateFlow: StateFlow<EmptyScreenState> = EmptyStateFlow(hostsData, this)
        .filterIsInstance<EmptyScreenState>()
        .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyScreenState.Hidden)

    /** Local id of the host or group open in the detail pane, if any. */
    private var editingId: Long? = null

    /** The breadcrumbs load of the level shown last; an older one is cancelled when another starts. */
    private var breadcrumbsJob: Job? = null

    /** The vault new hosts and groups go to. */
    var targetVaultKeyId: VaultKeyId = VaultKeyId.getDefault()
        private set

    init {
        // Leaving action mode resets the list's top bar.
        viewModelScope.launch { actionMode.collect(ComposeActionCollector(this@HostsScreenViewModel)) }
    }

    fun updateHostsSortingMode(type: TermiusSortType) {
        updateSortingMode(type)
    }

    fun updateSortBottomSheetVisibility(isVisible: Boolean) = updateSortTypeSelectorVisibility(isVisible)

    fun updateGroupBreadcrumbBottomSheetVisibility(isVisible: Boolean) {
        _showGroupBreadcrumbsSelector.value = isVisible
    }

    fun updateAddEntityBottomSheetVisibility(isVisible: Boolean) {
        _showAddEntityActions.value = isVisible
    }

    fun showDiscoverLocalDevices() {
        _showDiscoverLocalDevices.value = true
    }

    fun dismissDiscoverLocalDevices() {
        _showDiscoverLocalDevices.value = false
    }

    /** Counts the list updates, so the hosts list reloads even when the group shown stays the same. */
    private val _listUpdates = MutableStateFlow(0)
    val listUpdates: StateFlow<Int> = _listUpdates.asStateFlow()

    /** Shows the list of a group (null: the top level) and rebuilds the breadcrumbs. */
    fun updateList(groupId: Long?) {
        currentGroupId = groupId
        _listUpdates.value += 1
        breadcrumbsJob?.cancel()
        breadcrumbsJob = viewModelScope.launch {
            _groupItems.value = createGroupBreadcrumbsListUseCase.createBreadcrumbs(groupId)
        }
    }

    /** A group picked in the breadcrumbs sheet; the sheet closes when asked to. */
    fun onGroupSelected(closeSelector: Boolean, groupId: Long?) {
        if (closeSelector) {
            _showGroupBreadcrumbsSelector.value = false
        }
        updateList(groupId)
    }

    fun updateEditingId(id: Long?) {
        editingId = id
    }

    fun resetEditing() {
        editingId = null
    }

    fun updateShowDiscardChangesDialog(route: Any?) {
        showDiscardChangesDialog(route)
    }

    /**
     * The vault selection changed: one chosen vault becomes the target of new hosts and groups (all
     * vaults: the personal one; while none is available the target stays), and the list starts
     * again from the top level.
     */
    fun onVaultsModeUpdated(vaultsState: VaultsState) {
        val previous = _vaultsState.value
        _vaultsState.value = vaultsState
        viewModelScope.launch {
            val checked = VaultsRepository.getInstance().getVaultDbModels().filter { it.isChecked }
            when {
                checked.isEmpty() -> Unit
                vaultsState.isAllVaultsSelected -> targetVaultKeyId = VaultKeyId.personalVault()
                else -> targetVaultKeyId = checked.first().toVaultKeyId()
            }
            if (previous != null && previous.selectedVaults != vaultsState.selectedVaults) {
                updateList(null)
            }
        }
    }

    /** The hosts list reports what it shows; the empty state follows it. */
    fun updateHostsData(data: HostsData) {
        _hostsData.tryEmit(data)
    }

    /**
     * No available vault while a shared vault is targeted: no access (the personal vault is always
     * there, also before any vault is stored); items shown: no empty state; else the empty screen,
     * which offers to create a host (from the search text, if any) or to discover devices.
     */
    fun determineEmptyScreenState(
        hosts: List<Any>,
        availableVaults: List<VaultDbModel>,
        isInGroup: Boolean,
        isFiltered: Boolean,
        query: String,
    ): EmptyScreenState = when {
        availableVaults.isEmpty() && targetVaultKeyId != VaultKeyId.personalVault() -> EmptyScreenState.NoVaultAccess
        hosts.isNotEmpty() -> EmptyScreenState.Hidden
        else -> EmptyScreenState.Visible
    }

    /** Leaves a vault the user has no access to for the personal vault's top level (the selector checks it). */
    fun onBackToPersonalVaultClick() {
        targetVaultKeyId = VaultKeyId.personalVault()
        viewModelScope.launch {
            val repository = VaultsRepository.getInstance()
            repository.getVaultDbModels().firstOrNull { vaults.VaultKindChecks.isPersonalVault(it) }
                ?.let { VaultsSelectionInteractor(repository).selectVault(it.localId) }
            updateList(null)
        }
    }

    companion object {
        private const val KEY_HOSTS_SORT_TYPE = "key_hosts_sort_type"

        /** The instance the hosts screen uses; the hosts list talks to it. */
        @JvmStatic
        var composeViewModel: HostsScreenViewModel? = null
    }
}

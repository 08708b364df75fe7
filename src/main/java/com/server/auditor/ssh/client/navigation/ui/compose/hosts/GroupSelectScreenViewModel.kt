package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupsAndHostsHeader
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import connectionusecases.CreateGroupBreadcrumbsListUseCase
import emptystate.EmptyScreenState
import icons.HostIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * The group picker: the groups of the level shown (inside the group at the head of the
 * breadcrumbs, or the top level) in the vault the picker is limited to, filtered by the search
 * query and sorted. It opens inside the group chosen so far, so saving without moving keeps it.
 */
class GroupSelectScreenViewModel(
    private val vaultKeyIdSpecification: VaultKeyIdSpecification,
    selectedGroupId: Long?,
) : ViewModel() {

    class Factory(
        private val vaultKeyIdSpecification: VaultKeyIdSpecification,
        private val selectedGroupId: Long?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GroupSelectScreenViewModel(vaultKeyIdSpecification, selectedGroupId) as T
    }

    private val groupDBAdapter = ServiceLocator2.getInstance().getGroupDBAdapter()

    private val keyValueRepository = TermiusStorage.getInstance().insensitiveKeyValueRepository

    private val createGroupBreadcrumbsListUseCase = CreateGroupBreadcrumbsListUseCase(groupDBAdapter)

    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> = _isSearchMode.asStateFlow()

    private val _searchQueryFieldValue = MutableStateFlow(TextFieldValue(""))
    val searchQueryFieldValue: StateFlow<TextFieldValue> = _searchQueryFieldValue.asStateFlow()

    /** The group shown first, then its parents up to the top level; empty at the top level. */
    private val _groupItems = MutableStateFlow(emptyList<GroupBreadcrumbItem>())
    val groupItems: StateFlow<List<GroupBreadcrumbItem>> = _groupItems.asStateFlow()

    private val _showSortTypeSelector = MutableStateFlow(false)
    val showSortTypeSelector: StateFlow<Boolean> = _showSortTypeSelector.asStateFlow()

    private val _showGroupBreadcrumbsSelector = MutableStateFlow(false)
    val showGroupBreadcrumbsSelector: StateFlow<Boolean> = _showGroupBreadcrumbsSelector.asStateFlow()

    /** The "new group" button is hidden while searching. */
    val isFabVisible: StateFlow<Boolean> = isSearchMode
        .map { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val _hostsSortingMode = MutableStateFlow(readSortType())
    val hostsSortingMode: StateFlow<TermiusSortType> = _hostsSortingMode.asStateFlow()

    private val _isHasTeam = MutableStateFlow(TermiusStorage.getInstance().hasTeam())
    val isHasTeam: StateFlow<Boolean> = _isHasTeam.asStateFlow()

    /** The name of the vault the picker is limited to, if it is one the user has. */
    private val _vaultName = MutableStateFlow<String?>(null)
    val vaultName: StateFlow<String?> = _vaultName.asStateFlow()

    /** The groups of the level shown, in the picker's vault. */
    private val _groups = MutableStateFlow(emptyList<GroupDBModel>())

    /** The load of the level shown last; an older one is cancelled when another starts. */
    private var loadJob: Job? = null

    /** One "groups" section: the level's groups whose title holds the query, sorted. */
    val filteredItems: StateFlow<Map<GroupsAndHostsHeader, List<GroupHostItemData>>> =
        combine(_groups, _searchQueryFieldValue, _hostsSortingMode) { groups, query, sortType ->
            val text = query.text.trim()
            val shown = groups.filter { text.isEmpty() || it.title.orEmpty().contains(text, ignoreCase = true) }
            val sorted = when (sortType) {
                TermiusSortType.ByNameAscending -> shown.sortedBy { it.title.orEmpty().lowercase() }
                TermiusSortType.ByNameDescending -> shown.sortedByDescending { it.title.orEmpty().lowercase() }
                TermiusSortType.ByDateAscending -> shown.sortedBy { it.idInDatabase }
                TermiusSortType.ByDateDescending -> shown.sortedByDescending { it.idInDatabase }
            }
            if (sorted.isEmpty()) {
                emptyMap()
            } else {
                val header = GroupsAndHostsHeader(
                    TermiusApplication.getTermiusAppContext().getString(R.string.expandable_section_groups)
                )
                mapOf(header to sorted.map {
                    GroupHostItemData(it.idInDatabase, GROUP_ITEM_TYPE, it.title.orEmpty(), "", HostIcon.Default)
                })
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /** Loaded while groups are shown; else no data, for the query typed. */
    val emptyScreenStateFlow: StateFlow<EmptyScreenState> =
        combine(filteredItems, _searchQueryFieldValue) { items, query ->
            if (items.isNotEmpty()) EmptyScreenState.Loaded else EmptyScreenState.NoData(query.text)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EmptyScreenState.Loaded)

    init {
        updateList(selectedGroupId)
        viewModelScope.launch {
            val spec = vaultKeyIdSpecification
            if (spec is VaultKeyIdSpecification.Specified) {
                _vaultName.value = VaultsRepository.getInstance().getVaultDbModels()
                    .firstOrNull { it.toVaultKeyId() == spec.vaultKeyId }?.name
            }
        }
    }

    /** Shows the groups inside groupId (null: the top level) and rebuilds the breadcrumbs. */
    fun updateList(groupId: Long?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _groupItems.value = createGroupBreadcrumbsListUseCase.createBreadcrumbs(groupId)
            _groups.value = withContext(Dispatchers.IO) {
                groupDBAdapter.getItemListWhichNotDeleted().filter { group ->
                    group.parentGroupId == groupId && isInPickerVault(group)
                }
            }
        }
    }

    fun updateSearchMode(isSearchMode: Boolean) {
        _isSearchMode.value = isSearchMode
    }

    fun updateSearchQuery(query: TextFieldValue) {
        _searchQueryFieldValue.value = query
    }

    fun updateSortBottomSheetVisibility(isVisible: Boolean) {
        _showSortTypeSelector.value = isVisible
    }

    fun updateGroupBreadcrumbBottomSheetVisibility(isVisible: Boolean) {
        _showGroupBreadcrumbsSelector.value = isVisible
    }

    fun updateSelectGroupSortingMode(type: TermiusSortType) {
        keyValueRepository.edit().putString(KEY_SELECT_GROUP_SORT_TYPE, type.name).apply()
        _hostsSortingMode.value = type
    }

    private fun isInPickerVault(group: GroupDBModel): Boolean {
        val spec = vaultKeyIdSpecification
        return spec !is VaultKeyIdSpecification.Specified || group.vaultKeyId == spec.vaultKeyId
    }

    private fun readSortType(): TermiusSortType {
        val name = keyValueRepository.getString(KEY_SELECT_GROUP_SORT_TYPE, TermiusSortType.ByNameAscending.name)
        return TermiusSortType.entries.firstOrNull { it.name == name } ?: TermiusSortType.ByNameAscending
    }

    companion object {
        private const val KEY_SELECT_GROUP_SORT_TYPE = "key_select_group_sort_type"

        /** The item type the picker's list reports for a group. */
        const val GROUP_ITEM_TYPE = "GROUP_ITEM_TYPE"
    }
}

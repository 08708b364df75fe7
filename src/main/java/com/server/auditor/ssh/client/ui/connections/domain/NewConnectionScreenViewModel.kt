/*
 * Backs a new-connection screen: it turns typed quick-connect text into a validity flag and a
 * filtered map of saved hosts, and starts a terminal session when the text parses as a connection.
 * Text from updateQuickConnectInput splits into two branches. One is debounced by 300 ms and feeds
 * URI parsing for isValidUri. The other is not debounced and filters the host containers. The
 * containers are rebuilt whenever the fetched host models, recent connections, selected group id,
 * sort mode or checked vaults change, and each filtered state also rebuilds the group breadcrumbs.
 */
package com.server.auditor.ssh.client.ui.connections.domain

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.hostngroups.defaultHostsSortType
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.GroupBreadcrumbItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.ui.connections.data.QuickConnectResult
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import connectionusecases.CreateGroupBreadcrumbsListUseCase
import recentconnections.LoadRecentConnectionsUseCase
import connectionusecases.NewConnectionFilterItemsUseCase
import connectionusecases.ParseConnectionUriUseCase
import counters.CountProvider
import usecases.GetConnectionTagsUseCase
import usecases.GetHostIconUseCase
import hostsitems.HostsScreenItemsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.lorrerex.LorreRexRepository
import app.lorrerex.VaultsRepository
import locator.ServiceLocator
import locator.ServiceLocator2
import sessionprefs.SessionPreferences
import sortprefs.SortPreferencesRepository

class NewConnectionScreenViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * The sort type is written under this key by updateSelectGroupSortingMode, read back in
         * init and passed to loadItems as sortingModePreferenceKey, so all three uses share this
         * one string.
         */
        private const val KEY_SELECT_SORT_TYPE = "key_select_new_connection_hosts_sort_type"
    }

    private val termiusStorage = TermiusStorage.getInstance()
    private val liveSharedPreferences = ServiceLocator.INSTANCE.getPreferencesStore()
    private val keyValueRepository = termiusStorage.keyValueRepository
    private val vaultsRepository by lazy { VaultsRepository.getInstance() }

    private val createGroupBreadcrumbsListUseCase = CreateGroupBreadcrumbsListUseCase(
        ServiceLocator2.getInstance().getGroupDBAdapter()
    )

    /**
     * Set only by updateSearchMode; no other flow in this class depends on it.
     */
    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> = _isSearchMode.asStateFlow()

    /**
     * Starts as ByNameAscending and is replaced by the stored choice once the init coroutine runs;
     * each change reaches _fullContainersFlow and calls loadItems again.
     */
    private val _hostsSortingMode = MutableStateFlow(TermiusSortType.ByNameAscending)
    val hostsSortingMode: StateFlow<TermiusSortType> = _hostsSortingMode.asStateFlow()

    /**
     * Breadcrumb path for the listed group, rebuilt from the groupId of each filtered state
     * through updateGroupNavigation.
     */
    private val _groupItems = MutableStateFlow(emptyList<GroupBreadcrumbItem>())
    val groupItems = _groupItems.asStateFlow()

    private val _showSortTypeSelector = MutableStateFlow(false)
    val showSortTypeSelector: StateFlow<Boolean> = _showSortTypeSelector.asStateFlow()

    private val _showGroupBreadcrumbsSelector = MutableStateFlow(false)
    val showGroupBreadcrumbsSelector: StateFlow<Boolean> = _showGroupBreadcrumbsSelector.asStateFlow()

    /**
     * Holds the whole TextFieldValue, text plus selection, but only its text goes downstream,
     * through one replay-1 shared flow that both branches read. Example: typing "ab" quickly
     * filters hosts on "a" and then on "ab", but parses only "ab", once 300 ms pass with no
     * change. mapLatest cancels a parse still running when newer text arrives. isValidUri stays
     * false until the first parse and whenever the result is null.
     */
    private val _quickConnectInput = MutableStateFlow(TextFieldValue(""))
    val quickConnectInput: StateFlow<TextFieldValue> = _quickConnectInput.asStateFlow()

    // Общий поток текста для всех потребителей
    private val _quickConnectText: SharedFlow<String> =
        quickConnectInput
            .map { it.text }
            .distinctUntilChanged()
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                replay = 1
            )

    // Поток для валидации URI с дебаунсом
    private val _uriTextDebouncedForValidation = _quickConnectText.distinctUntilChanged().debounce(300)

    // Поток для фильтрации БЕЗ дебаунса
    // Этот поток будет использоваться для combine с хостами
    private val _uriTextDistinctForFilter = _quickConnectText.distinctUntilChanged()

    /**
     * Supplies _recentConnections, one of the five inputs combined into the host containers.
     */
    private val loadRecentConnectionsUseCase = LoadRecentConnectionsUseCase(
        LorreRexRepository.obtain(),
        ServiceLocator2.getInstance().getHostDBRepository()
    )

    // Поток для валидации, использующий debounced URI
    private val _uriValidationResult: StateFlow<QuickConnectResult?> =
        _uriTextDebouncedForValidation
            .mapLatest { uri ->
                parseConnectionUriUseCase.parse(uri)
            }
            .flowOn(Dispatchers.Default)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

    // Отдельный поток для состояния валидности
    val isValidUri: StateFlow<Boolean> =
        _uriValidationResult
            .map { result -> result?.isValid ?: false }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false
            )

    /**
     * The icon shows unless the pro-mode LiveData holds exactly true, so a null value also counts
     * as not pro; until the LiveData emits, the value comes from readAppFlag.
     */
    val isPaywallIconVisible = TermiusStorage.getInstance().isProModeActiveLiveData.asFlow()
        .map { isProModeActive -> isProModeActive != true }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = TermiusStorage.getInstance().readAppFlag()
        )

    /**
     * Must stay below loadRecentConnectionsUseCase: property initializers run top to bottom, and
     * this one calls load() during construction.
     */
    private val _recentConnections = loadRecentConnectionsUseCase.load()

    /**
     * The channel is buffered, so onConnectClick can send without waiting for a collector.
     * receiveAsFlow hands each Unit to a single collector, so a dismissal is delivered once and
     * not replayed the way a StateFlow value would be.
     */
    private val _dismissDialog = Channel<Unit>(Channel.BUFFERED)
    val dismissDialog = _dismissDialog.receiveAsFlow()

    /**
     * A StateFlow has a value from the start, so this empty default lets combine emit before the
     * first fetchAllHosts finishes.
     */
    private val _allHostsDBModels = MutableStateFlow(HostsScreenItemsUseCase.AllHostsDbModels())
    /**
     * Set only through updateList and read back by the onStart of _filteredItems; it is passed to
     * loadItems as groupOfHostsId.
     */
    private val _willingGroupId = MutableStateFlow<Long?>(null)

    /**
     * Only vaults with isChecked true are handed to loadItems, so toggling a vault runs the load
     * again with a different list.
     */
    private val vaultsFlow = vaultsRepository.observe()

    /**
     * combine waits until each of the five flows has emitted once, then calls loadItems on any
     * change. The lambda reads getHostsScreenItemsUseCase, which is assigned further down. This
     * works because the flow is cold and is only collected after construction, through the lazily
     * started _filteredItems.
     */
    private val _fullContainersFlow = combine(
        _allHostsDBModels,
        _recentConnections,
        _willingGroupId,
        _hostsSortingMode,
        vaultsFlow,
    ) { allHosts, recentContainers, groupId, sortingMode, vaults ->
        getHostsScreenItemsUseCase.loadItems(
            dbModels = allHosts,
            recentContainers = recentContainers,
            groupOfHostsId = groupId,
            haveGodMode = false,
            selectedHostsIds = listOf(),
            isSelectionMode = false,
            isHideProgress = false,
            isFreeTarrifSupportsPortForwarding = true,
            transportsContainerModel = null,
            vaultKeyIdSpecification = VaultKeyIdSpecification.defaultSpecified(),
            listOfVaults = vaults.filter { item -> item.isChecked },
            sortingModePreferenceKey = KEY_SELECT_SORT_TYPE,
        )
    }

    /**
     * Assigned after _uriValidationResult, whose mapLatest lambda calls it. That order holds only
     * while collection of that flow begins after construction, as WhileSubscribed ensures.
     */
    private val parseConnectionUriUseCase = ParseConnectionUriUseCase()

    // Объединяем поток с контейнерами и текстом для фильтрации
    private val _filteredItems = combine(
        _fullContainersFlow,
        _uriTextDistinctForFilter // Поток без дебаунса
    ) { containers, filter ->
        containers to filter
    }.mapLatest { (containers, filter) ->
        getHostsScreenItemsUseCase.filterItems(containers, filter)
    }
        .flowOn(Dispatchers.Default)
        .onStart {
            // Runs each time collection starts again, for example when a collector arrives after
            // the 1 second WhileSubscribed window has expired. It re-applies the current group id
            // and may fetch hosts through updateList. Each resulting state then rebuilds
            // breadcrumbs in onEach.
            updateList(_willingGroupId.value)
        }
        .onEach { state ->
            updateGroupNavigation(state.groupId)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(1000),
            initialValue = HostsScreenViewModel.HostsScreenState()
        )

    private val newConnectionFilterItemsUseCase =
        NewConnectionFilterItemsUseCase(
            GetHostIconUseCase(),
            GetConnectionTagsUseCase(),
            application
        )

    /**
     * Empty map until the first filtered state arrives. buildItemsMap runs in the stateIn
     * coroutine in viewModelScope and not on Dispatchers.Default, because the earlier flowOn only
     * covers the steps above it.
     */
    val filteredItems =
        _filteredItems
            .map { state -> newConnectionFilterItemsUseCase.buildItemsMap(state) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyMap()
            )

    private val _isHasTeam = MutableStateFlow(false)
    /**
     * hasTeam is read once per start of collection, so the value refreshes when the screen
     * subscribes again after the 5 second window, not while it stays subscribed.
     */
    val isHasTeam: StateFlow<Boolean> = _isHasTeam.onStart {
        _isHasTeam.value = TermiusStorage.getInstance().hasTeam()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * Declared after the flows whose lambdas call it; its sort preferences wrap the same
     * liveSharedPreferences store fetched above.
     */
    private val getHostsScreenItemsUseCase = HostsScreenItemsUseCase(
        hostDBAdapter = ServiceLocator2.getInstance().getHostDBAdapter(),
        groupDBAdapter = ServiceLocator2.getInstance().getGroupDBAdapter(),
        tagDBAdapter = ServiceLocator2.getInstance().getTagDBAdapter(),
        tagHostDBAdapter = ServiceLocator2.getInstance().getTagHostDBAdapter(),
        workerExecutor = ServiceLocator.INSTANCE.getWorkerExecutor(),
        countProvider = CountProvider.getInstance(),
        termiusStorage = termiusStorage,
        sortPreferencesRepository = SortPreferencesRepository(
            SessionPreferences(liveSharedPreferences)
        )
    )

    /**
     * The latest job launched to fetch all hosts; updateList checks it to decide whether to fetch
     * again.
     */
    private var dbFetchJob: Job? = null

    init {
        viewModelScope.launch {
            // A null result falls back to defaultHostsSortType. valueOf throws
            // IllegalArgumentException, inside this coroutine, for a stored name that matches no
            // TermiusSortType constant.
            val sortTypeName = keyValueRepository.getString(
                KEY_SELECT_SORT_TYPE,
                defaultHostsSortType.name
            )
            _hostsSortingMode.value = TermiusSortType.valueOf(sortTypeName ?: defaultHostsSortType.name)
        }
    }

    private fun updateGroupItems(newGroupItems: List<GroupBreadcrumbItem>) {
        viewModelScope.launch {
            _groupItems.value = newGroupItems
        }
    }

    /**
     * Called from onEach for every distinct filtered state, including states where only the filter
     * text changed.
     */
    private fun updateGroupNavigation(groupId: Long?) {
        viewModelScope.launch {
            val createdBreadcrumbs = createGroupBreadcrumbsListUseCase.createBreadcrumbs(groupId)
            updateGroupItems(createdBreadcrumbs)
        }
    }

    fun onConnectClick() {
        viewModelScope.launch {
            // Parses the current text directly instead of reading _uriValidationResult, so a click
            // right after typing does not wait for the 300 ms debounce.
            val uriText = _quickConnectInput.value.text
            val result = parseConnectionUriUseCase.parse(uriText)
            // Invalid text, or a valid result without a connection, leaves the dialog open and
            // sends no dismiss event.
            if (!result.isValid) return@launch

            if (result.isValid) {
                val connection = result.connection
                if (connection != null) {
                    TerminalConnectionManager.enqueueStartTerminalSession(connection)
                    _dismissDialog.send(Unit)
                }
            }
        }
    }

    fun updateGroupBreadcrumbBottomSheetVisibility(isOpened: Boolean) {
        viewModelScope.launch {
            _showGroupBreadcrumbsSelector.value = isOpened
        }
    }

    /**
     * The group id change alone is enough to reload from the models already held, because
     * _willingGroupId feeds combine.
     */
    fun updateList(groupOfHostsId: Long?) {
        viewModelScope.launch {
            _willingGroupId.value = groupOfHostsId
        }
        // A fetch is skipped only when the previous job has completed. With no job yet it starts
        // one, and while a job is still active it launches another beside it, leaving dbFetchJob
        // pointing at the newest.
        if (dbFetchJob != null && !dbFetchJob!!.isActive) {
            return
        }
        dbFetchJob = viewModelScope.launch {
            val models = getHostsScreenItemsUseCase.fetchAllHosts()
            // Writing the fetched models here is what makes combine call loadItems with fresh
            // database data.
            _allHostsDBModels.value = models
        }
    }

    fun updateQuickConnectInput(newInput: TextFieldValue) {
        // Main.immediate runs the update at once when already on the main thread, so the text
        // field reads back what was just typed without waiting for another dispatch.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _quickConnectInput.value = newInput
        }
    }

    fun updateSearchMode(boolean: Boolean) {
        viewModelScope.launch {
            _isSearchMode.value = boolean
        }
    }

    fun updateSelectGroupSortingMode(newType: TermiusSortType) {
        viewModelScope.launch {
            // The choice is stored before the flow changes, so init reads it back the next time
            // this ViewModel is created.
            keyValueRepository
                .edit()
                .putString(KEY_SELECT_SORT_TYPE, newType.name)
                .apply()

            // Setting the mode makes combine run loadItems with the new sort order.
            _hostsSortingMode.value = newType
        }
    }

    fun updateSortBottomSheetVisibility(boolean: Boolean) {
        viewModelScope.launch {
            // Only toggles the selector; the chosen type arrives separately through
            // updateSelectGroupSortingMode.
            _showSortTypeSelector.value = boolean
        }
    }
}

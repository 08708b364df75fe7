/*
 * Backs the key picker screen: it turns the search bar state into a text query, loads the matching
 * SSH keys for each query, builds tabbed UI state from them and sends one-off actions such as
 * navigation, deletions and snackbars to the fragment. Data flows from updateSearchState through
 * the interactor's universalSearchState and SearchQueryFlow into
 * getFilteredSshKeysUseCase.execute, whose shared result loadSshKeys collects into _uiState before
 * rebuilding the tabs. _uiState holds both the raw key lists and the tabs derived from them, while
 * currentKeyId and pendingDeleteKeyId carry context between calls. Keys only arrive after
 * loadSshKeys is called, and onDeleteConfirmed only acts after deleteKeyFromListById has asked for
 * a confirmation.
 */
package com.server.auditor.ssh.client.ui.keyselector.domain

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.io.IOException
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import locator.ServiceLocator2
import q3.t0_2
import navigation.TeamVaultStartDestination

/**
 * Owns the fragment's state and action stream; every public entry point either updates _uiState
 * synchronously or launches a coroutine in viewModelScope that ends by sending to
 * _fragmentActions.
 */
class CredentialsSelectorViewModel(
    private val searchStateInteractor: SearchStateInteractor,
    private val keyPickerAnalyticsInteractor: KeyPickerAnalyticsInteractor,
    private val getFilteredSshKeysUseCase: GetFilteredSshKeysUseCase,
    private val getFidoKeysUseCase: GetFidoKeysUseCase,
    private val importPrivateKeyUseCase: ImportPrivateKeyUseCase,
) : ViewModel(),
    LegacyViewModelReceiver<CredentialsFragment> {

    /**
     * All three use cases share the one SSH key adapter from ServiceLocator2; the filtered key
     * query and the private key import are both bound to targetVaultKeyId.
     */
    constructor(application: Application, targetVaultKeyId: VaultKeyId) : this(
        SearchStateInteractor(),
        KeyPickerAnalyticsInteractor(),
        GetFilteredSshKeysUseCase(ServiceLocator2.getInstance().getSshKeyDBAdapter(), targetVaultKeyId),
        GetFidoKeysUseCase(ServiceLocator2.getInstance().getSshKeyDBAdapter()),
        ImportPrivateKeyUseCase(ServiceLocator2.getInstance().getSshKeyDBAdapter(), targetVaultKeyId),
    )

    /**
     * Only ActiveSearchState carries a query; Default and InactiveSearchState are treated alike by
     * SearchQueryMapper.
     */
    sealed interface SearchState {
        data object Default : SearchState

        data object InactiveSearchState : SearchState

        data class ActiveSearchState(val query: t0_2) : SearchState
    }

    sealed interface KeyPickerUiState {
        data object Default : KeyPickerUiState
    }

    /** Clicks of the picker's add menu. */
    sealed interface UIClicksActions {
        data object OnPasteSshKeyClicked : UIClicksActions
        data object OnImportSshKeyClicked : UIClicksActions
        data object OnGenerateNewSshKeyClicked : UIClicksActions
        data object OnPasteCertificateClicked : UIClicksActions
        data object OnImportCertificateClicked : UIClicksActions
        data object OnNewBiometricKeyClicked : UIClicksActions
        data object OnNewFidoKeyClicked : UIClicksActions
    }

    /**
     * Channel() is a rendezvous channel, so each send suspends its coroutine until a collector
     * takes the action, and receiveAsFlow hands each action to a single collector.
     */
    private val _fragmentActions = Channel<CredentialsFragmentActions>()
    val fragmentActions = _fragmentActions.receiveAsFlow()
        .shareInScope(
            scope = viewModelScope + Dispatchers.Default,
            started = SharingStarted.WhileSubscribed(VmConstants.SUBSCRIPTION_TIMEOUT),
            replay = 0
        )
    /**
     * Starts with no tabs and DEBUG_MODE until updateUIState supplies the real mode and allowed
     * tabs.
     */
    private val _uiState = MutableStateFlow(createDefaultUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Emits one query string per search state, including repeats of the same text.
     */
    private val _searchQueryFlow = SearchQueryFlow(searchStateInteractor.universalSearchState)
    /**
     * flatMapLatest cancels the key query for the previous search text as soon as a new text
     * arrives, so only the newest query's results reach the UI.
     */
    private val _filteredSshKeyItems = _searchQueryFlow.flatMapLatest {
        getFilteredSshKeysUseCase.execute(it)
    }.shareInScope(
        scope = viewModelScope + Dispatchers.Default,
        started = SharingStarted.WhileSubscribed(VmConstants.SUBSCRIPTION_TIMEOUT),
        replay = 1
    )

    /**
     * A hand-written map from search states to query strings, emitting in the same order the
     * upstream emits.
     */
    private class SearchQueryFlow(
        private val upstream: Flow<SearchState>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(SearchQueryMapper(collector))
        }

        private class SearchQueryMapper(
            private val downstream: FlowCollector<String>
        ) : FlowCollector<SearchState> {
            /**
             * An active search yields searchState.query.m(); any other state yields
             * TeamVaultStartDestination.getValue().
             */
            override suspend fun emit(searchState: SearchState) {
                val query = when (searchState) {
                    is SearchState.ActiveSearchState -> searchState.query.m()
                    else -> TeamVaultStartDestination.getValue()
                }
                downstream.emit(query)
            }
        }
    }

    /**
     * Stays VaultKeyId.MINUS_1 until setCurrentKeyId is called; any other value overrides the
     * selection in updateUiState and is the target id for key and certificate imports.
     */
    private var currentKeyId: Long = VaultKeyId.MINUS_1
    /**
     * Set only for imported keys awaiting confirmation; a newer request overwrites it, so only the
     * last requested key can be confirmed.
     */
    private var pendingDeleteKeyId: Long? = null
    /**
     * Only written here and cleared by onPickerResultReceived.
     */
    private var _isRequiredImportSshKey = false
    private var _isRequiredImportCertificate = false

    /**
     * Collects the shared filtered key flow and feeds each key list into the view model's UI
     * state.
     */
    private class FilteredSshKeysObserver(private val model: CredentialsSelectorViewModel) {
        suspend operator fun invoke() {
            model._filteredSshKeyItems.collect(SshKeysCollector(model))
        }

        private class SshKeysCollector(
            private val model: CredentialsSelectorViewModel
        ) : FlowCollector<SshKeysData> {
            override suspend fun emit(value: SshKeysData) = onSshKeysEmitted(value)

            private suspend fun onSshKeysEmitted(data: SshKeysData) {
                // The emitted keys become the stored lists that the UI state is rebuilt from.
                model._uiState.update { state ->
                    state.copy(
                        finalSshKeysList = data.keys.map { SshSortableKeyModel.Key(it.id, it.label, it.type, it.isBiometricKey) }.toPersistentList(),
                        finalIdentityAgent = data.identityAgentKey?.let { SshSortableKeyModel.IdentityAgentKey(it.id, it.label) }
                    )
                }
                // The rebuild reads finalSshKeysList and finalIdentityAgent back from _uiState, so
                // the update above must come first.
                model.updateUiState()
            }
        }
    }

    /**
     * One result of the filtered key query: the plain keys, the optional identity agent key and a
     * selected key.
     */
    class SshKeysData(
        val keys: List<SshSortableKey>,
        val identityAgentKey: SshSortableKey.IdentityAgentKey?,
        val selectedSshKey: SshSortableKey?
    )

    /**
     * Asks SshIdStateInteractor for its state and sends OnShowMelsaLiaSetupFlow for any state
     * other than ReadyToUse.
     */
    private class MelsaLiaSetupCheck(private val model: CredentialsSelectorViewModel) {
        suspend operator fun invoke() {
            val interactor = SshIdStateInteractor()
            val state = interactor.getState()
            if (state != SshIdStateInteractor.SshIdState.ReadyToUse) {
                model._fragmentActions.send(CredentialsFragmentActions.OnShowMelsaLiaSetupFlow)
            }
        }
    }

    /**
     * Each call starts one more collection in viewModelScope, so calling it twice makes every key
     * list get applied twice.
     */
    fun loadSshKeys() {
        viewModelScope.launch {
            // Each emission of the key query (one per search text) refreshes the tabs.
            FilteredSshKeysObserver(this@CredentialsSelectorViewModel)()
        }
    }

    /**
     * The fragment's entry point for mode, allowed tabs and selection; the current tab is kept as
     * the preferred one when it still has keys.
     */
    fun updateUIState(
        selectedKeys: Set<Long>,
        mode: KeysSelectionMode,
        allowedTabs: Set<SshItemArgs.KeySelectorTab>,
        isIdentityAgentAvailable: Boolean,
        singleKeyMode: Boolean
    ) {
        // The identity agent tab is allowed only in QUICK_CONNECTION mode, e.g.
        // isIdentityAgentAvailable true with MAIN_PICK_MODE becomes false and no such tab is
        // built.
        updateUiState(
            preferredTab = _uiState.value.currentTab,
            selectedKeys = selectedKeys,
            mode = mode,
            allowedTabs = allowedTabs,
            isIdentityAgentAvailable = isIdentityAgentAvailable && mode == KeysSelectionMode.QUICK_CONNECTION,
            isSingleKeyMode = singleKeyMode
        )
    }

    /**
     * The default used before any keys or arguments arrive: SSH_KEYS tab, no tabs, nothing
     * selected.
     */
    private fun createDefaultUIState() =
        CredentialsSelectorUiState(
            currentTab = KeySelectorTab.SSH_KEYS,
            tabsState = persistentListOf(),
            selectedKeys = emptySet(),
            isQuickMode = false,
            selectionMode = KeysSelectionMode.DEBUG_MODE,
            isSingleKeyMode = false
        )

    /**
     * The stored selection mode picks the action: QUICK_CONNECTION starts a quick connect with the
     * key, while both pick modes return the key as the picker result.
     */
    fun handleSelectedKey(key: Long) {
        viewModelScope.launch {
            when (_uiState.value.selectionMode) {
                KeysSelectionMode.QUICK_CONNECTION -> _fragmentActions.send(
                    CredentialsFragmentActions.OnQuickConnect(key)
                )

                KeysSelectionMode.MAIN_PICK_MODE,
                KeysSelectionMode.DEBUG_MODE -> _fragmentActions.send(
                    CredentialsFragmentActions.OnSshKeyPickerResult(
                        keyId = key
                    )
                )
            }
        }
    }

    // Rebuilds the UI state from the currently shown tabs, selection and mode.
    private fun updateUiState() {
        // Allowed tabs and the identity agent flag are taken from the tabs already built, so the
        // identity agent tab reappears after a key refresh only if it was among the tabs before.
        val state = _uiState.value
        updateUiState(
            preferredTab = state.currentTab,
            selectedKeys = state.selectedKeys,
            mode = state.selectionMode,
            allowedTabs = state.tabsState.map { it.tab }.toSet(),
            isIdentityAgentAvailable = state.tabsState.any { it.tab == KeySelectorTab.IDENTITY_AGENT },
            isSingleKeyMode = state.isSingleKeyMode
        )
    }

    /**
     * Adds the stored key lists and resolves the selection before the full rebuild.
     */
    private fun updateUiState(
        preferredTab: KeySelectorTab,
        selectedKeys: Set<Long>,
        mode: KeysSelectionMode,
        allowedTabs: Set<KeySelectorTab>,
        isIdentityAgentAvailable: Boolean,
        isSingleKeyMode: Boolean
    ) {
        val sshKeys = _uiState.value.finalSshKeysList
        val identityAgentKey = _uiState.value.finalIdentityAgent
        // A set current key id replaces the whole selection, e.g. currentKeyId 42 with
        // selectedKeys {1, 2} gives {42}.
        val selectedKeys = if (currentKeyId != VaultKeyId.MINUS_1) setOf(currentKeyId) else selectedKeys

        updateUiState(
            preferredTab = preferredTab,
            sshKeys = sshKeys,
            identityAgentKey = identityAgentKey,
            selectedKeys = selectedKeys,
            mode = mode,
            allowedTabs = allowedTabs,
            isIdentityAgentAvailable = isIdentityAgentAvailable,
            isSingleKeyMode = isSingleKeyMode
        )
    }

    /**
     * Marks selected keys, builds the tab list, picks the tab to show and writes all of it, with
     * the raw lists, into _uiState in one update.
     */
    private fun updateUiState(
        preferredTab: KeySelectorTab,
        sshKeys: ImmutableList<SshSortableKeyModel.Key>,
        identityAgentKey: SshSortableKeyModel.IdentityAgentKey?,
        selectedKeys: Set<Long>,
        mode: KeysSelectionMode,
        allowedTabs: Set<KeySelectorTab>,
        isIdentityAgentAvailable: Boolean,
        isSingleKeyMode: Boolean
    ) {
        // Selection is marked by key id, and the identity agent key is selected when its id is in
        // the same set.
        val sshKeysTabsState = sshKeys.toTabsListState(selectedKeys)
        val identityAgentTabState = identityAgentKey?.toListState(
            isSelected = selectedKeys.contains(identityAgentKey.id)
        )
        val tabsState = buildUiTabsList(
            sshKeysTabsState = sshKeysTabsState,
            identityAgentTabState = identityAgentTabState,
            isIdentityAgentAvailable = isIdentityAgentAvailable,
            allowedTabs = allowedTabs
        )
        val currentTab = resolveCurrentTab(
            tabsState = tabsState,
            preferredTab = preferredTab
        )

        _uiState.update { current ->
            current.copy(
                currentTab = currentTab,
                tabsState = tabsState,
                finalSshKeysList = sshKeys,
                finalIdentityAgent = identityAgentKey,
                selectedKeys = selectedKeys,
                selectionMode = mode,
                isSingleKeyMode = isSingleKeyMode
            )
        }
    }

    private fun buildUiTabsList(
        sshKeysTabsState: ImmutableList<SshSortableKeyModel.Key>,
        identityAgentTabState: SshSortableKeyModel.IdentityAgentKey?,
        allowedTabs: Set<KeySelectorTab>,
        isIdentityAgentAvailable: Boolean
    ): ImmutableList<CredentialsSelectorTabUiState> {
        val tabs = mutableListOf<CredentialsSelectorTabUiState>()
        // The identity agent tab needs both the availability flag and a key; when present it
        // always comes first, before the tabs from the mapper.
        if (isIdentityAgentAvailable && identityAgentTabState != null) {
            tabs.add(
                CredentialsSelectorTabUiState(
                    keys = persistentListOf(identityAgentTabState),
                    tab = KeySelectorTab.IDENTITY_AGENT
                )
            )
        }
        // CredentialsSelectorStateMapper decides which allowed tabs appear and which keys each
        // holds; its tabs are copied in order after the identity agent tab.
        CredentialsSelectorStateMapper.buildTabsList(
            allowedTabs = allowedTabs,
            keys = sshKeysTabsState
        ).mapTo(tabs) { i ->
            CredentialsSelectorTabUiState(
                keys = i.keys,
                tab = i.tab
            )
        }
        return tabs.toPersistentList()
    }

    /**
     * Keeps the preferred tab if it exists and has keys, else the first tab with keys, else the
     * first tab, else the preferred tab even with no tabs.
     */
    private fun resolveCurrentTab(
        tabsState: ImmutableList<CredentialsSelectorTabUiState>,
        preferredTab: KeySelectorTab
    ): KeySelectorTab {
        val hasPreferredTab =
            tabsState.any { tabState -> tabState.tab == preferredTab && tabState.keys.isNotEmpty() }
        if (hasPreferredTab) {
            return preferredTab
        }
        // For example, with preferred SSH_KEYS empty and tabs [IDENTITY_AGENT with one key,
        // SSH_KEYS empty], IDENTITY_AGENT is shown.
        return tabsState.firstOrNull { tabState -> tabState.keys.isNotEmpty() }?.tab
            ?: tabsState.firstOrNull()?.tab
            ?: preferredTab
    }

    /**
     * Imported keys go through a confirmation round trip ending in onDeleteConfirmed; any other
     * key, including an id not found in the latest list, is deleted at once.
     */
    fun deleteKeyFromListById(keyId: Long) {
        viewModelScope.launch {
            // first() waits for one key list from the shared flow and stops collecting, so the
            // check uses the keys of the current query only.
            val key = _filteredSshKeyItems.first().keys.find { it.id == keyId }
            if (key != null && key.isImported) {
                pendingDeleteKeyId = keyId
                _fragmentActions.send(CredentialsFragmentActions.OnAskDeleteConfirmation(keyId))
            } else {
                // The delete flow is collected here, so the success snackbar follows the
                // deletion's outcome.
                var isDeleted = false
                // Every emission of the delete flow reports the key as deleted; no emission means
                // nothing is reported.
                getFilteredSshKeysUseCase.delete(keyId).collect {
                    isDeleted = true
                    _fragmentActions.send(CredentialsFragmentActions.OnSshKeyDeleted(keyId))
                }
                // The snackbar is sent only after the delete flow completes with at least one
                // emission.
                if (isDeleted) {
                    _fragmentActions.send(CredentialsFragmentActions.OnShowSnackbar(CredentialsSelectorResources.DeleteSuccess))
                }
            }
        }
    }

    /**
     * The path used after confirmation; it reports the deletion but sends no success snackbar.
     */
    private fun deleteKeyFromList(keyId: Long) {
        viewModelScope.launch {
            val collector = ListKeyDeleteCollector(
                model = this@CredentialsSelectorViewModel,
                keyId = keyId
            )
            getFilteredSshKeysUseCase.delete(keyId).collect(collector)
        }
    }

    private class ListKeyDeleteCollector(
        private val model: CredentialsSelectorViewModel,
        private val keyId: Long
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            model._fragmentActions.send(CredentialsFragmentActions.OnSshKeyDeleted(keyId))
        }
    }

    /**
     * Biometric keys use their own deletion call; success reports the deleted id and failure shows
     * the result's error message.
     */
    fun deleteBiometricKey(keyId: Long) {
        viewModelScope.launch {
            val collector = BiometricKeyDeletionResultHandler(
                model = this@CredentialsSelectorViewModel
            )
            getFilteredSshKeysUseCase.executeBiometricKeyDeletion(keyId).collect(collector)
        }
    }

    /**
     * Maps each biometric deletion result to either a deleted-key action or an error snackbar.
     */
    private class BiometricKeyDeletionResultHandler(
        private val model: CredentialsSelectorViewModel
    ) : FlowCollector<BiometricKeyDeletionResult> {
        override suspend fun emit(value: BiometricKeyDeletionResult) {
            when (value) {
                is BiometricKeyDeletionResult.Success -> model._fragmentActions.send(
                    CredentialsFragmentActions.OnSshKeyDeleted(value.keyId)
                )

                is BiometricKeyDeletionResult.Fail -> model._fragmentActions.send(
                    CredentialsFragmentActions.OnShowSnackbar(value.errorMessage)
                )
            }
        }
    }

    /**
     * FIDO keys are deleted through the FIDO use case but share KeyDeletionResultHandler with
     * identity agent keys.
     */
    fun deleteFidoKey(keyId: Long) {
        viewModelScope.launch {
            val collector = KeyDeletionResultHandler(
                model = this@CredentialsSelectorViewModel
            )
            getFidoKeysUseCase.executeKeyDeletion(keyId).collect(collector)
        }
    }

    /**
     * Identity agent keys are deleted through the filtered SSH key use case, with results reported
     * like FIDO key deletions.
     */
    fun deleteMelsaLiaKey(keyId: Long) {
        viewModelScope.launch {
            val collector = KeyDeletionResultHandler(
                model = this@CredentialsSelectorViewModel
            )
            getFilteredSshKeysUseCase.executeIdentityAgentKeyDeletion(keyId).collect(collector)
        }
    }

    /**
     * Success reports the id carried in the result, not the requested one; failure shows the
     * result's error message.
     */
    private class KeyDeletionResultHandler(
        private val model: CredentialsSelectorViewModel
    ) : FlowCollector<DeletionResult> {
        override suspend fun emit(value: DeletionResult) {
            when (value) {
                is DeletionResult.Success -> model._fragmentActions.send(
                    CredentialsFragmentActions.OnSshKeyDeleted(value.keyId)
                )

                is DeletionResult.Fail -> model._fragmentActions.send(
                    CredentialsFragmentActions.OnShowSnackbar(value.errorMessage)
                )
            }
        }
    }

    /**
     * Chooses the edit screen from the key's kind in the current key list.
     */
    fun editKeyById(keyId: Long) {
        viewModelScope.launch {
            val keys = _filteredSshKeyItems.first().keys
            val key = keys.find { it.id == keyId }

            when {
                // A key missing from the current list, e.g. hidden by the search text, leads to no
                // navigation.
                key == null -> return@launch
                // Checked before isFido, so a key with both flags opens the biometric details.
                key.isBiometricKey -> {
                    val route = KeychainNavGraphRoute.BiometricKeyDetailsRoute(
                        keyId = keyId,
                        keyUiState = null,
                        previousDestinationId = R.id.credentials_fragment
                    )
                    // Analytics record key.isActive as the success value before navigating.
                    keyPickerAnalyticsInteractor.trackEditBiometricsKey(success = key.isActive)
                    _fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
                }
                key.isFido -> {
                    val route = KeychainNavGraphRoute.FidoKeyDetailsRoute(
                        keyId = keyId,
                        keyUiState = null,
                        previousDestinationId = R.id.credentials_fragment
                    )
                    keyPickerAnalyticsInteractor.trackEditFidoKey(success = key.isActive)
                    _fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
                }
                // SYSTEM_PGP keys open the PGP key manager, which takes no key id.
                key.type == KeyTypeEntity.SYSTEM_PGP -> {
                    val route = KeychainNavGraphRoute.PgpKeyManagerRoute
                    _fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
                }
                else -> {
                    _fragmentActions.send(
                        CredentialsFragmentActions.OnNavigateToCreateKeyScreen(CreateKeyScreen.EDIT_KEY, keyId)
                    )
                }
            }
        }
    }

    /**
     * Sends the import button label that matches the tab; every listed tab also shows the type
     * button.
     */
    private class ImportButtonVisibilityUpdater(private val model: CredentialsSelectorViewModel) {
        suspend operator fun invoke(modelIntent: SshItemArgs.KeySelectorTab) {
            // Tabs not listed here get the update's default arguments.
            val toImport = when (modelIntent) {
                SshItemArgs.KeySelectorTab.FIDO2 -> CredentialsFragmentActions.ImportButtonVisibilityUpdate(
                    importSshKey = CredentialsSelectorResources.ImportFidoKey,
                    showTypeButton = true
                )
                SshItemArgs.KeySelectorTab.USER_KEYS,
                SshItemArgs.KeySelectorTab.HARDWARE_KEYS -> CredentialsFragmentActions.ImportButtonVisibilityUpdate(
                    importSshKey = CredentialsSelectorResources.ImportPrivateKey,
                    showTypeButton = true
                )

                SshItemArgs.KeySelectorTab.CERTIFICATES -> CredentialsFragmentActions.ImportButtonVisibilityUpdate(
                    importSshKey = CredentialsSelectorResources.ImportKey,
                    showTypeButton = true
                )

                else -> CredentialsFragmentActions.ImportButtonVisibilityUpdate()
            }
            model._fragmentActions.send(toImport)
        }
    }

    /**
     * The key file's path and currentKeyId go to the import use case; only an IOException becomes
     * a failure snackbar, and other exceptions propagate out of the coroutine.
     */
    private suspend fun handleSshKeyImportResult(data: Uri) {
        try {
            importPrivateKeyUseCase.importSshKey(data.path, currentKeyId)
            _fragmentActions.send(CredentialsFragmentActions.OnShowSnackbar(CredentialsSelectorResources.ImportKeySuccess))
        } catch (ignore: IOException) {
            _fragmentActions.send(CredentialsFragmentActions.OnShowSnackbar(CredentialsSelectorResources.ImportKeyFail))
        }
    }

    /**
     * A null path becomes an empty string; the certificate itself is handled on the import
     * certificate screen.
     */
    private suspend fun handleCertificateImportResult(data: Uri) {
        _fragmentActions.send(
            CredentialsFragmentActions.OnNavigateToImportCertificate(
                certificateUri = data.path.orEmpty(),
                certificateId = currentKeyId
            )
        )
    }

    /** The search bar's state, which the key query follows. */
    fun updateSearchState(state: SearchState) {
        searchStateInteractor.updateSearchState(state)
    }

    /** Shows another tab and the import label that goes with it. */
    fun onTabSelected(tab: KeySelectorTab) {
        // The tab changes synchronously, while the import label follows once the launched send is
        // collected.
        _uiState.update { it.copy(currentTab = tab) }
        viewModelScope.launch { ImportButtonVisibilityUpdater(this@CredentialsSelectorViewModel)(tab) }
    }

    /** The "create new" list's generate actions; the SSH key goes to the target vault. */
    fun onUiClickAction(action: UIClicksActions, targetVaultKeyId: VaultKeyId) {
        // Only the three generate actions act here; paste and import clicks fall through to Unit.
        viewModelScope.launch {
            when (action) {
                UIClicksActions.OnGenerateNewSshKeyClicked -> GenerateSshKeyNavigation(targetVaultKeyId, this@CredentialsSelectorViewModel)()
                UIClicksActions.OnNewBiometricKeyClicked -> GenerateBiometricKeyNavigation(this@CredentialsSelectorViewModel)()
                UIClicksActions.OnNewFidoKeyClicked -> GenerateFidoKeyNavigation(this@CredentialsSelectorViewModel)()
                else -> Unit
            }
        }
    }

    /** A key or certificate file the user picked (the file picker's result code and intent). */
    fun onFilePicked(intent: Intent?, resultCode: Int, isCertificate: Boolean) {
        viewModelScope.launch {
            if (isCertificate) CertificateImportHandler(intent, resultCode, this@CredentialsSelectorViewModel)()
            else SshKeyImportHandler(intent, resultCode, this@CredentialsSelectorViewModel)()
        }
    }

    /** The SSH ID row: the setup flow opens unless SSH ID is ready to use. */
    fun onStartMelsaLiaSetup() {
        viewModelScope.launch { MelsaLiaSetupCheck(this@CredentialsSelectorViewModel)() }
    }

    /**
     * Affects both the selection override in the next UI rebuild and the target id of later
     * imports.
     */
    fun setCurrentKeyId(id: Long) {
        currentKeyId = id
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch {
            // The key id is the one from the last delete confirmation request. The delete
            // collector reports the deletion.
            val keyId = pendingDeleteKeyId ?: return@launch
            // Cleared before deleting, so a repeated confirmation finds no id and does nothing.
            pendingDeleteKeyId = null
            deleteKeyFromList(keyId)
        }
    }

    /**
     * Clears both import flags once the file picker has returned.
     */
    fun onPickerResultReceived() {
        _isRequiredImportSshKey = false
        _isRequiredImportCertificate = false
    }

    /**
     * Imports the key file only when the picker finished with RESULT_OK and returned a data Uri; a
     * cancelled picker does nothing.
     */
    private class SshKeyImportHandler(
        private val intent: Intent?,
        private val requestCode: Int,
        private val model: CredentialsSelectorViewModel
    ) {
        suspend operator fun invoke() {
            val data = intent?.data
            if (requestCode == Activity.RESULT_OK && data != null) {
                model.handleSshKeyImportResult(data)
            }
        }
    }

    /**
     * Like SshKeyImportHandler, but hands the certificate Uri on to the certificate import screen.
     */
    private class CertificateImportHandler(
        private val intent: Intent?,
        private val requestCode: Int,
        private val model: CredentialsSelectorViewModel
    ) {
        suspend operator fun invoke() {
            val data = intent?.data
            if (requestCode == Activity.RESULT_OK && data != null) {
                model.handleCertificateImportResult(data)
            }
        }
    }

    /**
     * Each click builds a new random correlationId and asks the generate screen to return a result
     * once the key is created.
     */
    private class GenerateSshKeyNavigation(
        private val id: VaultKeyId,
        private val model: CredentialsSelectorViewModel
    ) {
        suspend operator fun invoke() {
            val route = KeychainNavGraphRoute.GenerateSshKeyRoute(
                correlationId = UUID.randomUUID().toString(),
                sshKeyId = id,
                isNeedToResultOnKeyCreate = true,
            )
            // Analytics are tracked before the navigation action is sent.
            model.keyPickerAnalyticsInteractor.trackGenerateSshKey()
            model._fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
        }
    }

    /**
     * A fresh VaultKeyId is generated for every new biometric key request.
     */
    private class GenerateBiometricKeyNavigation(private val model: CredentialsSelectorViewModel) {
        suspend operator fun invoke() {
            val route = KeychainNavGraphRoute.GenerateBiometricKeyRoute(
                correlationId = UUID.randomUUID().toString(),
                fidoKeyId = VaultKeyId.generate(),
                isNeedToResultOnKeyCreate = true,
            )
            model.keyPickerAnalyticsInteractor.trackGenerateBiometricKey()
            model._fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
        }
    }

    /**
     * A fresh VaultKeyId is generated for every new FIDO key request, as with biometric keys.
     */
    private class GenerateFidoKeyNavigation(private val model: CredentialsSelectorViewModel) {
        suspend operator fun invoke() {
            val route = KeychainNavGraphRoute.GenerateFidoKeyRoute(
                correlationId = UUID.randomUUID().toString(),
                fidoKeyId = VaultKeyId.generate(),
                isNeedToResultOnKeyCreate = true,
            )
            model.keyPickerAnalyticsInteractor.trackGenerateFidoKey()
            model._fragmentActions.send(CredentialsFragmentActions.OnNavigateToRoute(route))
        }
    }

    private class SshKeyPickerResultNavigation(
        private val model: CredentialsSelectorViewModel,
        private val keyId: Long
    ) {
        suspend operator fun invoke() {
            model._fragmentActions.send(CredentialsFragmentActions.OnSshKeyPickerResult(keyId))
        }
    }
}

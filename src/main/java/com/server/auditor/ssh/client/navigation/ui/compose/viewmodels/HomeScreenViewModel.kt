package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel
import com.server.auditor.ssh.client.navigation.ui.compose.GesturesOnboardingState
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.InsensitiveKeyValueRepository
import app.lorrerex.VaultsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import vaults.VaultItem
import vaults.VaultsState

/**
 * The home screen's shared state, one instance per activity: the new-connection dialogs and
 * popup, the terminal-gestures onboarding, the fonts offered for terminals, the vault selector
 * popup and the one-shot requests (open a terminal screen, serial promotion, vault promos) that the
 * home screen and its tabs observe.
 */
class HomeScreenViewModel : ViewModel() {

    internal val insensitiveKeyValueRepository: InsensitiveKeyValueRepository =
        TermiusStorage.getInstance().insensitiveKeyValueRepository

    internal val avoAnalytics: AvoAnalytics = AvoAnalytics.getInstance()

    /** The open sessions (terminal, SFTP, port forwarding) the home screen acts on. */
    internal val sessionManager: SessionManager get() = SessionManager.getInstance()

    internal val terminalSchemesRepository: themes.TerminalThemesRepository
        get() = locator.ServiceLocator2.provideTerminalThemesRepository()

    internal val cloneConnectionUseCase = CloneConnectionUseCase()

    /** The SFTP transfer tasks, newest first. */
    @Suppress("UNCHECKED_CAST")
    val sftpTransferTasks: StateFlow<List<com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask>> =
        (SortedHostsFlow(SessionManager.getInstance().sftpTaskManager.tasks as Flow<List<Any?>>)
            as Flow<List<com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask>>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    internal val startSftpConnectionsUseCase =
        com.valmenex.termius.libtermius.wrappers.sftp.StartSftpConnectionsUseCase(SessionManager.getInstance())

    internal val gestureAnnounceFlagInteractor = GestureAnnounceFlagInteractor(insensitiveKeyValueRepository)

    // New connection: the quick-connect dialog, the SFTP host picker and the variants popup.

    internal val _showStartNewTerminalConnection = MutableStateFlow(false)
    val showStartNewTerminalConnection: StateFlow<Boolean> = _showStartNewTerminalConnection.asStateFlow()

    internal val _showStartNewConnectionSFTP = MutableStateFlow(false)
    val showStartNewConnectionSFTP: StateFlow<Boolean> = _showStartNewConnectionSFTP.asStateFlow()

    private val _isNewConnectionVariantsPopupVisible = MutableStateFlow(false)
    val isNewConnectionVariantsPopupVisible: StateFlow<Boolean> = _isNewConnectionVariantsPopupVisible.asStateFlow()

    private val _serialConnectParametersDialogState = MutableStateFlow(false)

    /** True while the serial connection parameters dialog is shown. */
    val serialConnectParametersDialogState: StateFlow<Boolean> = _serialConnectParametersDialogState.asStateFlow()

    private val _openSerialPromotion = Channel<Unit>(Channel.BUFFERED)
    val openSerialPromotion: Flow<Unit> = _openSerialPromotion.receiveAsFlow()

    /** Positions (session ids) of terminal screens to open. */
    internal val _openTerminalScreen = MutableSharedFlow<Int>(extraBufferCapacity = 16)
    val openTerminalScreen: Flow<Int> = _openTerminalScreen.asSharedFlow()

    // Terminal-gestures onboarding.

    internal val _showGesturesOnboarding = MutableStateFlow(GesturesOnboardingState.Pending)
    val showGesturesOnboarding: StateFlow<GesturesOnboardingState> = _showGesturesOnboarding.asStateFlow()

    // Fonts offered in the terminal theme dialog.

    internal val _availableFonts = MutableStateFlow<List<TypefaceModel>>(emptyList())
    val availableFonts: StateFlow<List<TypefaceModel>> = _availableFonts.asStateFlow()

    // Renaming a session tab.

    internal val _showRenameConnectionDialog =
        MutableStateFlow<RenameConnectionDialogState>(RenameConnectionDialogState.Hidden)
    val showRenameConnectionDialog: StateFlow<RenameConnectionDialogState> = _showRenameConnectionDialog.asStateFlow()

    // Vault selector popup and the vault promos.

    /**
     * What the vault selector shows: cloud sync (an account) and the vaults stored on this device,
     * the checked ones being those the lists are filtered by.
     */
    val vaultsSelectorStateFlow: StateFlow<VaultsState> = VaultsRepository.getInstance().observe()
        .map { vaults ->
            VaultsState(
                TermiusStorage.getInstance().isLoggedIn,
                vaults.map { VaultItem.Vault(it.localId, it.name, it.isChecked, it.remoteId) },
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, VaultsState(TermiusStorage.getInstance().isLoggedIn, emptyList()))

    internal val vaultsInteractor = VaultsSelectionInteractor(VaultsRepository.getInstance())

    /** Reports the vaults the lists are filtered by now. */
    internal suspend fun sendAnalyticsAboutSelectedVaults() {
        avoAnalytics.sendChangeVault(vaultsInteractor.selectedVaults().map { it.name })
    }

    private val _isVaultsPopupVisible = MutableStateFlow(false)
    val isVaultsPopupVisible: StateFlow<Boolean> = _isVaultsPopupVisible.asStateFlow()

    internal val _openCreateNewVaultWebPage = Channel<Unit>(Channel.BUFFERED)
    val openCreateNewVaultWebPage: Flow<Unit> = _openCreateNewVaultWebPage.receiveAsFlow()

    internal val _showBusinessVaultsPromoFlow = Channel<Unit>(Channel.BUFFERED)
    val showBusinessVaultsPromoFlow: Flow<Unit> = _showBusinessVaultsPromoFlow.receiveAsFlow()

    internal val _showSyncPersonalPromo = Channel<Unit>(Channel.BUFFERED)
    val showSyncPersonalPromo: Flow<Unit> = _showSyncPersonalPromo.receiveAsFlow()

    internal val _showInviteTeamMember = Channel<Unit>(Channel.BUFFERED)
    val showInviteTeamMember: Flow<Unit> = _showInviteTeamMember.receiveAsFlow()

    init {
        viewModelScope.launch { GestureOnboardingDelay(this@HomeScreenViewModel).execute() }
    }

    fun updateShowStartNewTerminalConnectionVisible(isVisible: Boolean) {
        _showStartNewTerminalConnection.value = isVisible
    }

    fun dismissStartNewTerminalConnection() {
        _showStartNewTerminalConnection.value = false
    }

    fun dismissStartNewConnectionSFTP() {
        _showStartNewConnectionSFTP.value = false
    }

    fun updateIsNewConnectionVariantsPopupVisible(isVisible: Boolean) {
        _isNewConnectionVariantsPopupVisible.value = isVisible
    }

    /** A variant of the new-connection popup: "terminal", "sftp" or "serial". */
    fun onNewConnectionVariantSelected(type: String) {
        _isNewConnectionVariantsPopupVisible.value = false
        viewModelScope.launch { StartNewConnectionCoroutine(type, this@HomeScreenViewModel)() }
    }

    /** Serial connections need the Pro plan; without it the serial promotion opens instead. */
    @Suppress("UNUSED_PARAMETER")
    fun onStartSerialConnectClick(origin: Avo.ConnectionOrigin) {
        startSerialConnect()
    }

    private fun startSerialConnect() {
        if (TermiusStorage.getInstance().shouldShowPaywallIcon()) {
            _openSerialPromotion.trySend(Unit)
        } else {
            _serialConnectParametersDialogState.value = true
        }
    }

    fun onStartSerialConnectFromConnectionsEmptyScreenClick() {
        startSerialConnect()
    }

    fun onSerialPromotionClick() {
        _openSerialPromotion.trySend(Unit)
    }

    fun dismissSerialConnectParameters() {
        _serialConnectParametersDialogState.value = false
    }

    /** Opens the gestures announcement from the help button. */
    fun showGesturesOnboarding() {
        _showGesturesOnboarding.value = GesturesOnboardingState.NewGestures
    }

    fun onGestureOnboardingShown() {
        gestureAnnounceFlagInteractor.markAnnounced()
    }

    fun onGestureOnboardingPageChanged(page: Int) {
        viewModelScope.launch { TerminalOnboardingAnalytics(page, this@HomeScreenViewModel).execute() }
    }

    fun dismissGestureOnboarding() {
        _showGesturesOnboarding.value = GesturesOnboardingState.Pending
    }

    fun updateVaultsPopupVisibility(isVisible: Boolean) {
        _isVaultsPopupVisible.value = isVisible
    }

    fun onVaultsButtonClick() {
        updateVaultsPopupVisibility(true)
    }

    fun dismissRenameConnectionDialog() {
        _showRenameConnectionDialog.value = RenameConnectionDialogState.Hidden
    }
}

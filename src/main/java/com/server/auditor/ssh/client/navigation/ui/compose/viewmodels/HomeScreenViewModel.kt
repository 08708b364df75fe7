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
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel.Companion.DEFAULT_FONT_SIZE
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel.Companion.KEY_FONT_SIZE
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreenViewModel.Companion.KEY_FONT_TYPE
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

    // The "meet the new app" announcement: shown on the home while its flag (key-value setting) is set, once.

    private val _showNewAppAnnouncement =
        MutableStateFlow(insensitiveKeyValueRepository.getBoolean(KEY_SHOW_NEW_APP_ANNOUNCEMENT, false))
    val showNewAppAnnouncement: StateFlow<Boolean> = _showNewAppAnnouncement.asStateFlow()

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

    private val _isSnippetsDialogVisible =
        MutableStateFlow<com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState>(
            com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState.Hidden
        )

    /** The terminal's snippets dialog: hidden, or shown on the snippets list. */
    val isSnippetsDialogVisible: StateFlow<com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState> =
        _isSnippetsDialogVisible.asStateFlow()

    fun updateIsSnippetsDialogVisible(isVisible: Boolean) {
        _isSnippetsDialogVisible.value =
            if (isVisible) com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState.Presented()
            else com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState.Hidden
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

    fun onNewAppAnnouncementShown() {
        if (insensitiveKeyValueRepository.getBoolean(KEY_SHOW_NEW_APP_ANNOUNCEMENT, false)) {
            insensitiveKeyValueRepository.edit().putBoolean(KEY_SHOW_NEW_APP_ANNOUNCEMENT, false).apply()
        }
    }

    fun dismissNewAppAnnouncement() {
        _showNewAppAnnouncement.value = false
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

    // The terminal tab strip (app/base/TerminalTabIndicatorLayout.kt): its popups and dialogs.

    private val _isMorePopupShows = MutableStateFlow(false)

    /** True while the tab context menu is open. */
    val isMorePopupShows: StateFlow<Boolean> = _isMorePopupShows.asStateFlow()

    fun updateIsMorePopupShows(isShown: Boolean) {
        _isMorePopupShows.value = isShown
    }

    /** The latest in-app notification the bell reflects (fetched when the home opens); none while there is none. */
    private val _lastNotification = MutableStateFlow<com.server.auditor.ssh.client.navigation.NotificationModel?>(null)

    /** The bell of the tab strip: hidden without a notification, else coloured by its level. */
    val showBell: StateFlow<com.server.auditor.ssh.client.navigation.ui.compose.components.BellState> =
        _lastNotification
            .map { BellStateCalculator().resolveBellState(it != null, it) }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                com.server.auditor.ssh.client.navigation.ui.compose.components.BellState.HIDDEN,
            )

    init {
        viewModelScope.launch {
            _lastNotification.value = locator.ServiceLocator.INSTANCE.getNotificationsRemote().fetchNotifications().firstOrNull()
        }
    }

    private val _showNotificationsDialog = MutableStateFlow(false)
    val showNotificationsDialog: StateFlow<Boolean> = _showNotificationsDialog.asStateFlow()

    fun updateShowNotificationsDialog(isVisible: Boolean) {
        _showNotificationsDialog.value = isVisible
    }

    /** Filters the lists by the vault picked in the tab strip's vault popup. */
    fun onVaultSelectorItemClick(item: VaultItem) {
        viewModelScope.launch {
            handleVaultsEvent(vaults.VaultsEvent.Selected(item.id, vaults.PromoAction.ExistingVault))
        }
    }

    /**
     * Another row of the vault popup: all vaults, a promo, or a new vault (the business-vaults
     * promo while the plan has no such vaults).
     */
    fun onVaultsEvent(event: vaults.VaultsEvent) {
        val handled = if (event == vaults.VaultsEvent.CreateNewVault && TermiusStorage.getInstance().shouldShowPaywallIcon()) {
            vaults.VaultsEvent.BusinessVaults
        } else {
            event
        }
        viewModelScope.launch { handleVaultsEvent(handled) }
    }

    // SFTP transfers: the progress button, the tasks sheet and the file-exists conflict.

    /** True while any transfer task is listed (the transfers button shows). */
    val showProgressButton: StateFlow<Boolean> =
        NonEmptyFlow(sftpTransferTasks).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True while a transfer runs. */
    val isProgress: StateFlow<Boolean> =
        InProgressTaskFlow(sftpTransferTasks).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** True while a transfer has failed. */
    val showTransferError: StateFlow<Boolean> =
        FailedTaskFlow(sftpTransferTasks).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The first transfer waiting for the user to settle a file-exists conflict. */
    val conflictDialogState: StateFlow<TaskSelection> =
        ConflictTaskFlow(sftpTransferTasks).stateIn(viewModelScope, SharingStarted.Eagerly, TaskSelection.None)

    private val _showTransferBottomSheet = MutableStateFlow(false)
    val showTransferBottomSheet: StateFlow<Boolean> = _showTransferBottomSheet.asStateFlow()

    fun updateTransferBottomSheetVisibility(isVisible: Boolean) {
        _showTransferBottomSheet.value = isVisible
    }

    private val _openDownloadedItemIntent = Channel<android.content.Intent>(Channel.BUFFERED)

    /** Intents that open a downloaded file in another app. */
    val openDownloadedItemIntent: Flow<android.content.Intent> = _openDownloadedItemIntent.receiveAsFlow()

    private val sftpTaskManager get() = sessionManager.sftpTaskManager

    /** Runs the queued transfers, as the SFTP page does. */
    private fun startTransfers() = com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain.ComposeSftpPageViewModel
        .startTransfers(com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext())

    /**
     * A finished download opens in another app; a failed or cancelled transfer is queued again.
     */
    fun onTransferTaskItemClick(task: com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask) {
        val status = task.status
        if (task is com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask.Download &&
            status == com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Completed
        ) {
            val localPath = task.localPath ?: return
            val uri = android.net.Uri.parse(localPath)
            val mimeType = com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext().contentResolver.getType(uri)
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(uri, mimeType)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            _openDownloadedItemIntent.trySend(intent)
        } else if (status is com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Failed ||
            status == com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Canceled
        ) {
            sftpTaskManager.updateTaskStatus(task.id, com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Pending)
            startTransfers()
        }
    }

    /** A queued, running or conflicting transfer is cancelled; a finished one leaves the list. */
    fun onDismissTransferTaskItemClick(task: com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask) {
        when (task.status) {
            com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Pending,
            com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Conflict,
            is com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.InProgress ->
                sftpTaskManager.updateTaskStatus(task.id, com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Canceled)
            else -> sftpTaskManager.removeTask(task.id)
        }
    }

    /** Settles a file-exists conflict (overwrite or rename) and runs the transfer again. */
    fun onResolvingConflictClick(
        task: com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask,
        resolve: com.valmenex.termius.libtermius.wrappers.sftp.modern.ConflictResolve,
    ) {
        sftpTaskManager.updateTaskConflictResolve(task.id, resolve)
        sftpTaskManager.updateTaskStatus(task.id, com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus.Pending)
        startTransfers()
    }

    // Instant upload (a file sent into a terminal's server) that failed on its remote directory.

    private val _showDalteVexFailDialog = MutableStateFlow<daltevex.DalteVexFailState?>(null)
    val showDalteVexFailDialog: StateFlow<daltevex.DalteVexFailState?> = _showDalteVexFailDialog.asStateFlow()

    fun updateShowDalteVexFailDialog(state: daltevex.DalteVexFailState?) {
        _showDalteVexFailDialog.value = state
    }

    // The terminal theme dialog: colour scheme, font size and font of one session.

    private val _showTerminalThemeDialog = MutableStateFlow<TypedSessionId?>(null)

    /** The session whose theme dialog is open; null while it is closed. */
    val showTerminalThemeDialog: StateFlow<TypedSessionId?> = _showTerminalThemeDialog.asStateFlow()

    fun showTerminalThemeDialog(typedSessionId: TypedSessionId) {
        _showTerminalThemeDialog.value = typedSessionId
    }

    fun dismissTerminalThemeDialog() {
        _showTerminalThemeDialog.value = null
    }

    private val _fontState = MutableStateFlow(
        app.terminal.themes.TerminalFontState(
            insensitiveKeyValueRepository.getInt(KEY_FONT_SIZE, DEFAULT_FONT_SIZE),
            null,
        )
    )

    /** The terminal font size and font, as stored in the settings. */
    val fontState: StateFlow<app.terminal.themes.TerminalFontState> = _fontState.asStateFlow()

    /** One step bigger or smaller, within the font size bounds of the settings. */
    fun updateFontSize(direction: com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController.ZoomDirection) {
        val resources = com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext().resources
        val min = resources.getString(com.server.auditor.ssh.client.R.string.font_size_seek_bar_min).toInt()
        val max = resources.getString(com.server.auditor.ssh.client.R.string.font_size_seek_bar_max).toInt()
        val current = _fontState.value
        val size = when (direction) {
            com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController.ZoomDirection.INCREASE ->
                (current.fontSizeSp + 1).coerceAtMost(max)
            com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController.ZoomDirection.DECREASE ->
                (current.fontSizeSp - 1).coerceAtLeast(min)
        }
        insensitiveKeyValueRepository.edit().putInt(KEY_FONT_SIZE, size).apply()
        _fontState.value = app.terminal.themes.TerminalFontState(size, current.selectedFont)
    }

    fun selectFont(typeface: TypefaceModel) {
        insensitiveKeyValueRepository.edit().putString(KEY_FONT_TYPE, typeface.typefacePath).apply()
        _fontState.value = app.terminal.themes.TerminalFontState(_fontState.value.fontSizeSp, typeface)
    }

    /** Loads the bundled fonts and resolves the stored one among them. */
    private suspend fun loadFonts() {
        val resources = com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext().resources
        val fonts = resources.getStringArray(com.server.auditor.ssh.client.R.array.FontArray)
            .zip(resources.getStringArray(com.server.auditor.ssh.client.R.array.FontValues))
            .map { (title, path) -> TypefaceModel(title, path) }
        PublishAvailableFonts(this, fonts).execute()
        _fontState.value = TypefaceResolver().resolveTypeface(
            _fontState.value.fontSizeSp,
            insensitiveKeyValueRepository.getString(KEY_FONT_TYPE, "").orEmpty().ifEmpty { com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals.DEFAULT_FONT },
            fonts,
        )
    }

    init {
        viewModelScope.launch { loadFonts() }
    }

    /** Opens the rename dialog for a session tab, filled with the session's name. */
    fun showRenameConnectionDialog(typedSessionId: TypedSessionId) {
        viewModelScope.launch { RenameConnectionCoroutine(typedSessionId, this@HomeScreenViewModel)() }
    }

    /** Opens the snippets dialog on the variables of this snippet. */
    fun showSnippetVariableSetup(snippetId: Long) {
        _isSnippetsDialogVisible.value =
            com.server.auditor.ssh.client.navigation.ui.compose.TerminalSnippetDialogState.Presented(snippetId)
    }

    /** Clones a session tab as an SFTP session. */
    fun onCloneAsSftpConnectionClick(typedSessionId: TypedSessionId) {
        viewModelScope.launch { CloneSftpConnection(typedSessionId, this@HomeScreenViewModel).execute() }
    }

    /** Starts an SFTP session on the saved host with this local id. */
    fun onStartNewSFTPConnection(hostId: Long) {
        viewModelScope.launch {
            val host = locator.ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId) ?: return@launch
            host.connectionOrigin = Avo.ConnectionOrigin.QUICK_CONNECT
            dismissStartNewConnectionSFTP()
            startSftpConnectionsUseCase.execute(listOf(host)) { openTerminalActivityIfNotLocked(it) }
        }
    }

    /** Starts an SFTP session on a device found on the local network. */
    fun onStartNewSFTPConnection(result: com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult) {
        viewModelScope.launch {
            val host = app.nsd.NsdSearchResultMapper().map(result)
            host.connectionOrigin = Avo.ConnectionOrigin.QUICK_CONNECT
            dismissStartNewConnectionSFTP()
            startSftpConnectionsUseCase.execute(listOf(host)) { openTerminalActivityIfNotLocked(it) }
        }
    }


    // The tab strip's pages and the selected tab, as the terminal session helper publishes them.

    /** The pages of the tab strip: the vaults button and one tab per open session. */
    val connectionTabBarItems: StateFlow<ConnectionTabBarItems>
        get() = SessionManager.getInstance().terminalSessionHelper.connectionTabBarItems

    /** The selected terminal tab's style (kept while another kind of tab is selected). */
    val selectedConnectionStyle: StateFlow<com.valmenex.termius.libtermius.wrappers.SelectedConnectionData>
        get() = SessionManager.getInstance().terminalSessionHelper.selectedConnectionStyle

    fun updateSelectedTab(tab: com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab) {
        SessionManager.getInstance().terminalSessionHelper.updateSelectedConnectionTab(tab)
    }

    /** The commands of the selected terminal session's history; none while the vaults tab is selected. */
    val historyCommands: List<String>
        get() {
            val tab = SessionManager.getInstance().terminalSessionHelper.selectedConnectionTab.value
                as? com.valmenex.termius.libtermius.wrappers.SelectedConnectionTab.ConnectionTabSelected
                ?: return emptyList()
            return sessionManager.getTerminalSession(tab.connectionId.toInt())
                ?.transport?.historyCommands?.map { it.toString() }
                ?: emptyList()
        }

    // Terminal sessions: start, duplicate, and the helper that names and styles them.

    internal val startTerminalConnectionsUseCase =
        com.valmenex.termius.libtermius.wrappers.StartTerminalConnectionsUseCase()

    internal val terminalSessionHelper get() = SessionManager.getInstance().terminalSessionHelper

    /** Duplicates a connection of the connections screen (terminal or SFTP) into a new session. */
    fun onDuplicateFromConnectionsScreen(typedSessionId: TypedSessionId) {
        viewModelScope.launch {
            if (typedSessionId is TypedSessionId.Sftp) {
                CloneSftpConnection(typedSessionId, this@HomeScreenViewModel).execute()
            } else {
                CloneTerminalConnection(typedSessionId, this@HomeScreenViewModel).execute()
            }
        }
    }

    /** Starts a terminal session on the saved host with this local id. */
    fun onStartTerminalConnection(hostId: Long, origin: Avo.ConnectionOrigin) {
        viewModelScope.launch {
            val host = locator.ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(hostId) ?: return@launch
            host.connectionOrigin = origin
            startTerminalConnectionsUseCase.startConnections(listOf(host))
        }
    }

    /**
     * Connects to the saved hosts with these local ids (the hosts list: a tap, the Connect button
     * or SFTP in its action mode): a terminal or an SFTP session each, whose screen then opens.
     */
    fun onConnectHostsClick(hostIds: List<Long>, sftp: Boolean) {
        viewModelScope.launch {
            val repository = locator.ServiceLocator2.getInstance().getHostDBRepository()
            val hosts = hostIds.mapNotNull { repository.getItemByLocalId(it) }
            if (sftp) {
                startSftpConnections(hosts)
            } else {
                hosts.forEach { it.connectionOrigin = Avo.ConnectionOrigin.CONNECT_IN_CONTEXT_MENU }
                startTerminalConnectionsUseCase.execute(hosts) { openTerminalActivityIfNotLocked(it) }
            }
        }
    }

    /** Starts a recent connection again (the last-connections row with this id). */
    fun onStartRecentTerminalConnection(id: Long, origin: Avo.ConnectionOrigin) {
        viewModelScope.launch { openHostConnection(id, origin) }
    }

    /** Starts a terminal session on a device found on the local network (its address and SSH port). */
    fun onStartTerminalConnection(result: com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult) {
        viewModelScope.launch {
            startTerminalConnectionsUseCase.startConnections(listOf(app.nsd.NsdSearchResultMapper().map(result)))
        }
    }

    /** Starts a local shell session ("Local Terminal", /system/bin/sh). */
    fun onLocalConnectClick() {
        viewModelScope.launch {
            val localHost = com.server.auditor.ssh.client.models.Host(
                localhost.LocalHostProvider.get().getHost(),
                "Local Terminal",
                com.server.auditor.ssh.client.models.properties.LocalProperties("/system/bin/sh"),
            )
            startTerminalConnectionsUseCase.startConnections(listOf(localHost))
        }
    }

    // Tab menu actions that hand on to the session helpers.

    /** Clones a session tab as a terminal session. */
    fun onCloneAsTerminalConnectionClick(typedSessionId: TypedSessionId) {
        viewModelScope.launch { CloneTerminalConnection(typedSessionId, this@HomeScreenViewModel).execute() }
    }

    /** Renames a session tab (its connection's alias) and closes the rename dialog. */
    fun renameConnection(typedSessionId: TypedSessionId, name: String) {
        dismissRenameConnectionDialog()
        viewModelScope.launch { RenameSessionAction(typedSessionId, this@HomeScreenViewModel, name).execute() }
    }

    /** Applies a colour scheme to one terminal session. */
    fun updateTerminalTheme(typedSessionId: TypedSessionId, themeName: String) {
        viewModelScope.launch { ApplyColorSchemeAction(typedSessionId, this@HomeScreenViewModel, themeName).execute() }
    }


    /** Closes the instant-upload fail dialog and uploads the file again into the directory given. */
    fun updateRemoteDirectoryAndRetry(uploadRequest: upload.UploadSource, sessionId: Int, remoteDirectory: String) {
        updateShowDalteVexFailDialog(null)
        locator.ServiceLocator.storageRepository.remoteDirectory = remoteDirectory
        app.sftp.SftpUploader.startUpload(
            com.server.auditor.ssh.client.app.TermiusApplication.getTermiusAppContext(),
            sessionId,
            uploadRequest,
        )
    }

    private companion object {
        const val KEY_SHOW_NEW_APP_ANNOUNCEMENT = "key_show_new_app_announcement"
    }
}

/*
 * Keeps the state of a session-logs storage screen and turns user input into per-vault log-setting
 * changes. The init block launches flows in viewModelScope that merge team membership, Pro mode,
 * login state, stored per-vault settings, the vault list and the measured log size into one
 * LogsStorageUiState. Each writer copies the fields it does not own unchanged. One-shot navigation
 * and notices go out through a buffered channel exposed as screenActionFlow. Enabling a vault's
 * setting runs the change at once, while disabling first shows a confirmation dialog and only
 * onConfirmDisablingLogs performs it, with the vault row marked in progress meanwhile.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import accountstate.IsLoginedRepository
import accountstate.ProModeActiveRepository
import accountstate.TeamStateRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.events.DataSize
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.VaultsRepository
import app.logs.LogsPromotion
import app.logs.LogsScreenAction
import app.logs.VaultLogsSettingState
import app.sessionlogs.ProgressThresholdChecker
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogsCleanup
import app.sessionlogs.VaultLogsAvailabilityChecker
import app.sessionlogs.VaultLogsSettingsChecker
import app.sessionlogs.VaultLogsSettingsSaver
import app.sessionlogs.VaultLogsSettingsSync
import app.sessionlogs.presentation.LogsStorageUiState
import app.sessionlogs.presentation.SessionLogsState
import monitoring.BreadcrumbType as BreadcrumbTypes
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.ui.util.DataSizeUnit
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import locator.ServiceLocator
import app.logging.ErrorLogger
import errorlogging.createBreadcrumb
import io.sentry.SentryLevel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permissions.VaultsPermissionsHelper
import sync.DebouncedFullSyncRequester
import evrovan.EvroVanLocalSource
import evrovan.EvroVanRepository
import vaultkinds.isLocalVault
import vaultkinds.withPersonalVault
import vaultlogs.VaultLogsRemoteSource
import vaults.VaultsInteractor

/**
 * The Application is kept for measuring log files on disk, for formatting the contact URL and for
 * the setting change itself.
 */
class LogsStorageViewModel(
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Keys for the Sentry breadcrumb that is recorded only after a successful setting change.
     */
    companion object {
        private const val SENTRY_BREADCRUMB_CATEGORY_SESSION_LOG_RETENTION_POLICY_CHANGE =
            "Session Logs Retention Policy Change"

        private const val SENTRY_SESSION_LOGS_RETENTION_POLICY_STATE_KEY =
            "retention_policy_state"
    }

    private val termiusStorage: TermiusStorage =
        TermiusStorage.getInstance()

    private val avoAnalytics: AvoAnalytics =
        AvoAnalytics.getInstance()

    private val debouncedFullSyncRequester by lazy { DebouncedFullSyncRequester.get() }
    /**
     * Given a size in whole megabytes, isComplete decides whether the signed-out oversized
     * promotion is shown.
     */
    private val isLogsStorageOversizedUseCase by lazy { ProgressThresholdChecker() }
    /**
     * Lazy, so the body can refer to vaultsRepository, which is declared further down; it runs
     * only on first use, after every delegate exists.
     */
    private val canChangeVaultLogsSettingUseCase by lazy {
        VaultLogsAvailabilityChecker(
            termiusStorage,
            VaultsPermissionsHelper(vaultsRepository, termiusStorage = termiusStorage)
        )
    }
    private val isVaultLogsSettingEnabledUseCase by lazy {
        VaultLogsSettingsChecker(vaultLogsSettingsDaoRepository)
    }
    /**
     * Its change call reports only Success or Failure; cleanup of session log records and files is
     * wired into it, so disabling may remove data beyond the setting.
     */
    private val changeVaultLogsSettingUseCase by lazy {
        ChangeVaultLogsSettingUseCase(
            termiusStorage,
            VaultLogsRemoteSource(termiusStorage),
            EvroVanRepository(),
            EvroVanLocalSource(),
            vaultLogsSettingsDaoRepository,
            SessionLogsCleanup(
                LorreRexRepository.obtain(),
                sessionLogsDaoRepository,
                sessionLogsStorageRepository
            ),
            VaultLogsSettingsSync(vaultLogsSettingsDaoRepository),
            VaultLogsSettingsSaver(vaultLogsSettingsDaoRepository)
        )
    }

    private val isLoginedRepository by lazy { IsLoginedRepository(termiusStorage) }

    private val sessionLogsDaoRepository by lazy { SessionLogsDaoRepository.getInstance() }

    private val vaultLogsSettingsDaoRepository by lazy { VaultLogsSettingsDaoRepository.getInstance() }

    private val sessionLogsStorageRepository: SessionLogFiles by lazy {
        SessionLogFiles()
    }

    private val teamStateRepository by lazy {
        TeamStateRepository(ServiceLocator.INSTANCE.preferencesStore)
    }

    private val isProModeActiveRepository by lazy {
        ProModeActiveRepository(ServiceLocator.INSTANCE.preferencesStore)
    }

    private val vaultsRepository by lazy { VaultsRepository.get() }

    private val vaultsInteractor by lazy {
        VaultsInteractor(vaultsRepository)
    }

    /**
     * BUFFERED lets send return without waiting for the screen until the buffer fills;
     * receiveAsFlow hands each action to one collector once, with no replay to late subscribers.
     */
    private val _screenActionFlow: Channel<LogsScreenAction> =
        Channel(capacity = Channel.BUFFERED)

    /**
     * Shared by three readers; distinctUntilChanged stops repeated equal values from rewriting
     * state and rebuilding the vault list.
     */
    private val isProModeActiveFlow =
        isProModeActiveRepository.isProModeActive().distinctUntilChanged()

    private val hasTeamFlow = teamStateRepository.hasTeam()

    /**
     * Every vault lookup in this class goes through this mapped list, so the personal vault is
     * listed and can be found by remoteId like any other.
     */
    private val vaultsFlow = vaultsInteractor.vaults().map { it.withPersonalVault() }

    val screenActionFlow =
        _screenActionFlow.receiveAsFlow()

    private val vaultLogsSettingsFlow = vaultLogsSettingsDaoRepository.observeAll()

    /**
     * Starts at 0, so until the first size calculation finishes, the promotion logic sees an empty
     * store.
     */
    private val logsStorageSizeBytesFlow: MutableStateFlow<Long> =
        MutableStateFlow(0)

    private val isLoginedFlow =
        isLoginedRepository.isLogined()

    /**
     * Positional arguments are sync availability, dialog state, promotion, custom-retention
     * message flag and vault rows; all start hidden, false or empty until the flows emit.
     */
    private val _uiState: MutableStateFlow<LogsStorageUiState> =
        MutableStateFlow(LogsStorageUiState(false, SessionLogsState.InvisibleState.INSTANCE, null, false, emptyList<VaultLogsSettingState>()))

    val uiState: StateFlow<LogsStorageUiState> =
        _uiState.asStateFlow()

    /**
     * Each observer owns different fields and updates through copy, so the order of launches does
     * not change the final state.
     */
    init {
        observeHasTeamValue()
        observeProModeState()
        observeVaultLogsSettingsState()
        observeLogsStorageSize()
        observePromotions()
    }

    // Without a team the message can always be shown
    private fun observeHasTeamValue() = hasTeamFlow.onEach { hasTeam ->
        _uiState.update {
            // The fourth argument is the message flag; with a team it reads canUseCustomRetention
            // once per hasTeam emission, so a later change to that stored value alone is not
            // picked up.
            it.copy(it.isSyncAvailable, it.confirmDisablingLogsDialogState, it.promotion,
                if (hasTeam) {
                    termiusStorage.canUseCustomRetention()
                } else {
                    true
                }, it.vaultLogsSettingsState
            )
        }
    }.launchIn(viewModelScope)

    /**
     * The emitted record list is ignored and serves only as a change signal; every change triggers
     * a full recalculation of the on-disk size.
     */
    private fun observeLogsStorageSize() =
        sessionLogsDaoRepository.observeAll().onEach {
            val logsStorageSizeBytes = sessionLogsStorageRepository.calculateLogsSize(application)
            logsStorageSizeBytesFlow.update { logsStorageSizeBytes }
        }.launchIn(viewModelScope)

    /**
     * Pro mode is written into the first field, isSyncAvailable.
     */
    private fun observeProModeState() =
        isProModeActiveFlow.onEach { isProModeActive ->
            _uiState.update { it.copy(isProModeActive, it.confirmDisablingLogsDialogState, it.promotion, it.canShowNeedCustomRetentionPoliciesMessage, it.vaultLogsSettingsState) }
        }.launchIn(viewModelScope)

    private fun observePromotions() =
        combine(
            logsStorageSizeBytesFlow,
            isLoginedFlow
        ) { logsStorageSizeBytes, isLogined ->
            val promotion = if (!isLogined) {
                // Only signed-out users can get a promotion; the byte count is converted to
                // megabytes and that integer feeds both the check and the promotion.
                val oversizedLimitInMb =
                    DataSize.from(
                        logsStorageSizeBytes,
                        DataSizeUnit.BYTES
                    ).megabytes.toInt()

                // When the check passes, Oversized carries the same figure, e.g. 120 MB in,
                // Oversized(120) out; otherwise null clears any earlier promotion, and signing in
                // clears it too.
                if (isLogsStorageOversizedUseCase.isComplete(oversizedLimitInMb)) {
                    LogsPromotion.Oversized(oversizedLimitInMb)
                } else null
            } else null

            // Runs on every emission of either the size or the login flow, replacing the promotion
            // each time.
            _uiState.update { it.copy(it.isSyncAvailable, it.confirmDisablingLogsDialogState, promotion, it.canShowNeedCustomRetentionPoliciesMessage, it.vaultLogsSettingsState) }
        }.launchIn(viewModelScope)

    /**
     * combine waits until all four flows have emitted once, so the vault list stays empty until
     * then; afterwards any change rebuilds the whole list.
     */
    private fun observeVaultLogsSettingsState() =
        combine(
            vaultLogsSettingsFlow,
            vaultsFlow,
            isProModeActiveFlow,
            hasTeamFlow
        ) { vaultLogsSettings, vaults, isProModeActive, hasTeam ->
            _uiState.update {
                it.copy(it.isSyncAvailable, it.confirmDisablingLogsDialogState, it.promotion, it.canShowNeedCustomRetentionPoliciesMessage,
                    vaults.mapNotNull { vault ->
                        // Non-local vaults are listed only with Pro mode and a team
                        if (
                            (isProModeActive && hasTeam) || vault.isLocalVault
                        ) {
                            // inProgress is copied from the current row with the same remoteId, so
                            // a rebuild during a running change keeps the spinner; a vault new to
                            // the list starts false, and isSettingEnabled receives null when no
                            // stored setting matches.
                            VaultLogsSettingState(
                                vault.name,
                                vault.remoteId,
                                canChangeVaultLogsSettingUseCase.canUseVault(vault),
                                it.vaultLogsSettingsState.find { customVaultLogsStorageState ->
                                    customVaultLogsStorageState.vaultRemoteId == vault.remoteId
                                }?.inProgress == true,
                                isVaultLogsSettingEnabledUseCase.isSettingEnabled(
                                    vaultLogsSettings.find { customVaultLogsStorageSetting ->
                                        customVaultLogsStorageSetting.vaultRemoteId == vault.remoteId
                                    }
                                )
                            )
                        } else null
                    }
                )
            }
        }.launchIn(viewModelScope)

    /**
     * Needs the vault present both in the displayed rows and in the vault list; if either lookup
     * fails it returns before marking progress or calling the use case.
     */
    private suspend fun updateVaultLogsSetting(
        vaultLogsSettingEnabled: Boolean,
        vaultRemoteId: Long
    ) {
        val selectedVaultLogsSettingState =
            _uiState.firstOrNull()?.vaultLogsSettingsState?.find {
                it.vaultRemoteId == vaultRemoteId
            } ?: return

        // firstOrNull subscribes to the mapped interactor flow anew and suspends until it emits,
        // rather than reusing the list held by the combine above.
        val selectedVault =
            vaultsFlow.firstOrNull()?.find {
                it.remoteId == vaultRemoteId
            } ?: return

        // Flags only the target row as in progress before the possibly slow change, leaving other
        // rows as they are.
        _uiState.update { state ->
            state.copy(state.isSyncAvailable, state.confirmDisablingLogsDialogState, state.promotion, state.canShowNeedCustomRetentionPoliciesMessage,
                state.vaultLogsSettingsState.map { vaultLogsSettingState ->
                    vaultLogsSettingState.copy(vaultLogsSettingState.vaultName, vaultLogsSettingState.vaultRemoteId, vaultLogsSettingState.canEdit,
                        if (vaultLogsSettingState.vaultRemoteId == vaultRemoteId) {
                            true
                        } else {
                            vaultLogsSettingState.inProgress
                        }, vaultLogsSettingState.vaultLogsSettingEnabled
                    )
                }
            )
        }

        when (
            val result =
                changeVaultLogsSettingUseCase.change(
                    application,
                    selectedVault,
                    vaultLogsSettingEnabled
                )
        ) {
            // On success, the notice uses the vault name captured before the change, then a
            // breadcrumb, a debounced full sync and an analytics event follow in that order.
            ChangeVaultLogsSettingUseCase.Result.Success -> {
                _screenActionFlow.send(
                    if (vaultLogsSettingEnabled) {
                        LogsScreenAction.VaultLogsEnabled(selectedVaultLogsSettingState.vaultName)
                    } else {
                        LogsScreenAction.VaultLogsDisabled(selectedVaultLogsSettingState.vaultName)
                    }
                )

                val breadcrumb = createBreadcrumb(
                    category = SENTRY_BREADCRUMB_CATEGORY_SESSION_LOG_RETENTION_POLICY_CHANGE,
                    type = BreadcrumbTypes.Settings.CHANGE
                )
                breadcrumb.level = SentryLevel.INFO
                breadcrumb.setData(SENTRY_SESSION_LOGS_RETENTION_POLICY_STATE_KEY, vaultLogsSettingEnabled)
                breadcrumb.setData("vault_remote_id", selectedVault.remoteId)
                breadcrumb.setData("authorized_user", termiusStorage.isAuthorizedUser)
                ErrorLogger.capture(breadcrumb)

                debouncedFullSyncRequester.request()

                // Analytics receives the current storage size in megabytes as text, or an empty
                // string when no size is available.
                avoAnalytics.trackVaultLogsSettingChanged(
                    selectedVault,
                    vaultLogsSettingEnabled,
                    logsStorageSizeBytesFlow.firstOrNull()?.let {
                        DataSize.from(it, DataSizeUnit.BYTES)
                    }?.megabytes?.toString() ?: ""
                )
            }

            // Failure sends no notice, no breadcrumb and no sync, but the progress flag is still
            // cleared below.
            ChangeVaultLogsSettingUseCase.Result.Failure -> Unit
        }

        // Runs after both outcomes so the row always leaves the in-progress state; the enabled
        // value is not set here and changes only when the stored-settings flow emits.
        _uiState.update { state ->
            state.copy(state.isSyncAvailable, state.confirmDisablingLogsDialogState, state.promotion, state.canShowNeedCustomRetentionPoliciesMessage,
                state.vaultLogsSettingsState.map { vaultLogsSettingState ->
                    vaultLogsSettingState.copy(vaultLogsSettingState.vaultName, vaultLogsSettingState.vaultRemoteId, vaultLogsSettingState.canEdit,
                        if (vaultLogsSettingState.vaultRemoteId == vaultRemoteId) {
                            false
                        } else {
                            vaultLogsSettingState.inProgress
                        }, vaultLogsSettingState.vaultLogsSettingEnabled
                    )
                }
            )
        }
    }

    fun onAuthenticationFailed() {
        viewModelScope.launch { }
    }

    fun onAuthenticationSuccess() {
        viewModelScope.launch { }
    }

    /**
     * Navigation back is requested through the action channel, not performed here.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            _screenActionFlow.send(LogsScreenAction.Back.INSTANCE)
        }
    }

    /**
     * Hides the confirmation dialog and leaves every vault setting untouched.
     */
    fun onCancelDisablingLogs() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(it.isSyncAvailable, SessionLogsState.InvisibleState.INSTANCE, it.promotion, it.canShowNeedCustomRetentionPoliciesMessage, it.vaultLogsSettingsState)
            }
        }
    }

    /**
     * The dialog is hidden before the change starts, so it closes even while the disable is still
     * running.
     */
    fun onConfirmDisablingLogs(vaultRemoteId: Long) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(it.isSyncAvailable, SessionLogsState.InvisibleState.INSTANCE, it.promotion, it.canShowNeedCustomRetentionPoliciesMessage, it.vaultLogsSettingsState)
            }

            updateVaultLogsSetting(false, vaultRemoteId)
        }
    }

    /**
     * The username from the API key is put into the URL string, or an empty string when no key is
     * stored.
     */
    fun onContactUsClick() {
        viewModelScope.launch {
            _screenActionFlow.send(
                LogsScreenAction.ContactUs(
                    application.getString(
                        R.string.session_logs_contact_us_url,
                        termiusStorage.apiKey?.username.orEmpty()
                    )
                )
            )

            avoAnalytics.trackContactUs()
        }
    }

    fun onCreateAccountClick() {
        viewModelScope.launch {
            _screenActionFlow.send(
                LogsScreenAction.CreateAccount.INSTANCE
            )

            avoAnalytics.trackCreateAccount()
        }
    }

    fun onScreenOpened() {
        viewModelScope.launch {
            avoAnalytics.trackScreenOpened()
        }
    }

    /**
     * Unknown vaults and requests matching the current value are dropped. If the row shows enabled
     * and enable is false, the confirmation dialog opens; if it shows disabled and enable is true,
     * the change runs at once.
     */
    fun onVaultLogsSettingChange(
        vaultRemoteId: Long,
        enable: Boolean
    ) {
        viewModelScope.launch {
            val selectedVaultLogsSettingState =
                _uiState.firstOrNull()?.vaultLogsSettingsState?.find {
                    vaultRemoteId == it.vaultRemoteId
                } ?: return@launch

            if (enable == selectedVaultLogsSettingState.vaultLogsSettingEnabled) return@launch

            if (enable) {
                updateVaultLogsSetting(true, vaultRemoteId)
            } else {
                _uiState.update {
                    it.copy(it.isSyncAvailable,
                        SessionLogsState.VisibleState(
                            vaultRemoteId,
                            selectedVaultLogsSettingState.vaultName,
                            isProModeActiveFlow.first()
                        ), it.promotion, it.canShowNeedCustomRetentionPoliciesMessage, it.vaultLogsSettingsState
                    )
                }
            }
        }
    }

}

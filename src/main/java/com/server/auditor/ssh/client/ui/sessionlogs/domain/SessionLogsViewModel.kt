/*
 * Rebuilds the whole logs table whenever the vault, connection or session-log tables, the saved
 * column states, the dismissed banners or a reload counter change. A newer change cancels a
 * rebuild still running. Each rebuild pairs logs with their connections, filters them by the
 * checked vaults, sorts them, works out the empty state and the banner, publishes the table, and
 * then publishes it again with avatars. User actions do one of three things: send navigation
 * events through a buffered channel, write column or bookmark changes that come back through the
 * observed flows, or bump the reload counter.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.login.IsLoginedRepository
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.assist.UserLabelFormatter
import app.avatar.AvatarDownloader
import app.events.DataSize
import app.filter.FilterEntityHelper
import app.logs.LogsAccessState
import app.logs.NavigationEvent
import app.logs.SessionLogItem
import app.logs.SessionLogItemBookmarkState
import app.logs.SessionLogsTableData
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.VaultsRepository
import app.preferences.LiveInsensitiveKeyValueStorage
import app.sessionlogs.ColumnStatesRepository
import app.sessionlogs.ConnectionTagsFormatter
import app.sessionlogs.DeviceInfoProvider
import app.sessionlogs.HistoryFilter
import app.sessionlogs.HostIconResolver
import app.sessionlogs.LastConnectionVaultChecker
import app.sessionlogs.ProgressThresholdChecker
import app.sessionlogs.SessionLogBookmarkUpdater
import app.sessionlogs.SessionLogDurationTimeUseCase
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogItemMapper
import app.sessionlogs.SessionLogSaver2
import app.sessionlogs.VaultLogsAvailabilityChecker
import app.sessionlogs.presentation.LogsScreenState
import app.sessionlogs.presentation.SessionLogsUiState
import app.storage.HostConnection
import app.storage.SessionLogAndLastConnection
import app.storage.SessionLogDbModel
import app.storage.SessionLogFilterOption
import app.storage.VaultDbModel
import app.team.GetCachedTeamUsersUseCase
import app.team.GetTeamDeviceInfoUseCase
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.AccountTitleBuilder
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import com.server.auditor.ssh.client.interactors.SecurityLevelCalculator
import com.server.auditor.ssh.client.room.AppDatabase
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnDateSortState
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumnSavedSortState
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsScreenPromotion
import com.server.auditor.ssh.client.ui.util.DataSizeUnit
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import com.valmenex.termius.libtermius.wrappers.SessionManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locator.ServiceLocator
import permissions.VaultsPermissionsHelper
import vaults.VaultKindChecks
import profile.AvatarsCache
import sync.DebouncedFullSyncRequester
import usecases.GetConnectionTagsUseCase
import usecases.GetHostIconUseCase
import java.util.UUID
import com.server.auditor.ssh.client.ui.sessionlogs.domain.SessionLogsPromoBannerRepository.SessionLogsPromoBannerType

/**
 * The session logs screen: the logs of the connections in the vaults picked in the vault selector
 * (logs of terminals still open are left out), sorted by the table's Date and Saved columns, with
 * the empty state for the selection, one promotion banner at most, the comment editor and one-shot
 * navigation actions. The use-case members are read by the domain helpers of this package.
 */
@Suppress("UNCHECKED_CAST")
class SessionLogsViewModel(@get:JvmName("getSessionLogsApplication") val application: Application) : AndroidViewModel(application) {

    /**
     * Preference key of the set of dismissed banner names; it is read once at construction and
     * written by dismissPromotion.
     */
    private companion object {
        const val KEY_DISMISSED_PROMOTIONS = "session_logs_dismissed_promotions"
    }

    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance()
    private val avoAnalytics: AvoAnalytics = AvoAnalytics.getInstance()
    /**
     * Insensitive key-value storage shared by the column states, the avatar download timestamps,
     * the debug banner override and the dismissed banners.
     */
    private val preferences = termiusStorage.insensitiveKeyValueRepository

    /**
     * The repositories and helpers below are built lazily, on first use by the observation or by
     * an action.
     */
    private val sessionLogsDaoRepository by lazy { SessionLogsDaoRepository.getInstance() }
    private val lorreRexRepository by lazy { LorreRexRepository.obtain() }
    private val vaultsRepository by lazy { VaultsRepository.get() }
    private val vaultLogsSettingsDaoRepository by lazy { VaultLogsSettingsDaoRepository.getInstance() }
    private val vaultsPermissionsHelper by lazy { VaultsPermissionsHelper(vaultsRepository, termiusStorage = termiusStorage) }
    /**
     * One checker instance is shared by the row mapper and both bookmark use cases, so they all
     * agree on who may edit a bookmark.
     */
    private val canEditSessionLogBookmarkUseCase by lazy {
        LastConnectionVaultChecker(termiusStorage, lorreRexRepository, vaultsPermissionsHelper)
    }
    private val canChangeVaultLogsSettingUseCase by lazy {
        VaultLogsAvailabilityChecker(termiusStorage, vaultsPermissionsHelper)
    }
    /**
     * Its column-state flow is observed for the table and also read once by saveColumns before
     * each write.
     */
    private val columnStatesRepository by lazy {
        ColumnStatesRepository(ServiceLocator.INSTANCE.json, LiveInsensitiveKeyValueStorage(preferences))
    }
    private val historyFilter by lazy { HistoryFilter(SessionManager.getInstance(), FilterEntityHelper()) }
    private val avatarsCache by lazy { AvatarsCache() }
    private val sessionLogItemMapper by lazy {
        SessionLogItemMapper(
            termiusStorage,
            avatarsCache,
            AccountTitleBuilder(),
            SecurityLevelCalculator(),
            HostIconResolver(GetHostIconUseCase()),
            SessionLogDurationTimeUseCase(),
            ConnectionTagsFormatter(GetConnectionTagsUseCase()),
            DeviceInfoProvider(
                termiusStorage,
                GetTeamDeviceInfoUseCase(AppDatabase.getInstance(application).teamDao())
            ),
            GetCachedTeamUsersUseCase(ServiceLocator.INSTANCE.teamMembersCache),
            UserLabelFormatter(termiusStorage.userInfo),
            canEditSessionLogBookmarkUseCase,
        )
    }
    private val updateSessionLogBookmarkUseCase by lazy {
        SessionLogBookmarkUpdater(sessionLogsDaoRepository, lorreRexRepository, canEditSessionLogBookmarkUseCase, avoAnalytics)
    }
    /**
     * Removing a bookmark goes through this saver's saveSessionLog; adding one, or editing its
     * comment, goes through the updater above.
     */
    private val removeSessionLogBookmarkUseCase by lazy {
        SessionLogSaver2(
            IsLoginedRepository(termiusStorage),
            sessionLogsDaoRepository,
            lorreRexRepository,
            canEditSessionLogBookmarkUseCase,
            avoAnalytics
        )
    }
    /**
     * Decides from the local logs' size in megabytes whether the oversized-logs banner applies
     * when signed out.
     */
    private val isLogsStorageOversizedUseCase by lazy { ProgressThresholdChecker() }
    private val sessionLogsStorageRepository by lazy { SessionLogFiles() }
    private val promoBannerRepository by lazy { SessionLogsPromoBannerRepository(preferences) }

    /** Only the checked options' names reach the entity filter. */
    internal val filterSessionLogsUseCase:
        suspend (List<SessionLogFilterOption>, List<SessionLogAndLastConnection>) -> List<SessionLogAndLastConnection> =
        { options, sessionLogs -> historyFilter.filterSessions(options.map { it.name }, sessionLogs) }

    /**
     * Builds one table row from a log and its connection through the lazily built mapper.
     */
    internal val prepareSessionLogItemUseCase: suspend (Context, SessionLogAndLastConnection) -> SessionLogItem =
        { context, sessionLog -> sessionLogItemMapper.buildSessionLogItem(context, sessionLog) }

    private val getOrDownloadUserAvatar by lazy {
        GetOrDownloadUserAvatarUseCase(
            avatarsCache,
            AvatarDownloader(ServiceLocator.INSTANCE.syncApiFactoryRelaxed, ServiceLocator.INSTANCE.ioExecutor),
            UserAvatarDownloadAttemptTimestampRepository(ServiceLocator.INSTANCE.json, preferences)
        )
    }

    internal val getOrDownloadUserAvatarUseCase: suspend (Context, Long) -> Uri? =
        { context, userId -> getOrDownloadUserAvatar.getOrDownloadAvatar(context, userId) }

    /**
     * Until the first rebuild the screen is not refreshing, has no pull to refresh, no columns or
     * rows, no banner, and the common empty state.
     */
    internal val _uiState = MutableStateFlow(
        SessionLogsUiState(false, false, SessionLogsTableData(null, null, 3, null), null, LogsAccessState.Common.INSTANCE)
    )
    val uiState: StateFlow<SessionLogsUiState> = _uiState.asStateFlow()

    /**
     * Hidden until a comment click opens it; both save and dismiss hide it again.
     */
    internal val _sessionLogCommentEditorState = MutableStateFlow<LogsScreenState>(LogsScreenState.HiddenState.INSTANCE)
    val sessionLogCommentEditorState: StateFlow<LogsScreenState> = _sessionLogCommentEditorState.asStateFlow()

    /**
     * Buffered, so events sent before the screen collects are queued rather than suspending the
     * sender; each event reaches one collector.
     */
    private val screenActions = Channel<NavigationEvent>(Channel.BUFFERED)
    val screenActionFlow: Flow<NavigationEvent> = screenActions.receiveAsFlow()

    /** Bumped to rebuild the table when something outside the observed tables changed (login, sync). */
    private val reloadRequests = MutableStateFlow(0)

    /**
     * Read from preferences once; after that this flow is the source, and dismissPromotion keeps
     * the flow and the preferences in step.
     */
    private val dismissedPromotions = MutableStateFlow(
        preferences.getStringSet(KEY_DISMISSED_PROMOTIONS, emptySet()).orEmpty().toSet()
    )

    /**
     * Observation starts at construction, so the table is built even before onScreenOpened is
     * called.
     */
    init {
        observeSessionLogs()
    }

    private fun send(action: NavigationEvent) {
        viewModelScope.launch { screenActions.send(action) }
    }

    /**
     * collectLatest cancels a rebuild still in progress when new sources arrive, so only the
     * latest snapshot reaches the UI state.
     */
    private fun observeSessionLogs() = viewModelScope.launch {
        // The three database flows are joined into a Triple first, so the outer combine needs only
        // four sources.
        combine(
            combine(
                vaultsRepository.observe(),
                lorreRexRepository.observeAll() as Flow<List<HostConnection>>,
                sessionLogsDaoRepository.observeAll(),
            ) { vaults, connections, sessionLogs -> Triple(vaults, connections, sessionLogs) },
            columnStatesRepository.columnStates(),
            dismissedPromotions,
            reloadRequests,
        ) { (vaults, connections, sessionLogs), columns, dismissed, _ ->
            TableSources(vaults, connections, sessionLogs, columns, dismissed)
        }.collectLatest { sources -> rebuildTable(sources) }
    }

    /**
     * One snapshot of the combined sources; the reload counter is not kept, because it only
     * triggers a rebuild.
     */
    private class TableSources(
        val vaults: List<VaultDbModel>,
        val connections: List<HostConnection>,
        val sessionLogs: List<SessionLogDbModel>,
        val columns: List<SessionLogsColumn>,
        val dismissedPromotions: Set<String>,
    )

    /**
     * coroutineScope ties the helpers run with this scope to the rebuild, so they are cancelled
     * together with it.
     */
    private suspend fun rebuildTable(sources: TableSources) = coroutineScope {
        val selectedVaults = sources.vaults.filter { it.isChecked }
        /**
         * associateBy keeps the last log for each connection id, so duplicate logs for one
         * connection show as a single row.
         */
        val logsByConnection = sources.sessionLogs.associateBy { it.lastConnectionId }
        /**
         * Connections without a log are dropped, and logs whose connection is not in the list
         * never appear.
         */
        val sessionLogs = sources.connections.mapNotNull { connection ->
            logsByConnection[connection.lastConnectionId]?.let { SessionLogAndLastConnection(it, connection) }
        }
        // The vaults of the vault selector are the filter options; the personal vault (no vault key)
        // and the device's default vault also hold the connections kept without a vault.
        val filterOptions = sources.vaults.flatMap { vault ->
            listOfNotNull(
                SessionLogFilterOption(vault.remoteId.toString(), vault.isChecked),
                SessionLogFilterOption(FilterEntityHelper.NO_VAULT, vault.isChecked)
                    .takeIf { VaultKindChecks.isPersonalVault(vault) || vault.isDefault },
            )
        }
        /**
         * For example, a checked team vault with remote id 42 contributes one checked option "42".
         * The personal vault or the default vault adds a NO_VAULT option with its own check state.
         */
        val filtered = FilterSessionLogs(this@SessionLogsViewModel)(sessionLogs, filterOptions)
        /**
         * A missing Date column falls back to newest first, and a missing Saved column to
         * unsorted.
         */
        val dateSortState = sources.columns.filterIsInstance<SessionLogsColumn.Date>().firstOrNull()?.sortState
            ?: SessionLogsColumnDateSortState.Desc
        val savedSortState = sources.columns.filterIsInstance<SessionLogsColumn.Saved>().firstOrNull()?.sortState
            ?: SessionLogsColumnSavedSortState.None
        val items = SortAndPrepareSessionLogs(this@SessionLogsViewModel, filtered, savedSortState, dateSortState)(this)

        /**
         * Depends only on the checked vaults, not on whether the filtered list came out empty.
         */
        val emptyState = accessState(selectedVaults)
        val promotion = promotion(sources.dismissedPromotions)
        /**
         * First publish: the table without avatars, with the sync availability re-read and
         * isRefreshing left as it was.
         */
        _uiState.update {
            it.copy(
                it.isRefreshing,
                termiusStorage.isSyncAvailable(),
                SessionLogsTableData(sources.columns, items),
                promotion,
                emptyState
            )
        }
        // Avatars come second, so the table shows before they are downloaded.
        val withAvatars = PrepareSessionLogItems(_uiState.value, this@SessionLogsViewModel)(this)
        /**
         * Second publish replaces only the table data; the other fields come from the current
         * state, so changes made between the two updates are kept.
         */
        _uiState.update { it.copy(it.isRefreshing, it.canPullToRefresh, withAvatars, it.promotion, it.emptyState) }
    }

    /** Why the table would be empty for this selection of vaults. */
    private suspend fun accessState(selectedVaults: List<VaultDbModel>): LogsAccessState {
        // A vault with no stored setting counts as enabled; only an explicit false marks it
        // disabled.
        val disabled = selectedVaults.filter { vault ->
            vaultLogsSettingsDaoRepository.getByRemoteId(vault.remoteId)?.enabled == false
        }
        // Checks run in order, so a single vault the user cannot access reports that before any
        // logs-off state. With two vaults selected and one disabled, neither disabled branch
        // matches and the result is SelectedMultipleVaults; with none selected it is Common.
        return when {
            selectedVaults.size == 1 && !vaultsPermissionsHelper.canAccessVault(selectedVaults[0]) ->
                LogsAccessState.NoAccessToTeamVault.INSTANCE
            selectedVaults.size == 1 && disabled.size == 1 ->
                LogsAccessState.LogsDisabledInVault(canChangeVaultLogsSettingUseCase.canUseVault(selectedVaults[0]))
            // True only when the user can change the setting of every disabled vault.
            selectedVaults.size > 1 && disabled.size == selectedVaults.size ->
                LogsAccessState.LogsDisabledInVaults(disabled.all { canChangeVaultLogsSettingUseCase.canUseVault(it) })
            selectedVaults.size > 1 -> LogsAccessState.SelectedMultipleVaults.INSTANCE
            else -> LogsAccessState.Common.INSTANCE
        }
    }

    /**
     * Signed out: the unsynced-logs banner once the local logs reach the size limit, else the
     * sync banner. Signed in: set up a team vault without a team, share with the team, or extend
     * the retention where the plan keeps logs for a limited time. Dismissed banners stay hidden.
     */
    private suspend fun promotion(dismissed: Set<String>): SessionLogsScreenPromotion? {
        // The size is computed before the override check because the oversized banner shows it in
        // either path.
        val sizeMb = DataSize.from(
            sessionLogsStorageRepository.calculateLogsSize(application),
            DataSizeUnit.BYTES
        ).megabytes.toInt()
        // A banner set in the debug panel's promotions debugger shows whatever the account.
        promoBannerRepository.promoBanner?.let { return promotionOf(it, sizeMb) }
        // Signed in, the team check comes first, then retention; sharing is offered only to a team
        // that can already use custom retention.
        val candidate = if (!termiusStorage.isUserLoggedIn()) {
            if (isLogsStorageOversizedUseCase.isComplete(sizeMb)) {
                SessionLogsScreenPromotion.OversizedUnsyncedLogs(sizeMb)
            } else {
                SessionLogsScreenPromotion.EnableSync
            }
        } else if (!termiusStorage.hasTeam()) {
            SessionLogsScreenPromotion.SetupVault
        } else if (!termiusStorage.canUseCustomRetention()) {
            SessionLogsScreenPromotion.EnableRetention
        } else {
            SessionLogsScreenPromotion.EnableSharing
        }
        // Matched by name, so dismissing the oversized banner hides it whatever size it reports;
        // the debug override returns before this check.
        return candidate.takeIf { promotionKey(it) !in dismissed }
    }

    /**
     * Maps each debug choice to the banner of the same name, with the oversized banner taking the
     * current size.
     */
    private fun promotionOf(type: SessionLogsPromoBannerType, sizeMb: Int): SessionLogsScreenPromotion = when (type) {
        SessionLogsPromoBannerType.OVERSIZED_UNSYNCED_LOGS -> SessionLogsScreenPromotion.OversizedUnsyncedLogs(sizeMb)
        SessionLogsPromoBannerType.SETUP_VAULT -> SessionLogsScreenPromotion.SetupVault
        SessionLogsPromoBannerType.ENABLE_SYNC -> SessionLogsScreenPromotion.EnableSync
        SessionLogsPromoBannerType.ENABLE_SHARING -> SessionLogsScreenPromotion.EnableSharing
        SessionLogsPromoBannerType.ENABLE_RETENTION -> SessionLogsScreenPromotion.EnableRetention
    }

    /**
     * These names are what the preferences store; renaming one would bring back a banner the user
     * had dismissed.
     */
    private fun promotionKey(promotion: SessionLogsScreenPromotion): String = when (promotion) {
        is SessionLogsScreenPromotion.OversizedUnsyncedLogs -> "OversizedUnsyncedLogs"
        SessionLogsScreenPromotion.SetupVault -> "SetupVault"
        SessionLogsScreenPromotion.EnableSync -> "EnableSync"
        SessionLogsScreenPromotion.EnableSharing -> "EnableSharing"
        SessionLogsScreenPromotion.EnableRetention -> "EnableRetention"
    }

    /**
     * Writes the preferences, then updates the flow, whose emission triggers a rebuild that hides
     * the banner.
     */
    private fun dismissPromotion(promotion: SessionLogsScreenPromotion) {
        val dismissed = dismissedPromotions.value + promotionKey(promotion)
        preferences.edit().putStringSet(KEY_DISMISSED_PROMOTIONS, dismissed).apply()
        dismissedPromotions.value = dismissed
    }

    /** Date order first; a Saved order then puts bookmarked logs first (Desc) or last (Asc), keeping the date order within each. */
    internal fun sortedByBookmarkAndDate(
        sessionLogs: List<SessionLogAndLastConnection>,
        savedSortState: SessionLogsColumnSavedSortState,
        dateSortState: SessionLogsColumnDateSortState,
    ): List<SessionLogAndLastConnection> {
        // sortedWith is stable, which is why the date order survives within the bookmarked and
        // unbookmarked groups. With Desc dates giving [c, b, a] and only a bookmarked, Saved Desc
        // gives [a, c, b].
        val startTime: (SessionLogAndLastConnection) -> Comparable<*>? = { it.lastConnection.startTime }
        val byDate = when (dateSortState) {
            SessionLogsColumnDateSortState.Asc -> sessionLogs.sortedWith(AscendingKeyComparator(startTime))
            SessionLogsColumnDateSortState.Desc -> sessionLogs.sortedWith(DescendingKeyComparator(startTime))
        }
        val isBookmarked: (SessionLogAndLastConnection) -> Comparable<*>? = { it.sessionLog.hasBookmarkStatus() }
        return when (savedSortState) {
            SessionLogsColumnSavedSortState.None -> byDate
            SessionLogsColumnSavedSortState.Desc -> byDate.sortedWith(DescendingKeyComparator(isBookmarked))
            SessionLogsColumnSavedSortState.Asc -> byDate.sortedWith(AscendingKeyComparator(isBookmarked))
        }
    }

    /**
     * Reads the current column list once and writes it back transformed; the table picks up the
     * change through the observed column states.
     */
    private fun saveColumns(transform: (SessionLogsColumn) -> SessionLogsColumn) = viewModelScope.launch {
        val columns = columnStatesRepository.columnStates().first()
        columnStatesRepository.saveColumns(columns.map(transform))
    }

    /**
     * Bumping the counter makes the combine emit again even though no table changed.
     */
    fun onScreenOpened() {
        reloadRequests.update { it + 1 }
    }

    fun onAuthenticationSuccess() {
        reloadRequests.update { it + 1 }
    }

    fun onAuthenticationFailed() {
    }

    /** Pulling down asks for a full sync; the table follows the synced tables by itself. */
    fun onPullToRefreshTriggered() {
        _uiState.update { it.copy(true, it.canPullToRefresh, it.sessionLogsTableData, it.promotion, it.emptyState) }
        DebouncedFullSyncRequester.get().request()
        // Rebuilds from the current tables; synced data arrives later through the observed flows.
        reloadRequests.update { it + 1 }
        _uiState.update { it.copy(false, it.canPullToRefresh, it.sessionLogsTableData, it.promotion, it.emptyState) }
    }

    /** A log's recording is read in the desktop app. */
    fun onSessionLogItemClicked() = send(NavigationEvent.OpenViewLogsOnDesktopPromoScreen.INSTANCE)

    fun onManageLogsClick() = send(NavigationEvent.OpenManageLogsScreen.INSTANCE)

    /**
     * Each request carries a fresh random UUID, so two requests are never equal.
     */
    fun onSetupVaultClick() = send(NavigationEvent.OpenSetupTeamVaultFlow(UUID.randomUUID().toString()))

    fun onSetupTeamVaultFlowRequested() = send(NavigationEvent.OpenSetupTeamVaultFlow(UUID.randomUUID().toString()))

    fun onDismissSetupVaultPromotion() = dismissPromotion(SessionLogsScreenPromotion.SetupVault)

    /** Sync needs an account: signed-out users create one, signed-in ones pick a plan. */
    fun onUnlockSyncClick() = send(
        if (termiusStorage.isUserLoggedIn()) NavigationEvent.OpenChoosePlanScreen.INSTANCE
        else NavigationEvent.OpenCreateAccountScreen.INSTANCE
    )

    fun onDismissEnableSyncPromotion() = dismissPromotion(SessionLogsScreenPromotion.EnableSync)

    fun onInviteMembersClick() = send(NavigationEvent.OpenInviteMembersScreen.INSTANCE)

    fun onDismissEnableSharingPromotion() = dismissPromotion(SessionLogsScreenPromotion.EnableSharing)

    fun onExtendRetentionPolicyClick() = send(NavigationEvent.OpenChoosePlanScreen.INSTANCE)

    fun onDismissEnableRetentionPromotion() = dismissPromotion(SessionLogsScreenPromotion.EnableRetention)

    /** Shows only the personal vault in the vault selector (and so in this table). */
    fun onBackToPersonalVaultClick() {
        // Checks the personal vault and the default vault and unchecks every other; all other
        // fields are copied unchanged.
        viewModelScope.launch {
            val vaults = vaultsRepository.getVaultDbModels()
            vaultsRepository.updateVaults(
                vaults.map { it.copy(it.localId, it.name, it.remoteId, it.originalKey, it.role, it.isDefault, VaultKindChecks.isPersonalVault(it) || it.isDefault) }
            )
        }
    }

    /** Newest first and oldest first take turns. */
    fun onSessionLogDateSortClick() = saveColumns { column ->
        if (column is SessionLogsColumn.Date) {
            // Rebuilt with the toggled state; every other column passes through unchanged.
            SessionLogsColumn.Date(
                if (column.sortState == SessionLogsColumnDateSortState.Desc) SessionLogsColumnDateSortState.Asc
                else SessionLogsColumnDateSortState.Desc
            )
        } else column
    }

    /** Unsorted, bookmarked first, bookmarked last, and round again. */
    fun onSessionLogBookmarkSortClick() = saveColumns { column ->
        if (column is SessionLogsColumn.Saved) {
            SessionLogsColumn.Saved(
                when (column.sortState) {
                    SessionLogsColumnSavedSortState.None -> SessionLogsColumnSavedSortState.Desc
                    SessionLogsColumnSavedSortState.Desc -> SessionLogsColumnSavedSortState.Asc
                    SessionLogsColumnSavedSortState.Asc -> SessionLogsColumnSavedSortState.None
                }
            )
        } else column
    }

    /**
     * A bookmarked log loses its bookmark; any other gets one with no comment. A user who can't
     * edit the log's bookmark gets the "save logs" onboarding (content type 129) instead.
     */
    fun onSessionLogItemBookmarkClick(item: SessionLogItem) {
        // Returns right after sending, so nothing is written for a log the user cannot edit.
        if (!item.bookmarkState.canEdit) return send(NavigationEvent.OpenOnboardingScreen.INSTANCE)
        viewModelScope.launch {
            if (item.bookmarkState is SessionLogItemBookmarkState.Bookmarked) {
                removeSessionLogBookmarkUseCase.saveSessionLog(item.lastConnectionId)
            } else {
                // An empty comment creates the bookmark without text.
                updateSessionLogBookmarkUseCase.updateSessionLogBookmark(item.lastConnectionId, "")
            }
        }
    }

    fun onSessionLogItemCommentClick(item: SessionLogItem) {
        // The helper works out the editor state for this item and sets it.
        viewModelScope.launch { UpdateCommentEditorState(item, this@SessionLogsViewModel)() }
    }

    fun onSessionLogCommentSaveClick(lastConnectionLocalId: Long?, comment: String) {
        // The editor is hidden first, so a null id still closes it without saving anything.
        _sessionLogCommentEditorState.value = LogsScreenState.HiddenState.INSTANCE
        if (lastConnectionLocalId == null) return
        viewModelScope.launch {
            updateSessionLogBookmarkUseCase.updateSessionLogBookmark(lastConnectionLocalId, comment)
        }
    }

    fun onSessionLogCommentEditorDismissRequest() {
        _sessionLogCommentEditorState.value = LogsScreenState.HiddenState.INSTANCE
    }
}

/*
 * Presenter for a debug screen that reads and writes boolean switches in a shared
 * SharedPreferences store and reflects each switch's stored value onto the view. Actions are
 * launched in presenterScope, with adapter and database work moved to Dispatchers.IO and timed
 * crypto runs moved to Dispatchers.Default. Dependencies come from singletons and two service
 * locators at construction. The session-log helpers are instead built lazily on first access.
 * Several helpers receive the presenter itself as an argument, so its internal fields (adapter
 * bundle, flags, stores, loadingState) are the state they share. debouncedSyncState merges
 * loadingState with the app's syncing LiveData into one busy signal.
 */
package com.server.auditor.ssh.client.debug

import androidx.core.content.edit
import androidx.lifecycle.asFlow
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.DebugSettingsInteractor
import com.server.auditor.ssh.client.navigation.ui.compose.ComposeNavigator
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import settings.SettingsInteractor
import lorrerex.BridgeConfigRepository
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.VaultsRepository
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogsCleaner3
import sessionlogs.SessionLogsStorageRepository
import moxy.MvpPresenter
import moxy.presenterScope
import evrovan.VaultKeySync
import evrovan.VaultKeySyncFactory
import keystorage.VaultKeyStorage
import vaults.VaultKindChecks
import vaultkeys.VaultKeyStore
import locator.ServiceLocator
import locator.ServiceLocator2
import features.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * A Moxy presenter: attachView runs on every view attach, while onFirstViewAttach runs once, when
 * the first view attaches to this presenter instance.
 */
class DebugPanelPresenter : MvpPresenter<DebugView>() {
    internal val app = TermiusStorage.getInstance()
    internal val insensitiveKeyValueRepository = app.insensitiveKeyValueRepository
    /**
     * The passkey check is passed as a function reference, so the interactor can query the stored
     * value when it needs it instead of holding a snapshot taken at construction.
     */
    private val interactor = DebugSettingsInteractor(
        sp = TermiusStorage.getInstance().insensitiveKeyValueRepository,
        isPrivilegeProvider = ::isPasskeyEnabled
    )
    private val settingsInteractor = SettingsInteractor(
        TermiusStorage.getInstance().insensitiveKeyValueRepository
    )
    private val composeNavigator = ComposeNavigator(
        app.insensitiveKeyValueRepository
    )
    internal val featureFlags = FeatureFlags(insensitiveKeyValueRepository)
    internal val syncServiceHelper = ServiceLocator2.getInstance().syncServiceHelper
    /**
     * Eagerly gathers every API and DB adapter from ServiceLocator2 into one bundle, calling
     * getInstance once per argument, so all of them exist as soon as the presenter is constructed.
     */
    internal val apiAndDbAdapters = ApiAndDbAdapters(
        groupApiAdapter = ServiceLocator2.getInstance().groupApiAdapter,
        hostsApiAdapter = ServiceLocator2.getInstance().hostsApiAdapter,
        sshConfigApiAdapter = ServiceLocator2.getInstance().sshConfigApiAdapter,
        telnetConfigApiAdapter = ServiceLocator2.getInstance().telnetConfigApiAdapter,
        identityApiAdapter = ServiceLocator2.getInstance().identityApiAdapter,
        sshKeyApiAdapter = ServiceLocator2.getInstance().sshKeyApiAdapter,
        sshConfigIdentityApiAdapter = ServiceLocator2.getInstance().sshConfigIdentityApiAdapter,
        sharedSshConfigIdentityApiAdapter = ServiceLocator2.getInstance().sharedSshConfigIdentityApiAdapter,
        telnetConfigIdentityApiAdapter = ServiceLocator2.getInstance().telnetConfigIdentityApiAdapter,
        sharedTelnetConfigIdentityApiAdapter = ServiceLocator2.getInstance().sharedTelnetConfigIdentityApiAdapter,
        proxyApiAdapter = ServiceLocator2.getInstance().proxyApiAdapter,
        groupDBAdapter = ServiceLocator2.getInstance().groupDBAdapter,
        hostDBAdapter = ServiceLocator2.getInstance().hostDBAdapter,
        sshConfigDBAdapter = ServiceLocator2.getInstance().sshConfigDBAdapter,
        telnetConfigDBAdapter = ServiceLocator2.getInstance().telnetConfigDBAdapter,
        identityDBAdapter = ServiceLocator2.getInstance().identityDBAdapter,
        sshKeyDBAdapter = ServiceLocator2.getInstance().sshKeyDBAdapter,
        sshConfigIdentityDBAdapter = ServiceLocator2.getInstance().sshConfigIdentityDBAdapter,
        sharedSshConfigIdentityDBAdapter = ServiceLocator2.getInstance().sharedSshConfigIdentityDBAdapter,
        telnetConfigIdentityDBAdapter = ServiceLocator2.getInstance().telnetConfigIdentityDBAdapter,
        sharedTelnetConfigIdentityDBAdapter = ServiceLocator2.getInstance().sharedTelnetConfigIdentityDBAdapter,
        proxyDBAdapter = ServiceLocator2.getInstance().proxyDBAdapter
    )
    internal val bridgeConfig = BridgeConfigRepository.getInstance()
    internal val configProvider = LorreRexRepository.getInstance()
    private val hostsStore = VaultsRepository.getInstance()

    /**
     * Vault-key syncing is backed by a key store over the same preferences repository and a sync
     * storage created from ServiceLocator.
     */
    private val vaultKeySync = VaultKeySync(
        VaultKeySyncFactory(
            VaultKeyStorage(VaultKeyStore(app.insensitiveKeyValueRepository)),
            ServiceLocator.INSTANCE.createSyncStorage(),
        )
    )
    /**
     * Kotlin lazy delegates are synchronized by default, so each helper is created once, on the
     * first read of the matching getter below.
     */
    private val lazyEventBus: SessionLogsDaoRepository by lazy { createEventBus() }
    private val lazyCryptoHelper: SessionLogFiles by lazy { createCryptoHelper() }
    private val lazyKeyValueStore: SessionLogsStorageRepository by lazy { createKeyValueStore() }


    internal val keyValueStore: SessionLogsStorageRepository
        get() = lazyKeyValueStore
    internal val eventBus: SessionLogsDaoRepository
        get() = lazyEventBus
    internal val cryptoHelper: SessionLogFiles
        get() = lazyCryptoHelper

    /**
     * Holds its own new SessionLogFiles instance, separate from the lazily created cryptoHelper;
     * applyVaultKeys uses it to delete session-log files.
     */
    private val vaultKeyManager: SessionLogsCleaner3 = SessionLogsCleaner3(
        lorreRexDaoRepository = LorreRexRepository.getInstance(),
        sessionLogsStorageRepository = SessionLogFiles(),
    )

    /**
     * The app's syncing LiveData is turned into a Flow so it can be combined with loadingState
     * below.
     */
    private val isSyncingState: Flow<Boolean> = app.isSyncingLiveData.asFlow()

    /**
     * Nothing in this class writes loadingState. The combined flow is true while either source is
     * true, repeats are dropped, and debounce(700) only emits a value that stays unchanged for 700
     * ms. For example, a sync that starts and finishes 400 ms later never emits true.
     */
    internal val loadingState = MutableStateFlow(false)

    // Busy while either a local operation is running or a sync is in progress
    val debouncedSyncState = combine(
        loadingState, isSyncingState
    ) { internal, sync -> internal || sync }.distinctUntilChanged().debounce(700L)



    /**
     * Deletes session-log files for each key in order, suspending on each one; an empty list does
     * nothing, and an exception stops the remaining keys.
     */
    private suspend fun applyVaultKeys(vaultKeyIds: List<VaultKeyId>) {
        for (vaultKeyId in vaultKeyIds) {
            val context = TermiusApplication.getTermiusAppContext()
            vaultKeyManager.deleteSessionLogFiles(context, vaultKeyId)
        }
    }

    private fun isPasskeyEnabled(): Boolean {
        return TermiusStorage.getInstance().isPasskeyEnabled()
    }

    private fun createEventBus(): SessionLogsDaoRepository {
        return SessionLogsDaoRepository.getInstance()
    }

    private fun createCryptoHelper(): SessionLogFiles {
        return SessionLogFiles()
    }

    private fun createKeyValueStore(): SessionLogsStorageRepository {
        return SessionLogsStorageRepository(insensitiveKeyValueRepository)
    }

    /**
     * Runs on every attach. Progress visibility follows the onboarding preference, which defaults
     * to false. The switch reflects the companion's in-memory debugFlag, so a value set through
     * setDebugFlag before attaching is shown.
     */
    override fun attachView(view: DebugView) {
        super.attachView(view)
        val isOnboardingShown = app.insensitiveKeyValueRepository
            .getBoolean(WelcomeFlowViewModel.keyPrefOnboarding, false)
        viewState.setProgressVisible(isOnboardingShown)
        viewState.setSwitchChecked(debugFlag)
    }

    /**
     * The helpers launched by this method and the two below receive the presenter itself and run
     * on presenterScope's dispatcher, not on IO.
     */
    fun setDebugCryptoEnabled(enabled: Boolean) {
        presenterScope.launch {
            setDebugMenuVisibleIfChanged(this@DebugPanelPresenter, enabled)
        }
    }

    fun setDebugSyncEnabled(enabled: Boolean) {
        presenterScope.launch {
            saveDataSharedFlag(this@DebugPanelPresenter, enabled)
        }
    }

    fun setSyncingEnabled(enabled: Boolean) {
        presenterScope.launch {
            updateDebugFlag(enabled)
        }
    }

    /**
     * The helper runs on the IO dispatcher, and showKeyboard is only called after it returns. If
     * the helper throws, the view call is skipped.
     */
    fun clearLocalData() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                syncAllAdapters(this@DebugPanelPresenter)
            }
            viewState.showKeyboard()
        }
    }

    /**
     * Writes sync mode 1; setSyncModeSecond writes 2, setSyncModeDefault writes 0, and
     * onFirstViewAttach shows the stored value through showErrorCode.
     */
    fun setSyncModeFirst() {
        presenterScope.launch {
            app.setSyncMode(1)
        }
    }

    /**
     * The helper runs on IO before the view gets a snackbar with empty text.
     */
    fun reloadViewState() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                clearAdapterCache(this@DebugPanelPresenter)
            }
            viewState.showInfoSnackbar("")
        }
    }

    fun setSyncModeSecond() {
        presenterScope.launch {
            app.setSyncMode(2)
        }
    }

    fun requestTeamMembers() {
        presenterScope.launch {
            syncServiceHelper.requestTeamMembersList(true)
        }
    }

    fun showInfoDialog() {
        presenterScope.launch {
            viewState.finishScreen()
        }
    }

    fun launchSyncTask() {
        presenterScope.launch {
            resetApp()
        }
    }

    fun setSyncModeDefault() {
        presenterScope.launch {
            app.setSyncMode(0)
        }
    }

    /**
     * The helper runs on IO, and no view update follows here or in the next two methods.
     */
    fun clearDatabase() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                reloadAllDataForced(this@DebugPanelPresenter)
            }
        }
    }

    fun clearSyncLog() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                reloadAllDataLazily(this@DebugPanelPresenter)
            }
        }
    }


    fun clearCachedData() {
        presenterScope.launch {
            withContext(Dispatchers.IO) {
                runFullSyncSequence(this@DebugPanelPresenter)
            }
        }
    }

    fun showDebugBanner() {
        presenterScope.launch {
            viewState.showEmptyState()
        }
    }

    /**
     * The core-ktx edit block defaults to commit = false, so the removal is applied
     * asynchronously, and showKeyboard runs without waiting for the disk write.
     */
    fun resetLastSyncTime() {
        presenterScope.launch {
            app.insensitiveKeyValueRepository.edit {
                remove("Last Synced Time for bulk")
            }
            viewState.showKeyboard()
        }
    }

    /**
     * Reports a fixed message to Sentry; no log contents are attached here.
     */
    fun sendDebugLogs() {
        presenterScope.launch {
            io.sentry.Sentry.captureMessage("debug logs")
        }
    }

    fun showCryptoDialog() {
        presenterScope.launch {
            viewState.clearLogs()
        }
    }

    fun reloadScreen() {
        presenterScope.launch {
            viewState.showInfoSnackbar("")
        }
    }

    fun hideProgress() {
        presenterScope.launch {
            viewState.hideContent()
        }
    }

    fun refreshViewState() {
        presenterScope.launch {
            viewState.showKeyboard()
        }
    }

    fun showDebugDialog() {
        presenterScope.launch {
            viewState.showDialog()
        }
    }

    /**
     * Measures wall-clock time around the stress test, including the switch to and from
     * Dispatchers.Default. For example, a start of 1000 and an end of 1450 gives "time 450" in
     * both the log and the snackbar.
     */
    fun measureCryptoTime() {
        presenterScope.launch {
            val startTime = System.currentTimeMillis()

            withContext(Dispatchers.Default) {
                runCryptoStressTest()
            }
            val endTime = System.currentTimeMillis()
            val time = endTime - startTime
            Timber.d("debugCrypto: time $time")
            viewState.showInfoSnackbar("time $time")
        }
    }

    /**
     * Same timing as measureCryptoTime, but around a single init run.
     */
    fun measureEncryptionTime() {
        presenterScope.launch {
            val startTime = System.currentTimeMillis()

            withContext(Dispatchers.Default) {
                runCryptoSingleInit()
            }
            val endTime = System.currentTimeMillis()
            val time = endTime - startTime
            Timber.d("debugCrypto: time $time")
            viewState.showInfoSnackbar("time $time")
        }
    }

    fun setOnboardingShown(enabled: Boolean) {
        presenterScope.launch {
            app.insensitiveKeyValueRepository.edit {
                putBoolean(WelcomeFlowViewModel.keyPrefOnboarding, enabled)
            }
        }
    }

    /**
     * Each read supplies a default for keys that were never written: false for every key except
     * the passkey one.
     */
    override fun onFirstViewAttach() {
        viewState.showContent()
        viewState.showErrorCode(app.getSyncMode())
        // The "was_data_shared" value drives the verbose switch; clearDataSharedFlag removes this
        // key and sets the switch back to false.
        val isVerbose = insensitiveKeyValueRepository.getBoolean(
            "was_data_shared",
            false
        )
        viewState.setRefreshing(
            insensitiveKeyValueRepository.getBoolean(
                "show_rate_us_hosts_item",
                false
            )
        )
        viewState.setLoggingEnabled(interactor.isLoggingEnabled())
        viewState.setExportEnabled(settingsInteractor.isExportEnabled())
        viewState.setAutoScroll(composeNavigator.isAutoScroll())
        viewState.setVerbose(isVerbose)
        viewState.setDebugMenuVisible(app.isDebugMenuVisible)
        viewState.setFilterEnabled(featureFlags.isFilterEnabled())
        // Defaults to true when the key has never been written, so a fresh install shows this
        // switch on. setPasskeyAfterMelsaLia writes the same key.
        viewState.setButtonEnabled(
            insensitiveKeyValueRepository.getBoolean(
                "update_passkey_after_melsalia_connection",
                true
            )
        )
    }

    fun setSharedDataFlag(shared: Boolean) {
        presenterScope.launch {
            applyFeatureFlag(this@DebugPanelPresenter, shared)
        }
    }

    /**
     * Only vaults that pass at least one of the three kind checks are kept. For example, vaults
     * that are a group, neither kind and known-hosts yield two keys. Their session logs are
     * deleted before vaultKeySync runs, so a failed deletion prevents the sync.
     */
    fun syncVaultKeys() {
        presenterScope.launch {
            val vaultDbModels = hostsStore.getVaultDbModels()
            val vaultKeyIds = mutableListOf<VaultKeyId>()
            for (vdm in vaultDbModels) {
                // takeIf returns null when no check matches, so toVaultKeyId runs only for
                // matching vaults, and the null check drops the rest.
                val vaultKeyId = vdm.takeIf {
                    VaultKindChecks.isGroup(vdm) || VaultKindChecks.isKnownHosts(vdm) || VaultKindChecks.isPortForwarding(vdm)
                }?.toVaultKeyId()
                if (vaultKeyId != null) {
                    vaultKeyIds.add(vaultKeyId)
                }
            }
            applyVaultKeys(vaultKeyIds)
            vaultKeySync.sync(vaultKeyIds)
        }
    }

    /**
     * Writes the key that onFirstViewAttach reads with a default of true.
     */
    fun setPasskeyAfterMelsaLia(enabled: Boolean) {
        presenterScope.launch {
            app.insensitiveKeyValueRepository.edit {
                putBoolean(
                    "update_passkey_after_melsalia_connection",
                    enabled
                )
            }
        }
    }

    /**
     * Removing the key, rather than writing false, lets the next read fall back to its default of
     * false.
     */
    fun clearDataSharedFlag() {
        presenterScope.launch {
            insensitiveKeyValueRepository.edit {
                remove("was_data_shared")
            }
            viewState.setVerbose(false)
        }
    }

    fun resetOnboarding() {
        presenterScope.launch {
            writeNoAccessFile()
        }
    }

    /**
     * The stored value is the inverse of the switch: turning it on writes false under
     * "key_is_new_gestures_onboarding_shown". The view's auto-scroll switch is then set to the
     * switch value itself.
     */
    fun setGesturesOnboardingShown(enabled: Boolean) {
        presenterScope.launch {
            insensitiveKeyValueRepository.edit {
                putBoolean(
                    "key_is_new_gestures_onboarding_shown",
                    enabled.not()
                )
            }
            viewState.setAutoScroll(enabled)
        }
    }

    /**
     * Also stores the inverse: turning it on writes false for the SFTP onboarding key. The export
     * switch then mirrors the switch value.
     */
    fun setSftpOnboardingShown(enabled: Boolean) {
        presenterScope.launch {
            insensitiveKeyValueRepository.edit {
                putBoolean(
                    "key_is_new_sftp_onboarding_shown",
                    enabled.not()
                )
            }
            viewState.setExportEnabled(enabled)
        }
    }

    /**
     * The interactor stores the value, and the logging switch mirrors it; onFirstViewAttach reads
     * it back through interactor.isLoggingEnabled.
     */
    fun setPasskeyEnabled(enabled: Boolean) {
        presenterScope.launch {
            interactor.setPasskeyEnabled(enabled)
            viewState.setLoggingEnabled(enabled)
        }
    }

    /**
     * Writes the same key that onFirstViewAttach uses to set the refreshing state, so both views
     * of the switch stay in step.
     */
    fun setRateUsHostsShown(enabled: Boolean) {
        presenterScope.launch {
            insensitiveKeyValueRepository.edit {
                putBoolean(
                    "show_rate_us_hosts_item",
                    enabled
                )
            }
            viewState.setRefreshing(enabled)
        }
    }

    /**
     * debugFlag is static, so all presenter instances see the same value. It is never persisted
     * and starts as false in each new process.
     */
    companion object {
        private var debugFlag: Boolean = false
        fun setDebugFlag(value: Boolean) {
            debugFlag = value
        }
    }
}

package com.server.auditor.ssh.client.synchronization

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import app.assist.SyncServiceWatchRepository
import android.provider.Settings
import app.lorrerex.LorreRexRepository
import app.lorrerex.SessionLogsDaoRepository
import app.sessionlogs.NotSyncedSessionLogsCollector
import app.sessionlogs.SessionLogChecksum
import app.sessionlogs.SessionLogFiles
import app.sessionlogs.SessionLogSaver
import app.sessionlogs.SessionLogUploader2
import app.sessionlogs.SessionLogsCleaner
import app.sessionlogs.SessionLogsCleaner3
import app.sessionlogs.VaultLogsSettingsSync
import app.sessionlogs.VaultSessionLogsCleaner
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository
import vaultlogs.VaultLogsRemoteSource
import app.avatar.AvatarDownloader
import app.sync.AccountSyncHandler
import com.server.auditor.ssh.client.interactors.GetOrDownloadUserAvatarUseCase
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import app.sync2.BulkAccountRepository
import app.sync2.BulkSyncClient
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import team.TeamPendingActionInteractor
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.interactors.TerminalSyncApiInteractor
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.valmenex.termius.libtermius.wrappers.SessionManager
import keyvalidation.KeyValidationResult
import kotlinx.coroutines.runBlocking
import locator.DatabaseProvider
import locator.ServiceLocator
import sessionlogs.SessionLogUploadScheduler
import vault.PersonalVaultKeyData

/**
 * Runs a sync with the server, one request after another on the service's worker thread: the
 * account (plan, team, flags, its id, vaults), the user's avatar, the vault logs settings, bulk put
 * of the local changes, bulk get of the server's changes (from the last-synced marker when there is
 * one), then the session-log uploads and the bookmark sync. The marker the server answers with is
 * stored as the last sync time. Started by SyncServiceHelper; does nothing while signed out.
 */
@Suppress("DEPRECATION")
class SyncIntentService : IntentService("SyncIntentService") {

    val termiusStorage: TermiusStorage by lazy { TermiusStorage.getInstance() }

    val uploadNotSyncedSessionLogsUseCase: SessionLogUploader2 by lazy {
        val files = SessionLogFiles()
        val lorreRex = LorreRexRepository.getInstance()
        val sessionLogsDao = SessionLogsDaoRepository.getInstance()
        SessionLogUploader2(
            NotSyncedSessionLogsCollector(
                lorreRex,
                sessionLogsDao,
                files,
                SessionLogSaver(sessionLogsDao, SessionLogsCleaner(termiusStorage, lorreRex, sessionLogsDao, files)),
                SessionLogChecksum(),
                SessionManager.getInstance(),
            ),
            SessionLogUploadScheduler(this, termiusStorage, lorreRex),
        )
    }

    val sessionLogsBookmarksSyncingWorkerRepository: SessionLogsBookmarksSyncingWorkerRepository by lazy {
        SessionLogsBookmarksSyncingWorkerRepository(this)
    }

    private val terminalSyncApiInteractor: TerminalSyncApiInteractor by lazy { terminalSyncApiInteractor(this) }

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        // The sync-in-progress flag the lists' pull-to-refresh spinners follow.
        termiusStorage.getSyncInProgress().postValue(true)
        val synced = termiusStorage.isSignedIn() && runBlocking { runFullSync() }
        termiusStorage.getSyncInProgress().postValue(false)
        SyncServiceWatchRepository.onSyncFinished(synced)
    }

    /** The bulk account (plan, trial, feature flags and team) stored through AccountSyncHandler, and the account's vaults. */
    private suspend fun syncAccount() {
        val locator = ServiceLocator.INSTANCE
        val result = BulkAccountRepository(locator.syncApiFactory, locator.ioExecutor, locator.json).fetchBulkAccount()
        if (result !is BulkAccountRepository.SyncResult.Success) return
        val handler = AccountSyncHandler(
            locator.ioExecutor, termiusStorage, AvoAnalytics.getInstance(), TeamPendingActionInteractor(locator.preferencesStore),
        )
        val bulk = result.bulkAccountResponse
        // The team goes first: a new plan works the user type out again (UserTypeController), from the team too.
        handler.updateTeam(bulk.team)
        handler.updateAccount(bulk.account)
        termiusStorage.setAccountId(bulk.account.id)
        handler.updateAuthorizedFeatures(bulk.account)
        handler.updateTeamAvailability(bulk.team.team != null)
        VaultsRepository.getInstance().syncVaults(bulk.vaults.map { app.storage.VaultDbModel(it.name, it.id, it.keyId, it.role) })
    }

    /** The signed-in user's avatar, downloaded into the avatars cache unless it is there already. */
    private suspend fun refreshAvatar() {
        val userId = termiusStorage.getUserId() ?: return
        val locator = ServiceLocator.INSTANCE
        AvatarRefreshStep(
            GetOrDownloadUserAvatarUseCase(
                ServiceLocator.getSimpleCache(),
                AvatarDownloader(locator.syncApiFactoryRelaxed, locator.ioExecutor),
                UserAvatarDownloadAttemptTimestampRepository(locator.json, termiusStorage.insensitiveKeyValueRepository),
            ),
            userId.toLong(),
        ).run()
    }

    /** The vault logs settings from the server; the logs of vaults whose logging is off are removed. */
    private suspend fun syncVaultLogsSettings() {
        val settings = VaultLogsRemoteSource(termiusStorage).getVaultLogsSettings() ?: return
        val settingsDao = VaultLogsSettingsDaoRepository.getInstance()
        VaultLogsSettingsSync(settingsDao).syncFromPayloads(settings)
        VaultSessionLogsCleaner(
            termiusStorage, VaultsRepository.get(), settingsDao, SessionLogsCleaner3(LorreRexRepository.getInstance(), SessionLogFiles()),
        ).removeVaultSessionLogs(this)
    }

    /** True when the local changes went up and the server's came down. */
    private suspend fun runFullSync(): Boolean {
        syncAccount()
        refreshAvatar()
        syncVaultLogsSettings()
        val personalVaultKeyData = PersonalVaultKeyData(VaultKeyId.getDefault(), null)
        // The personal vault's rows and those of the vaults the account holds (the sync above stored them).
        val keyValidationResult = KeyValidationResult(setOf(VaultKeyId.getDefault()) + VaultsRepository.getInstance().getVaultDbModels().map { it.toVaultKeyId() })
        val lastSynced = termiusStorage.insensitiveKeyValueRepository
            .getString(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME, null)

        val putResult = RestBulkPutStep(
            terminalSyncApiInteractor, lastSynced, personalVaultKeyData, keyValidationResult, this
        ).run()
        if (putResult !is TerminalSyncApiInteractor.TerminalSyncResult.Success) return false

        val getResult = if (lastSynced == null) {
            BulkGetStep(terminalSyncApiInteractor, personalVaultKeyData, keyValidationResult, this).run()
        } else {
            RestBulkGetWithLastSyncedStep(
                terminalSyncApiInteractor, lastSynced, personalVaultKeyData, keyValidationResult, this
            ).run()
        }
        if (getResult is TerminalSyncApiInteractor.TerminalSyncResult.Success) {
            termiusStorage.insensitiveKeyValueRepository.edit()
                .putString(LastSyncTimeInteractor.KEY_LAST_SYNCED_TIME, getResult.lastSynced)
                .apply()
        }

        UploadSessionLogsStep(this).run()
        SessionLogsBookmarksSyncStep(this).run()
        return getResult is TerminalSyncApiInteractor.TerminalSyncResult.Success
    }

    companion object {
        /** The bulk put and get of the 14 synced tables, from this device. */
        @SuppressLint("HardwareIds")
        fun terminalSyncApiInteractor(context: Context): TerminalSyncApiInteractor {
            val provider = DatabaseProvider.getInstance()
            return TerminalSyncApiInteractor(
                BulkSyncClient(ServiceLocator.INSTANCE.syncApiFactory, ServiceLocator.INSTANCE.ioExecutor),
                provider.helper,
                listOf(
                    provider.groupDBAdapter, provider.hostDBAdapter, provider.sshConfigDBAdapter,
                    provider.telnetConfigDBAdapter, provider.identityDBAdapter, provider.sshKeyDBAdapter,
                    provider.sshCertificateDBAdapter, provider.proxyDBAdapter, provider.snippetPackageDBAdapter,
                    provider.snippetDBAdapter, provider.pfRulesDBAdapter, provider.tagDBAdapter,
                    provider.knownHostsDBAdapter, provider.multiKeyDBAdapter,
                ),
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName,
                ServiceLocator.INSTANCE.ioExecutor,
            )
        }
    }
}

/*
 * Pushes the sync-settings screen's state to a SyncView, with each public method reading one piece
 * of state from storage or a repository and reporting it through a single callback. The presenter
 * keeps no state of its own, so the show methods can be called in any order and repeatedly.
 * loadAvatarUri is the only suspending call and resolves the avatar through the avatar cache.
 * setSyncEnabled is the only method that writes: it stores the keys-sync flag, pushes app settings
 * and marks five config-related tables with the storage's failed-update marker.
 */
package sync.settings

import android.net.Uri
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.interactors.AccountTitleBuilder
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.interactors.SecurityLevelCalculator
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import locator.KeyValueRepository
import identities.SyncKeysAndIdentitiesRepository
import messages.InfoMessagesRepository
import profile.AvatarsCache
import app.assist.UserLabelFormatter

/**
 * All output goes through callback; the other dependencies are only read from, except in
 * setSyncEnabled and requestEmailVerification.
 */
class SyncSettingsPresenter(
    private val termiusStorage: TermiusStorage,
    private val insensitiveKeyValueRepository: KeyValueRepository,
    private val syncServiceHelper: SyncServiceHelper,
    private val sshConfigDBAdapter: SshConfigDBAdapter,
    private val sshConfigIdentityDBAdapter: SshConfigIdentityDBAdapter,
    private val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    private val telnetConfigIdentityDBAdapter: TelnetConfigIdentityDBAdapter,
    private val proxyDBAdapter: ProxyDBAdapter,
    private val avatarsCacheRepository: AvatarsCache,
    private val infoMessagesRepository: InfoMessagesRepository,
    private val lastSyncTimeInteractor: LastSyncTimeInteractor,
    private val userFullNameRepository: UserLabelFormatter,
    private val getUserAvatarColorUseCase: SecurityLevelCalculator,
    private val getUserAvatarInitialsUseCase: AccountTitleBuilder,
    private val syncKeysAndIdentitiesRepository: SyncKeysAndIdentitiesRepository,
    private val callback: SyncView
) {

    companion object {}

    /**
     * Implemented by the screen; the presenter never holds the values it passes.
     */
    interface SyncView {
        fun showAvatarPlaceholder(colorIndex: Int, initials: String)
        fun showAvatarUri(uri: Uri?)
        fun showLastSyncValue(lastSyncValue: String)
        fun showMessage(message: String)
        fun showUserFullName(fullname: String)
        fun showLoggedOut()
        fun showLoggedIn()
        fun showAuthState(isLoggedIn: Boolean)
        fun showSyncSummary(description: String)
        fun showKeysSynced(synced: Boolean)
        fun showTwoFactorOn(defaultText: Boolean)
        fun showTwoFactorOff(defaultText: Boolean)
    }

    /**
     * The "settingsTwoFactorEnabled" flag defaults to false when absent, so a fresh install shows
     * the off state; defaultText is passed through unchanged.
     */
    fun notifyTwoFactorStatus(defaultText: Boolean) {
        if(insensitiveKeyValueRepository.getBoolean("settingsTwoFactorEnabled", false)) {
            callback.showTwoFactorOn(defaultText = defaultText)
        } else callback.showTwoFactorOff(defaultText = defaultText)

    }

    fun showLoginState() {
        callback.run {
            showAuthState(isLoggedIn = termiusStorage.isLoggedIn())
        }
    }

    /**
     * Chooses the logged-in or logged-out view from sync availability, not from isLoggedIn, so the
     * two can differ from showLoginState.
     */
    fun showSyncStatus() {
        if (termiusStorage.isSyncAvailable()) {
            callback.showLoggedIn()
        } else{
            callback.showLoggedOut()
        }
    }

    fun showLastSyncTime() {
        // A missing last sync time is shown as an empty string rather than skipped.
        callback.showLastSyncValue(lastSyncValue = lastSyncTimeInteractor.getLastSyncTime() ?: "")
    }

    /**
     * An empty info message is dropped, whereas warning and error messages are always forwarded.
     */
    fun showInfoMessage(messageId: Int) {
        val message = infoMessagesRepository.getInfoMessage(messageId)
        if(message != "") {
            callback.showMessage(message = message)
        }
    }

    fun showWarningMessage() {
        val message = infoMessagesRepository.getWarningMessage()
        callback.showMessage(message = message)
    }

    fun showErrorMessage() {
        val message = infoMessagesRepository.getErrorMessage()
        callback.showMessage(message = message)
    }

    /**
     * The API key may be null; the title is built by the messages repository from it and the full
     * name.
     */
    fun showUserName() {
        val apiKey: ApiKey? = termiusStorage.getApiKey()
        val fullname = userFullNameRepository.getFullName()
        callback.showUserFullName(fullname = infoMessagesRepository.getUserTitle(apiKey, fullname))
    }

    fun showKeysSyncState() = callback.showKeysSynced(synced = syncKeysAndIdentitiesRepository.isKeysSyncEnabled())

    /**
     * A missing user id becomes 0L and a missing username becomes "", so a placeholder colour and
     * initials are still produced for a logged-out user.
     */
    fun showAvatar() {
        val userId = termiusStorage.getUserId()?.toLong() ?: 0L
        val userName = termiusStorage.getApiKey()?.username ?: ""
        val colorIndex = getUserAvatarColorUseCase.getAvatarColor(userId, userName)
        val initials = getUserAvatarInitialsUseCase.getInitials(userName, userFullNameRepository.getFullName())
        callback.showAvatarPlaceholder(colorIndex = colorIndex, initials = initials)
    }

    /**
     * Without a user id the view receives a null URI; otherwise the cache lookup uses the
     * application context and the id as a Long.
     */
    suspend fun loadAvatarUri() {
        val local = termiusStorage.getUserId()
        if(local == null) {
            callback.showAvatarUri(uri = null)
        } else {
            val context = TermiusApplication.getTermiusAppContext()
            val uri = avatarsCacheRepository.getAvatarUri(context, local.toLong())
            callback.showAvatarUri(uri = uri)
        }
    }

    fun requestEmailVerification() {
        syncServiceHelper.requestVerifyEmail()
    }


    /**
     * Starts from the logged-out summary; when logged in it is replaced by the two-factor summary,
     * e.g. logged in with the flag true gives the enabled summary.
     */
    fun showSyncInfo() {
        var shortDescription = infoMessagesRepository.getLoggedOutSummary()
        if(termiusStorage.isLoggedIn()) {
            shortDescription = if(insensitiveKeyValueRepository.getBoolean("settingsTwoFactorEnabled", false)) {
                infoMessagesRepository.getTwoFactorEnabledSummary()
            } else {
                infoMessagesRepository.getTwoFactorDisabledSummary()
            }
        }
        callback.showSyncSummary(description = shortDescription)
    }

    /**
     * Returns early when the flag already matches, so asking for true while keys sync is already
     * on writes nothing, pushes no settings and marks no tables.
     */
    fun setSyncEnabled(isSynced: Boolean) {
        val equals = syncKeysAndIdentitiesRepository.isKeysSyncEnabled() == isSynced
        if(equals) {
            return
        }

        syncKeysAndIdentitiesRepository.setKeysSyncEnabled(isSynced)
        syncServiceHelper.putAppSettings()
        // After the settings push, the SSH config, SSH identity, Telnet config, Telnet identity
        // and proxy tables are each marked, with getFailedUpdateMarker read once per table.
        sshConfigDBAdapter.markTableAsUpdateFailed(termiusStorage.getFailedUpdateMarker())
        sshConfigIdentityDBAdapter.markTableAsUpdateFailed(termiusStorage.getFailedUpdateMarker())
        telnetConfigDBAdapter.markTableAsUpdateFailed(termiusStorage.getFailedUpdateMarker())
        telnetConfigIdentityDBAdapter.markTableAsUpdateFailed(termiusStorage.getFailedUpdateMarker())
        proxyDBAdapter.markTableAsUpdateFailed(termiusStorage.getFailedUpdateMarker())
    }
}

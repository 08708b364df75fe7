/*
 * Builds the sync settings screen in code as one vertical column of plain views, and wires a
 * SyncSettingsPresenter to it with this activity as its SyncView. onCreate creates every view
 * first, then builds the presenter from app storage, database adapters and service locators, then
 * asks it to fill each part of the screen. Only after that are the switch and button listeners
 * attached. The avatar URI is loaded in a coroutine tied to the activity's lifecycle.
 */
package sync.settings

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.assist.UserLabelFormatter
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.interactors.AccountTitleBuilder
import com.server.auditor.ssh.client.interactors.LastSyncTimeInteractor
import com.server.auditor.ssh.client.interactors.SecurityLevelCalculator
import identities.SyncKeysAndIdentitiesRepository
import kotlinx.coroutines.launch
import locator.DatabaseProvider
import locator.ServiceLocator
import locator.ServiceLocator2
import messages.InfoMessagesRepository

/**
 * The sync settings that [SyncSettingsPresenter] shows: the account's avatar (or its initials) and
 * name, whether sync is on, the two-factor summary, the last sync, the keys-and-identities switch
 * and the request for the verification email (signed in only).
 */
class SyncSettingsActivity : AppCompatActivity(), SyncSettingsPresenter.SyncView {

    /**
     * Every view is lateinit and set at the start of onCreate; an override reached before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var avatar: ImageView
    private lateinit var initials: TextView
    private lateinit var name: TextView
    private lateinit var syncState: TextView
    private lateinit var summary: TextView
    private lateinit var twoFactor: TextView
    private lateinit var lastSync: TextView
    private lateinit var message: TextView
    private lateinit var keysSynced: SwitchCompat
    private lateinit var verifyEmail: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        avatar = ImageView(this)
        initials = TextView(this)
        name = TextView(this)
        syncState = TextView(this)
        summary = TextView(this)
        twoFactor = TextView(this)
        lastSync = TextView(this)
        message = TextView(this)
        keysSynced = SwitchCompat(this).apply { setText(R.string.sync_settings_keys_and_identities) }
        verifyEmail = Button(this).apply { setText(R.string.sync_settings_verify_email) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // The order of this list is the top-to-bottom order on screen.
            listOf(avatar, initials, name, syncState, summary, twoFactor, lastSync, message, keysSynced, verifyEmail)
                .forEach { addView(it) }
        })

        val storage = TermiusStorage.getInstance()
        // One insensitive store is shared by the presenter, the last-sync interactor and the
        // keys-and-identities repository, so the three read and write the same values.
        val keyValues = storage.insensitiveKeyValueRepository
        val database = DatabaseProvider.getInstance()
        val presenter = SyncSettingsPresenter(
            storage, keyValues, ServiceLocator2.getInstance().syncServiceHelper,
            database.sshConfigDBAdapter, database.sshConfigIdentityDBAdapter,
            database.telnetConfigDBAdapter, database.telnetConfigIdentityDBAdapter, database.proxyDBAdapter,
            ServiceLocator.getSimpleCache(), InfoMessagesRepository(this), LastSyncTimeInteractor(keyValues),
            UserLabelFormatter(storage.userInfo), SecurityLevelCalculator(), AccountTitleBuilder(),
            SyncKeysAndIdentitiesRepository(keyValues), this,
        )
        // The presenter holds this activity as its view, so these calls can reach the overrides
        // below, which need the views built above.
        presenter.showLoginState()
        presenter.showSyncStatus()
        presenter.showSyncInfo()
        presenter.notifyTwoFactorStatus(defaultText = true)
        presenter.showUserName()
        presenter.showAvatar()
        presenter.showLastSyncTime()
        presenter.showKeysSyncState()
        // The listener is set after showKeysSyncState, so the switch's initial state does not fire
        // setSyncEnabled; only later changes do.
        keysSynced.setOnCheckedChangeListener { _, checked -> presenter.setSyncEnabled(checked) }
        verifyEmail.setOnClickListener { presenter.requestEmailVerification() }
        // loadAvatarUri suspends, so it runs in lifecycleScope and is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { presenter.loadAvatarUri() }
    }

    override fun showAvatarPlaceholder(colorIndex: Int, initials: String) {
        this.initials.text = initials
    }

    /**
     * A null URI leaves the avatar with whatever image it already has.
     */
    override fun showAvatarUri(uri: Uri?) {
        if (uri != null) avatar.setImageURI(uri)
    }

    override fun showLastSyncValue(lastSyncValue: String) {
        lastSync.text = getString(R.string.sync_settings_last_sync, lastSyncValue)
    }

    override fun showMessage(message: String) {
        this.message.text = message
    }

    override fun showUserFullName(fullname: String) {
        name.text = fullname
    }

    override fun showLoggedOut() = syncState.setText(R.string.sync_settings_sync_off)

    override fun showLoggedIn() = syncState.setText(R.string.sync_settings_sync_on)

    /**
     * When signed out, the keys switch and the verification button stay on screen but are
     * disabled.
     */
    override fun showAuthState(isLoggedIn: Boolean) {
        keysSynced.isEnabled = isLoggedIn
        verifyEmail.isEnabled = isLoggedIn
    }

    override fun showSyncSummary(description: String) {
        summary.text = description
    }

    override fun showKeysSynced(synced: Boolean) {
        keysSynced.isChecked = synced
    }

    override fun showTwoFactorOn(defaultText: Boolean) = twoFactor.setText(R.string.sync_settings_two_factor_enabled_summary)

    override fun showTwoFactorOff(defaultText: Boolean) = twoFactor.setText(R.string.sync_settings_two_factor_disabled_summary)
}

/*
 * Wires three collaborators to a plain form and turns each of their callbacks into status text and
 * button states. The interactor is launched in onCreate and reports either that the account is
 * already migrated or which stale devices and members to list. The password presenter runs either
 * migration and reports progress, throttling and errors. The code presenter sends the e-mailed
 * code and times when another may be requested. Every view update made from a callback is posted
 * with runOnUiThread, and a fresh or earlier migration both end by recording completion in
 * TermiusStorage and closing the screen.
 */
package com.server.auditor.ssh.client.navigation.notifications.newcrypto

import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.assist.FetchKeySetApiRepository
import app.assist.SyncServiceWatchRepository
import app.avatar.TeamOwnerChecker
import app.crypto.EncryptionHelper
import app.keys.PersonalKeySetStoreRepository
import app.logging.ErrorLogger
import app.migration.CodeResendPresenter
import app.migration.NewCryptoMigrationInteractor
import app.migration.PasswordMigrationPresenter
import app.sync2.ApiKeyStore
import app.sync2.ChangeUpdatedAtRepo
import app.sync2.CountdownTimer
import app.sync2.DatabaseAdapters
import app.sync2.MigrateToNewCryptoRepository
import app.sync2.ChangePasswordModelProvider
import app.sync2.SrpClient
import app.sync2.SrpSaltRepository
import app.sync2.StaleItemRepository
import app.sync2.TeamInfoRepo
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.app.repo.NewCryptoCodeRepo
import com.server.auditor.ssh.client.repositories.auth.CryptoRegenerateApiRepository
import com.server.auditor.ssh.client.repositories.auth.EncryptionSchemaVersionRepository
import com.server.auditor.ssh.client.repositories.auth.SecurityTokenApiRepo
import com.server.auditor.ssh.client.synchronization.SyncIntentService
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleDeviceObject
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.StaleMemberObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locator.DatabaseProvider
import locator.ServiceLocator
import locator.ServiceLocator2
import usecases.IsAnyBlockingScreenDisplayedUseCase

/**
 * The "migrate to new crypto" screen, opened by the in-app message of the same name and by the
 * snippet editor's variables for accounts not yet migrated. It first checks the account
 * ([NewCryptoMigrationInteractor]: the stale devices and, for team owners, members), then migrates
 * with the current password ([PasswordMigrationPresenter]). Without it, the new-password step sets a
 * password from this device's data, confirmed by a code the server e-mails ([CodeResendPresenter]),
 * and then migrates with that password. While it is on screen it blocks other in-app messages.
 */
class NewCryptoActivity : AppCompatActivity(),
    NewCryptoMigrationInteractor.MigrationCallback,
    PasswordMigrationPresenter.MigrationView,
    CodeResendPresenter.CodeResendCallback {

    /**
     * One storage instance feeds the key-value repositories of all three collaborators and also
     * receives the completion flag.
     */
    private val storage = TermiusStorage.getInstance()
    private lateinit var status: TextView
    private lateinit var devices: TextView
    private lateinit var password: EditText
    private lateinit var upgradeButton: Button
    private lateinit var codeInfo: TextView
    private lateinit var sendCodeButton: Button
    private lateinit var code: EditText
    private lateinit var newPassword: EditText
    private lateinit var setPasswordButton: Button
    /** The presenter reports to both steps: the status shows the one the user started last. */
    @Volatile private var settingNewPassword = false

    /**
     * Built once and handed to both the interactor and the migration presenter, so the two watch
     * the same sync-service state.
     */
    private val syncServiceWatchRepository by lazy {
        SyncServiceWatchRepository(ServiceLocator2.getInstance().syncServiceHelper)
    }

    /**
     * Being lazy, the interactor's dependencies are resolved only at the launch at the end of
     * onCreate.
     */
    private val migrationInteractor by lazy {
        val locator = ServiceLocator.INSTANCE
        NewCryptoMigrationInteractor(
            this,
            StaleItemRepository(locator.syncApiFactory, locator.ioExecutor),
            TeamOwnerChecker(storage.insensitiveKeyValueRepository),
            EncryptionSchemaVersionRepository(storage.insensitiveKeyValueRepository),
            syncServiceWatchRepository,
            FetchKeySetApiRepository(locator.syncApiFactory, locator.ioExecutor),
            PersonalKeySetStoreRepository(storage.keyValueStorage),
        )
    }

    /**
     * Created on the first Upgrade or Set password tap and shared by both, so both flows report to
     * this activity through the same instance.
     */
    private val migrationPresenter by lazy {
        val locator = ServiceLocator.INSTANCE
        val terminalSync = SyncIntentService.terminalSyncApiInteractor(this)
        val db = DatabaseProvider.getInstance()
        PasswordMigrationPresenter(
            this,
            SrpClient(),
            SrpSaltRepository(locator.syncApiFactory, locator.ioExecutor, locator.json),
            ApiKeyStore(storage.keyValueStorage, storage),
            ChangePasswordModelProvider(terminalSync),
            ChangeUpdatedAtRepo(terminalSync),
            SecurityTokenApiRepo(locator.syncApiFactory, locator.ioExecutor),
            CryptoRegenerateApiRepository(locator.syncApiFactory, locator.ioExecutor),
            locator.devicePasswordRecoveryApiRepo,
            MigrateToNewCryptoRepository(locator.syncApiFactory, locator.ioExecutor),
            DatabaseAdapters(
                locator.ioExecutor, db.groupDBAdapter, db.hostDBAdapter, db.sshConfigDBAdapter,
                db.telnetConfigDBAdapter, db.identityDBAdapter, db.sshKeyDBAdapter, db.sshCertificateDBAdapter,
                db.proxyDBAdapter, db.snippetPackageDBAdapter, db.snippetDBAdapter, db.pfRulesDBAdapter,
                db.tagDBAdapter, db.knownHostsDBAdapter,
            ),
            syncServiceWatchRepository,
            CountdownTimer(Dispatchers.Default),
            locator.inAppNotificationsCacheRepository,
            EncryptionHelper(storage),
            ErrorLogger,
            TeamInfoRepo(storage),
        )
    }

    /**
     * Gets its own CountdownTimer instance, separate from the one the migration presenter holds.
     */
    private val codeResendPresenter by lazy {
        val locator = ServiceLocator.INSTANCE
        CodeResendPresenter(this, NewCryptoCodeRepo(locator.syncApiFactory, locator.ioExecutor), CountdownTimer(Dispatchers.Default))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_crypto_activity)
        // The !! fails here at once if the layout lacks one of these ids, instead of failing at
        // first use.
        status = findViewById<TextView>(R.id.new_crypto_status)!!
        devices = findViewById<TextView>(R.id.new_crypto_devices)!!
        password = findViewById<EditText>(R.id.new_crypto_password)!!
        upgradeButton = findViewById<Button>(R.id.new_crypto_upgrade_button)!!
        codeInfo = findViewById<TextView>(R.id.new_crypto_code_info)!!
        sendCodeButton = findViewById<Button>(R.id.new_crypto_send_code_button)!!
        code = findViewById<EditText>(R.id.new_crypto_code)!!
        newPassword = findViewById<EditText>(R.id.new_crypto_new_password)!!
        setPasswordButton = findViewById<Button>(R.id.new_crypto_set_password_button)!!
        upgradeButton.setOnClickListener {
            // Before the presenter starts reporting, this marks the current-password flow as the
            // one whose messages the status line shows.
            settingNewPassword = false
            // The password is passed as Base64 bytes (see encoded). lifecycleScope is passed on,
            // so anything the presenter launches in it is cancelled with the activity.
            lifecycleScope.launch { migrationPresenter.migrateOldPassword(encoded(password), lifecycleScope) }
        }
        // Sending leaves settingNewPassword alone, because code messages go to their own line,
        // codeInfo.
        sendCodeButton.setOnClickListener { lifecycleScope.launch { codeResendPresenter.sendCode(lifecycleScope) } }
        setPasswordButton.setOnClickListener {
            settingNewPassword = true
            // The code is trimmed of surrounding whitespace, while the new password is passed
            // untrimmed and encoded like the current one.
            lifecycleScope.launch { migrationPresenter.migrateNewPassword(code.text.toString().trim(), encoded(newPassword), lifecycleScope) }
        }
        // Runs on every onCreate, so the account check repeats after a configuration change.
        lifecycleScope.launch { migrationInteractor.startMigration() }
    }

    override fun onStart() {
        super.onStart()
        // Each start is matched by the call in onStop, so the blocking state is set only while the
        // screen is visible.
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStarted()
    }

    override fun onStop() {
        IsAnyBlockingScreenDisplayedUseCase.onBlockingScreenStopped()
        super.onStop()
    }

    /** The SRP client takes a password as Base64 text of its UTF-8 bytes. */
    private fun encoded(field: EditText) = Base64.encode(field.text.toString().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The countdown calls back from its own thread. */
    private fun show(message: String?, canUpgrade: Boolean) = runOnUiThread {
        // With settingNewPassword set, messages from the current-password flow are dropped, but
        // the Upgrade button's state still follows them.
        if (message != null && !settingNewPassword) status.text = message
        upgradeButton.isEnabled = canUpgrade
    }

    private fun showNew(message: String?, canSet: Boolean) = runOnUiThread {
        // This mirrors show: the new-password flow's messages reach the status line only when Set
        // password was the button tapped last.
        if (message != null && settingNewPassword) status.text = message
        setPasswordButton.isEnabled = canSet
    }

    private fun showCode(message: String?, canSend: Boolean?) = runOnUiThread {
        if (message != null) codeInfo.text = message
        // A null canSend leaves the button as it is; onInfoIsNotAvailable uses this to clear the
        // text without touching the button.
        if (canSend != null) sendCodeButton.isEnabled = canSend
    }

    /**
     * Formats minutes and zero-padded seconds: 125 gives "2:05" and 59 gives "0:59".
     */
    private fun countdown(seconds: Int) = "%d:%02d".format(seconds / 60, seconds % 60)

    private fun completed() = runOnUiThread {
        // The migrated flag is stored before the screen closes, on both the fresh-success path and
        // the already-migrated path.
        storage.setNewCryptoMigrationCompleted(true)
        finish()
    }

    // The account check

    override fun onCheckingSetupError() = show(getString(R.string.new_crypto_migration_unexpected_error), false)

    override fun onCheckingSetupNetworkError() = show(getString(R.string.new_crypto_network_error), false)

    override fun onCheckingSetupException() = show(getString(R.string.new_crypto_migration_unexpected_error), false)

    /**
     * Members arrive untyped: a StaleMemberObject shows its e-mail and anything else shows its
     * toString, listed after the devices.
     */
    override fun onShowDevicesAndMembersToUpdate(devices: List<StaleDeviceObject>, members: List<Any>) {
        showStale(devices.map { it.name } + members.map { (it as? StaleMemberObject)?.email ?: it.toString() })
    }

    override fun onShowDevicesToUpdate(devices: List<StaleDeviceObject>) = showStale(devices.map { it.name })

    private fun showStale(names: List<String>) = runOnUiThread {
        // When nothing is stale, the devices text is left unchanged; otherwise the names go one
        // per line into the formatted string.
        if (names.isNotEmpty()) devices.text = getString(R.string.new_crypto_devices_to_update, names.joinToString("\n"))
        // Either way the check has passed, so both Upgrade and Set password are enabled.
        show(getString(R.string.new_crypto_upgrade), true)
        setPasswordButton.isEnabled = true
    }

    override fun onAlreadyMigrated() = completed()

    // The migration with the current password

    override fun onMigratingEnterPassword() = show(getString(R.string.new_crypto_upgrading), false)

    /**
     * A rejected password keeps Upgrade enabled for another try and shows the presenter's own
     * message.
     */
    override fun onMigrationEnterPasswordInvalid(message: String) = show(message, true)

    /** Null: the wait is over. */
    override fun onMigrationEnterPasswordThrottlingError(remainingSeconds: Int?) = when (remainingSeconds) {
        // Null keeps the status text and only re-enables Upgrade; 90 seconds left would instead
        // show "1:30" with Upgrade disabled.
        null -> show(null, true)
        else -> show(
            getString(
                R.string.new_crypto_migration_security_token_throttled_mm_ss,
                countdown(remainingSeconds)
            ),
            false
        )
    }

    /**
     * Errors leave Upgrade enabled so the user can retry.
     */
    override fun onMigrationEnterPasswordUnexpectedError() = show(getString(R.string.new_crypto_migration_unexpected_error), true)

    override fun onMigrationEnterPasswordNetworkError() = show(getString(R.string.new_crypto_network_error), true)

    override fun onMigratedSuccessfully() = completed()

    // The new password, confirmed by the e-mailed code

    override fun onMigratingNewPassword() = showNew(getString(R.string.new_crypto_upgrading), false)

    override fun onMigrationNewPasswordDetailedError(message: String) = showNew(message, true)

    override fun onMigrationNewPasswordUnexpectedError() = showNew(getString(R.string.new_crypto_migration_unexpected_error), true)

    override fun onMigrationNewPasswordNetworkError() = showNew(getString(R.string.new_crypto_network_error), true)

    /**
     * Same rule as the current-password case, in one expression: a null time gives no message and
     * enables Set password, while any number shows the countdown and disables it.
     */
    override fun onMigrationNewPasswordThrottlingError(remainingSeconds: Int?) =
        showNew(remainingSeconds?.let { getString(R.string.new_crypto_migration_security_token_throttled_mm_ss, countdown(it)) }, remainingSeconds == null)

    override fun onMigrationNewPasswordFailedCodeInvalid() {
        showNew(getString(R.string.new_crypto_code_invalid), true)
        // Besides updating the status line, this tells the resend presenter through
        // handleResendAction, passing 0 here and 1 in the expired case below.
        codeResendPresenter.handleResendAction(0)
    }

    override fun onMigrationNewPasswordFailedCodeExpired() {
        showNew(getString(R.string.new_crypto_code_expired), true)
        codeResendPresenter.handleResendAction(1)
    }

    // The e-mailed code and when another may be asked for

    override fun onInfoIsNotAvailable() = showCode("", null)

    /**
     * While a code is being sent, Send is off and the code line keeps its text.
     */
    override fun onCodeSendingProgress() = showCode(null, false)

    /**
     * The button stays off until a later callback enables it.
     */
    override fun onCodeSendingFinished() = Unit

    /**
     * With 45 seconds left, the sent-code text shows "0:45" and Send stays off.
     */
    override fun onInfoCodeResendNotYetAvailable(seconds: Int) = showCode(getString(R.string.new_crypto_code_sent, countdown(seconds)), false)

    /**
     * Joins the invalid-code text and the countdown with a space on one line.
     */
    override fun onInvalidCodeResendNotYetAvailable(seconds: Int) =
        showCode(getString(R.string.new_crypto_code_invalid) + " " + getString(R.string.new_crypto_code_sent, countdown(seconds)), false)

    /**
     * Only re-enables Send and keeps the last message.
     */
    override fun onInfoCodeResendAvailable() = showCode(null, true)

    override fun onExpiredCodeResendAvailable() = showCode(getString(R.string.new_crypto_code_expired), true)

    override fun onInvalidCodeResendAvailable() = showCode(getString(R.string.new_crypto_code_invalid), true)

    override fun onInvalidCodeResendAvailableByTimer() = showCode(getString(R.string.new_crypto_code_invalid), true)

    override fun onRequestCodeNetworkErrorRetryAvailable() = showCode(getString(R.string.new_crypto_network_error), true)

    /**
     * A null error keeps the previous code-line text while Send is re-enabled.
     */
    override fun onRequestCodeErrorRetryAvailable(error: String?) = showCode(error, true)
}

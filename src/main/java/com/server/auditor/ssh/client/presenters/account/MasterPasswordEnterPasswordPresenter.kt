/*
 * Runs the password-entry step for an existing account. onPasswordChanged turns the typed text
 * into a byte buffer kept in passwordBytes and enables or disables the submit button.
 * onContinueClick waits on ResultCallbacks before login passes the authentication model and those
 * bytes to LoginInteractor. The interactor reports back through the LoginInteractor.Callback
 * overrides, and handleLoginError maps typed error containers onto those same overrides. Every UI
 * update runs inside presenterScope and reaches the view only through the nullable viewState, and
 * passwordBytes is zeroed after success, on help and on destroy.
 */
package com.server.auditor.ssh.client.presenters.account

import android.content.SharedPreferences
import android.text.Editable
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.EmailLoginView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.interactors.AccountLookupInteractor
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import com.server.auditor.ssh.client.repositories.auth.AuthRepository
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.AuthyTokenErrorModel
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import app.sync2.AnalyticsInitializer
import app.sync2.CryptoEncryptor
import app.sync2.SrpClient
import crypto.CryptoSystem
import app.crypto.Base64Utils
import login.LoginInteractor
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import common.ResultCallbacks
import app.util.exhaustive
import team.TeamPendingActionInteractor
import vk.LoginDependencies as SyncOptions
import locator.ServiceLocator
import locator.ServiceLocator2
import ai.ClientAuthenticator as AccountSecurityHelper
import com.server.auditor.ssh.client.repositories.auth.LocalAuthStorage

class MasterPasswordEnterPasswordPresenter(
    private val authenticationModel: AuthenticationModel
) : MvpPresenter<EmailLoginView>(), LoginInteractor.Callback {

    /**
     * Both interactors are assigned in the init block below, which builds the whole
     * LoginInteractor dependency graph from ServiceLocator singletons.
     */
    private val accountLookupInteractor: AccountLookupInteractor
    private val loginInteractor: LoginInteractor
    private val termiusStorage = TermiusStorage.getInstance()
    private val avoAnalytics = AvoAnalytics.getInstance()
    private val localAuthStorage = LocalAuthStorage(termiusStorage)
    /**
     * Starts empty. Each onPasswordChanged call replaces it with a new array, and clearPassword
     * zeroes the current array in place.
     */
    private var passwordBytes: ByteArray = byteArrayOf()

    init {
        val accountSecurityHelper = AccountSecurityHelper()
        val serviceLocator = ServiceLocator.INSTANCE
        // Built from the relaxed sync API factory, the shared IO executor and the shared json
        // instance, all taken from the ServiceLocator singleton.
        val authRepository = AuthRepository(
            serviceLocator.syncApiFactoryRelaxed,
            serviceLocator.ioExecutor,
            serviceLocator.json,
        )
        val srpClient = SrpClient()
        val cryptoSystemFactory = CryptoSystem.Factory()
        val cryptoEncryptor = CryptoEncryptor(cryptoSystemFactory)
        val deviceHelper = serviceLocator.deviceInfoRepository
        val keyStorageRepository = serviceLocator.keyValueStorageRepository

        val analyticsInitializer = AnalyticsInitializer(
            avoAnalytics = avoAnalytics,
            uiDispatcher = Dispatchers.Main,
        )

        val teamPendingActionInteractor = TeamPendingActionInteractor(
            serviceLocator.preferencesStore
        )

        // SyncOptions is an import alias for LoginDependencies. Its avatar repository is keyed off
        // the same insensitive key-value store that this presenter reads flags from.
        val syncOptions = SyncOptions(
            termiusStorage = termiusStorage,
            teamPendingActionInteractor = teamPendingActionInteractor,
            userAvatarDownloadAttemptTimestampRepository = UserAvatarDownloadAttemptTimestampRepository(
                serviceLocator.json,
                termiusStorage.insensitiveKeyValueRepository
            )
        )

        accountLookupInteractor = AccountLookupInteractor()
        // Because this presenter is passed as callback, every login outcome comes back through the
        // override methods below. presenterScope ties the interactor's coroutines to this
        // presenter's scope.
        loginInteractor = LoginInteractor(
            accountSecurityHelper = accountSecurityHelper,
            authRepository = authRepository,
            srpClient = srpClient,
            cryptoEncryptor = cryptoEncryptor,
            deviceHelper = deviceHelper,
            keyStorageRepository = keyStorageRepository,
            analyticsInitializer = analyticsInitializer,
            syncServiceHelper = ServiceLocator2.getInstance().syncServiceHelper,
            options = termiusStorage,
            syncOptions = syncOptions,
            avoAnalytics = avoAnalytics,
            coroutineScope = presenterScope,
            callback = this,
        )
    }

    private fun clearPassword() {
        // Overwrites the existing array rather than reassigning it, so the same reference is
        // wiped. With the initial empty array this does nothing.
        Arrays.fill(passwordBytes, 0)
    }

    // Copies the password through intermediate buffers, wiping each one once it is no longer needed.
    private fun convertPassword(editable: Editable?): ByteArray {
        // Null or blank text, such as three spaces, yields an empty array. That array is still
        // passed to validate by isPasswordOptional.
        if (editable != null && !editable.isBlank()) {
            // getChars copies the text into a CharArray, which, unlike a String, can be zeroed
            // after use.
            val password = CharArray(editable.length)
            editable.getChars(0, editable.length, password, 0)
            val encryptedBase64 = Base64Utils.encode(password)
            Arrays.fill(password, '\u0000')
            val decryptedFromBase64 = Base64Utils.decode(encryptedBase64)
            Arrays.fill(encryptedBase64, 0)
            val passwordHashBase64 = Base64Utils.encode(decryptedFromBase64)
            Arrays.fill(decryptedFromBase64, '\u0000')
            // A null encode result would throw a NullPointerException here instead of returning an
            // empty array.
            return passwordHashBase64!!
        }
        return byteArrayOf()
    }

    /**
     * The when has no else branch, so it compiles only while these three subtypes cover every
     * AuthenticationModel.
     */
    private fun getEmail(model: AuthenticationModel): String {
        return when (model) {
            is EmailAuthentication -> {
                model.email
            }
            is EnterpriseSingleSignOnAuthentication -> {
                model.email
            }
            is FirebaseSingleSignOnAuthentication -> {
                model.email
            }
        }
    }

    /**
     * Reuses the callback overrides, so errors arriving via onTwoFactorRequired or
     * onVerificationByEmailRequired end in the same UI as errors the interactor reports directly.
     * Each override launches its own coroutine inside this one.
     */
    private fun handleLoginError(errorContainer: LoginErrorContainer) {
        presenterScope.launch {
            // The trailing exhaustive call uses the when as a value, so every LoginErrorType
            // subtype must have a branch here.
            when (val errorType = errorContainer.typedError) {
                is LoginErrorType.LoginFailed -> onLoginFailed()
                is LoginErrorType.NetworkError -> onNetworkError()
                is LoginErrorType.LoginMinimalVersionError -> onMinimalVersionError(errorType.error)
                is LoginErrorType.AuthIsBlocked -> onAuthBlocked(errorType.seconds)
                is LoginErrorType.LoginError -> {
                    val message = errorType.message
                    // A blank message, for example "  ", falls back to onUnexpectedError instead
                    // of showing an empty error. The same rule holds for the other
                    // message-carrying branches below.
                    if (!message.isBlank()) onLoginErrorDetails(message) else onUnexpectedError()
                }
                is LoginErrorType.TeamSSORequired -> onTeamSsoRequired()
                is LoginErrorType.ClientNotAgreeServerPublicData -> onClientNotAgreeServerPublicData()
                is LoginErrorType.CannotInitializeClientSession -> onCannotInitializeClientSession()
                is LoginErrorType.AppIsOutDated -> {
                    val message = errorType.message
                    if (!message.isBlank()) onAppOutdated(message) else onUnexpectedError()
                }
                is LoginErrorType.UserScheduledToDelete -> {
                    val message = errorType.message
                    if (!message.isBlank()) onUserScheduledToDelete(message) else onUnexpectedError()
                }
                is LoginErrorType.SignInInvalidCredentials -> {
                    val message = errorType.message
                    if (!message.isBlank()) onSignInInvalidCredentials(message) else onUnexpectedError()
                }
                is LoginErrorType.SignInUnexpectedError -> onUnexpectedError()
                is LoginErrorType.KeyGenerationFail -> {
                    val message = errorType.message
                    if (!message.isBlank()) onKeyGenerationError(message) else onUnexpectedError()
                }
            }.exhaustive
        }
    }

    private fun isPasswordOptional(): Boolean {
        // The list holds exactly one result, so this returns that result's isEnabled. For example,
        // isEnabled true makes hasPasswordless false and the method returns true.
        val results = listOf(accountLookupInteractor.validate(passwordBytes))

        val hasPasswordless = results.any { !it.isEnabled }

        return !hasPasswordless
    }

    private fun showSharingScreenIfNeeded() {
        // The flag defaults to false when absent. When it is set, only an analytics event is sent;
        // nothing is shown or navigated.
        if (termiusStorage.insensitiveKeyValueRepository.getBoolean(
                "relogin_must_send_enable_sharing_screen_shown",
                false
            )
        ) {
            avoAnalytics.trackReloginSharingScreenShown()
        }
    }

    private fun setOnboardingShown() {
        // Stores the onboarding flag in the same insensitive store read elsewhere. apply updates
        // memory at once and writes to disk in the background.
        val preferences: SharedPreferences = TermiusStorage.getInstance().insensitiveKeyValueRepository
        val editor = preferences.edit()
        editor.putBoolean(WelcomeFlowViewModel.keyPrefOnboarding, true)
        editor.apply()
    }

    /**
     * Called only from the ResultCallbacks observer in onContinueClick when the result is true.
     * The view is updated before the interactor call is launched.
     */
    private fun login() {
        viewState?.finishLogin()
        viewState?.showLoading()

        presenterScope.launch {
            loginInteractor.login(authenticationModel, passwordBytes)
        }
    }

    fun onHelpClick() {
        // Clears both the visible fields and the stored bytes before showing progress, so no
        // password survives leaving for help.
        presenterScope.launch {
            viewState?.clearFields()
            clearPassword()
            viewState?.showProgress()
        }
    }

    fun onForgotPasswordClick() {
        presenterScope.launch {
            // The email comes from whichever AuthenticationModel subtype the presenter was created
            // with.
            viewState?.showCodeError(getEmail(authenticationModel))
        }
    }

    fun onTwoFactorRequired(errorModel: LoginErrorContainer) {
        // The UI shown depends only on the container's typedError.
        handleLoginError(errorModel)
    }

    /**
     * Same handling as onTwoFactorRequired.
     */
    fun onVerificationByEmailRequired(errorModel: LoginErrorContainer) {
        handleLoginError(errorModel)
    }

    fun onPasswordChanged(editable: Editable?) {
        presenterScope.launch {
            // Clears any earlier error message first. The button state is then recomputed from the
            // freshly converted bytes on every change.
            viewState?.showEmailError(null)
            passwordBytes = convertPassword(editable)
            viewState?.setButtonEnabled(isPasswordOptional())
        }
    }

    fun onContinueClick() {
        presenterScope.launch {
            // Saving stays disabled while the result is pending. A result of true starts login;
            // any other value re-enables saving and navigates back.
            viewState?.setSaveEnabled(false)
            ResultCallbacks.observe { result ->
                when (result) {
                    true -> login()
                    else -> {
                        viewState?.setSaveEnabled(true)
                        viewState?.navigateBack()
                    }
                }
            }
        }
    }

    override fun onAuthSuccess(syncEnabled: Boolean) {
        // The onboarding and storage flags are written before startProfileAndBulkSync is called.
        // The password is wiped only after the sync is started and the fields are cleared.
        presenterScope.launch {
            setOnboardingShown()
            viewState?.showNetworkError()
            viewState?.finishLogin()

            termiusStorage.isSyncEnabled = syncEnabled
            termiusStorage.isFirstLaunch = false
            // Clears the pending user id, since the account has now signed in.
            termiusStorage.pendingUserId = null

            ServiceLocator2.getInstance().syncServiceHelper.startProfileAndBulkSync()

            viewState?.clearFields()
            clearPassword()
            viewState?.showSignInForm()
        }
    }

    override fun onAuthyTokenError(errorModel: AuthyTokenErrorModel) {
        // Error callbacks below share one prefix: showNetworkError, then re-enable saving so the
        // user can retry.
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)

            // Only email logins reopen the email authentication view, which receives the password
            // bytes hex-encoded. SSO models return to the form.
            if (authenticationModel is EmailAuthentication) {
                viewState?.showEmailAuthentication(
                    authenticationModel,
                    Base64Utils.toHex(passwordBytes)
                )
            } else {
                viewState?.showForm()
            }
        }
    }

    override fun onKeyGenerationError(message: String) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showEmailError(message)
        }
    }

    override fun onTeamSsoRequired() {
        presenterScope.launch {
            // Local auth data is cleared before the view is updated.
            localAuthStorage.clear()
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.hideHint()
        }
    }

    override fun onClientNotAgreeServerPublicData() {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showForm()
        }
    }

    override fun onNetworkError() {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.navigateBack()
        }
    }

    override fun onMinimalVersionError(errorModel: MinimalVersionErrorModel) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            // The model's toString output is shown to the user as the error text.
            viewState?.showEmailError(errorModel.toString())
        }
    }

    override fun onLoginFailed() {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showForm()
        }
    }

    override fun onAuthenticationResult(message: String) {
        // The view receives the model and the hex-encoded password before the error message is
        // sent to analytics.
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showAuthenticationResult(
                authenticationModel,
                Base64Utils.toHex(passwordBytes)
            )
            avoAnalytics.trackLoginError(message)
        }
    }

    override fun onAuthBlocked(seconds: Int?) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            // Shows a fixed string resource through the auth callback rather than inline error
            // text.
            viewState?.showAuthCallback(
                AuthCallbackModel.ResourceMessage(R.string.new_crypto_migration_security_token_throttled_later)
            )
        }
    }

    override fun onLoginErrorDetails(message: String) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            // The match is exact and case-sensitive. Any other message is shown inline and
            // disables the button until the next onPasswordChanged call recomputes it through
            // isPasswordOptional.
            if (message.contains("Too many failed login attempts")) {
                viewState?.showAuthCallback(AuthCallbackModel.TextMessage(message))
            } else {
                viewState?.showEmailError(message)
                viewState?.setButtonEnabled(false)
            }
            avoAnalytics.trackLoginError(message)
        }
    }

    override fun onUserScheduledToDelete(message: String) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showSubtitle(message)
        }
    }

    override fun onSignInInvalidCredentials(message: String) {
        presenterScope.launch {
            viewState?.showEmailError(message)
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            // Analytics records a fixed label rather than the server's message, which is shown
            // inline.
            avoAnalytics.trackLoginError("Invalid username/password")
        }
    }

    override fun onCannotInitializeClientSession() {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showForm()
        }
    }

    override fun onAppOutdated(message: String) {
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showEmailError(message)
        }
    }

    override fun onDestroy() {
        // Wipes the fields and the password bytes when the presenter is destroyed, after the
        // superclass cleanup.
        super.onDestroy()
        viewState?.clearFields()
        clearPassword()
    }

    override fun onFirstViewAttach() {
        // Runs once, when the first view attaches; later reattachments rely on the view state to
        // restore the screen.
        super.onFirstViewAttach()
        viewState?.showTitle(getEmail(authenticationModel))
        viewState?.showRegistration()
        showSharingScreenIfNeeded()
    }

    override fun onUnexpectedError() {
        // Fallback for the SignInUnexpectedError type and for blank messages in handleLoginError;
        // it returns the user to the form.
        presenterScope.launch {
            viewState?.showNetworkError()
            viewState?.setSaveEnabled(true)
            viewState?.showForm()
        }
    }
}

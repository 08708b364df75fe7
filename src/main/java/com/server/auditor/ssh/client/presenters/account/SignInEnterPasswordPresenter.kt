/*
 * Drives the password step of sign-in: it keeps the typed password as a byte array, checks it on
 * each edit, and after a biometric prompt hands it with the authentication model to a
 * LegacyPasswordSignIn flow. That flow answers through the Listener callbacks implemented here.
 * Each callback hides the loading indicator and then shows an error, a throttled notice, the
 * two-factor or email-verification screen, or finishes with a result. Errors that arrive from
 * outside as a LoginErrorContainer are mapped by handleLoginError onto the same callbacks. The
 * password bytes are zero-filled on settle, on success and on destroy.
 */
package com.server.auditor.ssh.client.presenters.account

import ai.ClientAuthenticator
import android.text.Editable
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.account.SignInEnterPasswordView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.help.AuthCallbackModel
import com.server.auditor.ssh.client.interactors.PasswordInteractor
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
import app.crypto.Base64Utils
import gk.LegacyPasswordSignIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import crypto.CryptoSystem
import qr.BiometricPromptHelper
import app.util.exhaustive
import team.TeamPendingActionInteractor
import vk.LoginDependencies
import locator.ServiceLocator
import locator.ServiceLocator2

class SignInEnterPasswordPresenter(
    private val authType: Int,
    private val authenticationModel: AuthenticationModel,
    private val isTeamSso: Boolean,
    private val rememberMe: Boolean,
) :
    MvpPresenter<SignInEnterPasswordView>(), LegacyPasswordSignIn.Listener {

    /**
     * Judges the password bytes; validatePassword reads its result both to enable the control and
     * to show an error.
     */
    private val passwordInteractor = PasswordInteractor()

    /**
     * Replaced on every text change and zero-filled in place by clearPassword, which keeps its
     * length. It is empty until the user types non-blank text.
     */
    private var passwordBytes: ByteArray = byteArrayOf()

    private val termiusStorage = TermiusStorage.getInstance()

    /**
     * The same analytics instance goes to the sign-in flow and its AnalyticsInitializer, so events
     * from both land in one place.
     */
    private val analytics = AvoAnalytics.getInstance()

    // ---- Login flow dependencies ----
    private val authInteractor = LegacyPasswordSignIn(
        clientAuthenticator = ClientAuthenticator(),
        authRepository = AuthRepository(
            ServiceLocator.INSTANCE.syncApiFactoryRelaxed,
            ServiceLocator.INSTANCE.ioExecutor,
            ServiceLocator.INSTANCE.json
        ),
        srpClient = SrpClient(),
        encryptor = CryptoEncryptor(CryptoSystem.CryptoSystemFactory()),
        deviceHelper = ServiceLocator.INSTANCE.deviceInfoRepository,
        keyStorageRepository = ServiceLocator.INSTANCE.keyValueStorageRepository,
        analyticsInitializer = AnalyticsInitializer(analytics, Dispatchers.Main),
        syncServiceHelper = ServiceLocator2.getInstance().syncServiceHelper,
        prefsOnNewCrypto = termiusStorage,
        loginDependencies = LoginDependencies(
            termiusStorage,
            teamPendingActionInteractor = TeamPendingActionInteractor(
                ServiceLocator.INSTANCE.preferencesStore
            ),
            userAvatarDownloadAttemptTimestampRepository = UserAvatarDownloadAttemptTimestampRepository(
                ServiceLocator.INSTANCE.json,
                termiusStorage.insensitiveKeyValueRepository
            )
        ),
        analytics = analytics,
        parentScope = presenterScope,
        listener = this
    )

    override fun attachView(view: SignInEnterPasswordView) {
        super.attachView(view)
        // Runs on every attach, while showKeyboard in onFirstViewAttach runs only on the
        // first one.
        viewState.setupViews()
    }

    /**
     * Closes the screen and then wipes both the view's password field and the in-memory bytes, in
     * that order, inside one coroutine.
     */
    fun onSignInSuccess() {
        presenterScope.launch {
            viewState.popBackStack()
            viewState.clearPassword()
            clearPassword()
        }
    }

    /**
     * Passes all four constructor values on, so the reset-password screen can rebuild the same
     * sign-in context.
     */
    fun showAuthenticationDetails() {
        presenterScope.launch {
            viewState.navigateToResetPassword(authType, authenticationModel, isTeamSso, rememberMe)
        }
    }

    /**
     * Both entry points share one mapping, so an error reported either way gives the same screen
     * state.
     */
    fun onLoginError(errorModel: LoginErrorContainer) {
        handleLoginError(errorModel)
    }

    fun onLoginErrorReported(errorModel: LoginErrorContainer) {
        handleLoginError(errorModel)
    }

    fun onContinueClicked() {
        presenterScope.launch {
            // When encryption is required, the confirmation step opens instead of finishing sign-in, and
            // the password is kept.
            if (termiusStorage.isEncryptionRequired()) {
                viewState.navigateToConfirmation()
            } else {
                onSignInSuccess()
            }
        }
    }

    /**
     * Order matters here. The onboarding flag and the remember-me choice are saved first, then the
     * loading indicator and keyboard are hidden and the password is wiped, and only then does the
     * screen finish. Finishing is the last step, so nothing touches the view after it.
     */
    override fun onSignInSettled(rememberMe: Boolean) {
        presenterScope.launch {
            markOnboardingShown()

            termiusStorage.setRememberMe(rememberMe)
            viewState.hideLoading()
            viewState.hideKeyboard()

            viewState.clearPassword()
            clearPassword()

            viewState.finishWithResult()
        }
    }

    /**
     * Clears any earlier error, rebuilds the bytes from the new text and enables the control only
     * when validation passes. It passes false, so typing never shows a new validation message.
     */
    fun onPasswordTextChanged(editable: Editable?) {
        presenterScope.launch {
            viewState.showPasswordError(null)
            passwordBytes = toPasswordBytes(editable)
            viewState.setPasswordEnabled(validatePassword(false))
        }
    }

    /**
     * Validation runs with showError true, so an invalid password shows its message and stops here
     * before any prompt. Sign-in starts only when the prompt reports success.
     */
    fun showBiometricPrompt() {
        presenterScope.launch {
            if (!validatePassword(true)) return@launch

            BiometricPromptHelper.showPrompt { success ->
                if (success) {
                    proceedSignIn()
                } else {
                    viewState.showInternetAvailable()
                }
            }
        }
    }

    // ---- Login flow callbacks ----

    override fun onAuthyTokenError(error: AuthyTokenErrorModel) {
        presenterScope.launch {
            viewState.hideLoading()
            if (authenticationModel is EmailAuthentication) {
                viewState.navigateToTwoFactor(authenticationModel, Base64Utils.toHex(passwordBytes))
            } else {
                viewState.showUnexpectedError()
            }
        }
    }

    /**
     * Disables the password control after the message, so the user must edit the text (which
     * re-validates) before trying again.
     */
    override fun onGenericError(message: String) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showPasswordError(AuthCallbackModel.TextMessage(message))
            viewState.setPasswordEnabled(false)
        }
    }

    override fun onTeamSsoRequired() {
    }

    override fun onClientDataRejected() {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showUnexpectedError()
        }
    }

    override fun onNetworkError() {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showInternetAvailable()
        }
    }

    override fun onMinimalVersionError(error: MinimalVersionErrorModel) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showPasswordError(AuthCallbackModel.TextMessage(error.toString()))
            viewState.setPasswordEnabled(false)
        }
    }

    override fun onLoginFailed() {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showUnexpectedError()
        }
    }

    /**
     * Sends the user to email verification with the hex-encoded password and also logs the details
     * as a sign-in error.
     */
    override fun onLoginDetailsReceived(details: String) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.navigateToEmailVerification(authenticationModel, Base64Utils.toHex(passwordBytes))
            analytics.logSignInError(details)
        }
    }

    /**
     * Always shows the fixed throttled resource message; remainingSeconds is not used.
     */
    override fun onAuthBlocked(remainingSeconds: Int?) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showThrottledMessage(AuthCallbackModel.ResourceMessage(R.string.new_crypto_migration_security_token_throttled_later))
        }
    }

    /**
     * Chooses the view by message text. For example, "Too many failed login attempts, try later"
     * contains the phrase and shows the throttled message, while "Wrong password" becomes a
     * password error. Both are logged.
     */
    override fun onLoginErrorMessage(details: String) {
        presenterScope.launch {
            viewState.hideLoading()
            if (details.contains("Too many failed login attempts")) {
                viewState.showThrottledMessage(AuthCallbackModel.TextMessage(details))
            } else {
                viewState.showPasswordError(AuthCallbackModel.TextMessage(details))
            }
            analytics.logSignInError(details)
        }
    }

    override fun onUserScheduledToDelete(message: String) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showPasswordError(AuthCallbackModel.TextMessage(message))
            viewState.setPasswordEnabled(false)
        }
    }

    /**
     * The analytics event uses a fixed label and not the server message.
     */
    override fun onInvalidCredentials(message: String) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showPasswordError(AuthCallbackModel.TextMessage(message))
            viewState.setPasswordEnabled(false)
            analytics.logSignInError("Invalid username/password")
        }
    }

    override fun onSessionInitFailed() {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showUnexpectedError()
        }
    }

    override fun onAppOutdated(message: String) {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showPasswordError(AuthCallbackModel.TextMessage(message))
            viewState.setPasswordEnabled(false)
        }
    }

    override fun onUnexpectedError() {
        presenterScope.launch {
            viewState.hideLoading()
            viewState.showUnexpectedError()
        }
    }

    /**
     * Wipes both the view's field and the byte array when the presenter is destroyed, covering
     * exits that never reach onSignInSettled or onSignInSuccess.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewState.clearPassword()
        clearPassword()
    }

    /**
     * Runs only once per presenter. The progress indicator appears only for email sign-in, and the
     * logout control only for the two SSO models.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showKeyboard()
        viewState.setProgressVisible(authenticationModel is EmailAuthentication)
        viewState.setLogoutVisible(authenticationModel !is EmailAuthentication)
        viewState.setUsername(resolveEmail(authenticationModel))
        analytics.trackAuthType(analytics.resolveAuthType(authenticationModel))
    }

    /**
     * Maps each error type to its callback; those callbacks launch their own coroutines. Types
     * that carry a message fall back to onUnexpectedError when it is blank. For example,
     * SignInInvalidCredentials with "  " shows the unexpected error, while "Bad password" goes to
     * onInvalidCredentials.
     */
    private fun handleLoginError(container: LoginErrorContainer) {
        presenterScope.launch {
            when (val error = container.typedError) {
                is LoginErrorType.LoginFailed -> onLoginFailed()
                is LoginErrorType.NetworkError -> onNetworkError()
                is LoginErrorType.LoginMinimalVersionError -> onMinimalVersionError(error.error)
                is LoginErrorType.AuthIsBlocked -> onAuthBlocked(error.seconds)
                is LoginErrorType.TeamSSORequired -> onTeamSsoRequired()
                is LoginErrorType.ClientNotAgreeServerPublicData -> onClientDataRejected()
                is LoginErrorType.CannotInitializeClientSession -> onSessionInitFailed()
                is LoginErrorType.LoginError -> if (error.message.isNotBlank()) onLoginErrorMessage(error.message) else onUnexpectedError()
                is LoginErrorType.SignInInvalidCredentials -> if (error.message.isNotBlank()) onInvalidCredentials(error.message) else onUnexpectedError()
                is LoginErrorType.SignInUnexpectedError -> onUnexpectedError()
                is LoginErrorType.AppIsOutDated -> if (error.message.isNotBlank()) onAppOutdated(error.message) else onUnexpectedError()
                is LoginErrorType.UserScheduledToDelete -> if (error.message.isNotBlank()) onUserScheduledToDelete(error.message) else onUnexpectedError()
                is LoginErrorType.KeyGenerationFail -> if (error.message.isNotBlank()) onGenericError(error.message) else onUnexpectedError()
            }.exhaustive
        }
    }

    /**
     * A when expression with no else must be exhaustive, so these three subtypes are every
     * AuthenticationModel case; each has its own email field.
     */
    private fun resolveEmail(model: AuthenticationModel): String = when (model) {
        is EmailAuthentication -> model.email
        is EnterpriseSingleSignOnAuthentication -> model.email
        is FirebaseSingleSignOnAuthentication -> model.email
    }

    /**
     * The returned value equals validationResult.isValid. When showError is true, the message is
     * shown whatever the outcome, so a valid result can replace an earlier error.
     */
    private fun validatePassword(showError: Boolean): Boolean {
        val validationResult = passwordInteractor.validate(passwordBytes)
        if (showError) viewState.showPasswordError(validationResult.message)
        return listOf(validationResult).none { !it.isValid }
    }

    // Round-trips the input through char and byte buffers, wiping each intermediate copy.
    private fun toPasswordBytes(editable: Editable?): ByteArray = editable
        ?.takeIf { it.isNotBlank() }
        ?.let {
            val chars = CharArray(it.length)
            it.getChars(0, it.length, chars, 0)
            val bytes = Base64Utils.encode(chars)
            chars.fill('\u0000')
            val decodedChars = Base64Utils.decode(bytes)
            bytes.fill(0)
            val result = Base64Utils.encode(decodedChars)
            decodedChars.fill('\u0000')
            result
        } ?: byteArrayOf()

    /**
     * Fills the current array in place rather than replacing it.
     */
    private fun clearPassword() = passwordBytes.fill(0)

    /**
     * Sets the onboarding flag in the insensitive store so the welcome flow treats onboarding as
     * already shown.
     */
    private fun markOnboardingShown() {
        TermiusStorage.getInstance().insensitiveKeyValueRepository
            .edit()
            .putBoolean(WelcomeFlowViewModel.keyPrefOnboarding, true)
            .apply()
    }

    /**
     * The loading indicator is shown at once, before the coroutine starts. Each listener callback
     * hides it again. The current passwordBytes array is passed as it is at launch time.
     */
    private fun proceedSignIn() {
        viewState.showLoading()
        presenterScope.launch {
            authInteractor.signIn(authenticationModel, passwordBytes)
        }
    }

    companion object
}

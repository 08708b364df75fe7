package login

import ai.ClientAuthenticator
import app.assist.KeyValueStorageRepository
import app.sync2.AnalyticsInitializer
import app.sync2.CryptoEncryptor
import app.sync2.SrpClient
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.repositories.auth.AuthRepository
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.AuthyTokenErrorModel
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import device.DeviceInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import srp.SrpLoginInteractor
import vk.LoginDependencies

/**
 * Signs the password steps in over SRP (the locator's SrpLoginInteractor) and reports the outcome
 * to the [Callback], one callback per outcome: a second factor the account asks for comes as
 * onAuthyTokenError, a sign-in that waits for its approval by email as onAuthenticationResult. Every
 * authentication model (e-mail, enterprise or Firebase single sign-on) signs in with its e-mail and the password.
 */
class LoginInteractor(
    private val accountSecurityHelper: ClientAuthenticator,
    private val authRepository: AuthRepository,
    private val srpClient: SrpClient,
    private val cryptoEncryptor: CryptoEncryptor,
    private val deviceHelper: DeviceInfoRepository,
    private val keyStorageRepository: KeyValueStorageRepository,
    private val analyticsInitializer: AnalyticsInitializer,
    private val syncServiceHelper: SyncServiceHelper,
    private val options: TermiusStorage,
    private val syncOptions: LoginDependencies,
    private val avoAnalytics: AvoAnalytics,
    private val coroutineScope: CoroutineScope,
    private val callback: Callback,
) {
    interface Callback {
        fun onAuthSuccess(syncEnabled: Boolean)
        fun onAuthyTokenError(errorModel: AuthyTokenErrorModel)
        fun onKeyGenerationError(message: String)
        fun onTeamSsoRequired()
        fun onClientNotAgreeServerPublicData()
        fun onNetworkError()
        fun onMinimalVersionError(errorModel: MinimalVersionErrorModel)
        fun onLoginFailed()
        fun onAuthenticationResult(message: String)
        fun onAuthBlocked(seconds: Int?)
        fun onLoginErrorDetails(message: String)
        fun onUserScheduledToDelete(message: String)
        fun onSignInInvalidCredentials(message: String)
        fun onCannotInitializeClientSession()
        fun onAppOutdated(message: String)
        fun onUnexpectedError()
    }

    /** Signs in; a signed-in account syncs, so success reports sync enabled. */
    suspend fun login(authenticationModel: AuthenticationModel, password: ByteArray) {
        when (val result = ServiceLocator.INSTANCE.getSrpLoginInteractor().login(authenticationModel.email, password)) {
            is SrpLoginInteractor.Result.Success -> {
                // It runs the app's startup on the UI dispatcher and waits for it, so it is called
                // off the UI thread that the presenter's scope runs on.
                withContext(Dispatchers.IO) { analyticsInitializer.reportInstalledVersion() }
                callback.onAuthSuccess(true)
            }
            is SrpLoginInteractor.Result.Failure -> report(result.error)
            SrpLoginInteractor.Result.TwoFactorRequired ->
                callback.onAuthyTokenError(AuthyTokenErrorModel(listOf("Enter the two-factor code.")))
            SrpLoginInteractor.Result.EmailApprovalRequired ->
                callback.onAuthenticationResult("Approve this sign-in from the email we sent.")
            is SrpLoginInteractor.Result.VerificationFailed -> callback.onLoginErrorDetails(result.message)
        }
    }

    private fun report(error: LoginErrorType) {
        when (error) {
            is LoginErrorType.LoginFailed -> callback.onLoginFailed()
            is LoginErrorType.NetworkError -> callback.onNetworkError()
            is LoginErrorType.LoginMinimalVersionError -> callback.onMinimalVersionError(error.error)
            is LoginErrorType.AuthIsBlocked -> callback.onAuthBlocked(error.seconds)
            is LoginErrorType.TeamSSORequired -> callback.onTeamSsoRequired()
            is LoginErrorType.ClientNotAgreeServerPublicData -> callback.onClientNotAgreeServerPublicData()
            is LoginErrorType.CannotInitializeClientSession -> callback.onCannotInitializeClientSession()
            is LoginErrorType.LoginError -> callback.onLoginErrorDetails(error.message)
            is LoginErrorType.SignInInvalidCredentials -> callback.onSignInInvalidCredentials(error.message)
            is LoginErrorType.SignInUnexpectedError -> callback.onUnexpectedError()
            is LoginErrorType.AppIsOutDated -> callback.onAppOutdated(error.message)
            is LoginErrorType.UserScheduledToDelete -> callback.onUserScheduledToDelete(error.message)
            is LoginErrorType.KeyGenerationFail -> callback.onKeyGenerationError(error.message)
        }
    }
}

package gk

import ai.ClientAuthenticator
import app.assist.KeyValueStorageRepository
import app.sync2.AnalyticsInitializer
import app.sync2.CryptoEncryptor
import app.sync2.SrpClient
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.repositories.auth.AuthRepository
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.AuthyTokenErrorModel
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import device.DeviceInfoRepository
import kotlinx.coroutines.CoroutineScope
import locator.ServiceLocator
import srp.SrpLoginInteractor
import vk.LoginDependencies

/**
 * Signs in with the password step's email and password over SRP (the locator's SrpLoginInteractor)
 * and reports the outcome to the [Listener], one callback per outcome. Single sign-on accounts sign
 * in at their identity provider, which this build has not: they are told TeamSSORequired.
 */
class PrepareConnectionsOptionsUseCase(
    private val clientAuthenticator: ClientAuthenticator,
    private val authRepository: AuthRepository,
    private val srpClient: SrpClient,
    private val encryptor: CryptoEncryptor,
    private val deviceHelper: DeviceInfoRepository,
    private val keyStorageRepository: KeyValueStorageRepository,
    private val analyticsInitializer: AnalyticsInitializer,
    private val syncServiceHelper: SyncServiceHelper,
    private val prefsOnNewCrypto: TermiusStorage,
    private val loginDependencies: LoginDependencies,
    private val analytics: AvoAnalytics,
    private val parentScope: CoroutineScope,
    private val listener: Listener,
) {
    interface Listener {
        fun onSignInSettled(rememberMe: Boolean)
        fun onAuthyTokenError(error: AuthyTokenErrorModel)
        fun onGenericError(message: String)
        fun onTeamSsoRequired()
        fun onClientDataRejected()
        fun onNetworkError()
        fun onMinimalVersionError(error: MinimalVersionErrorModel)
        fun onLoginFailed()
        fun onLoginDetailsReceived(details: String)
        fun onAuthBlocked(remainingSeconds: Int?)
        fun onLoginErrorMessage(details: String)
        fun onUserScheduledToDelete(message: String)
        fun onInvalidCredentials(message: String)
        fun onSessionInitFailed()
        fun onAppOutdated(message: String)
        fun onUnexpectedError()
    }

    /** Signs in; a signed-in account is kept (remember me) once the API key is stored. */
    suspend fun signIn(authenticationModel: AuthenticationModel, password: ByteArray) {
        if (authenticationModel !is EmailAuthentication) {
            listener.onTeamSsoRequired()
            return
        }
        when (val result = ServiceLocator.INSTANCE.getSrpLoginInteractor().login(authenticationModel.email, password)) {
            is SrpLoginInteractor.Result.Success -> {
                analyticsInitializer.reportInstalledVersion()
                listener.onSignInSettled(true)
            }
            is SrpLoginInteractor.Result.Failure -> report(result.error)
        }
    }

    private fun report(error: LoginErrorType) {
        when (error) {
            is LoginErrorType.LoginFailed -> listener.onLoginFailed()
            is LoginErrorType.NetworkError -> listener.onNetworkError()
            is LoginErrorType.LoginMinimalVersionError -> listener.onMinimalVersionError(error.error)
            is LoginErrorType.AuthIsBlocked -> listener.onAuthBlocked(error.seconds)
            is LoginErrorType.TeamSSORequired -> listener.onTeamSsoRequired()
            is LoginErrorType.ClientNotAgreeServerPublicData -> listener.onClientDataRejected()
            is LoginErrorType.CannotInitializeClientSession -> listener.onSessionInitFailed()
            is LoginErrorType.LoginError -> listener.onLoginErrorMessage(error.message)
            is LoginErrorType.SignInInvalidCredentials -> listener.onInvalidCredentials(error.message)
            is LoginErrorType.SignInUnexpectedError -> listener.onUnexpectedError()
            is LoginErrorType.AppIsOutDated -> listener.onAppOutdated(error.message)
            is LoginErrorType.UserScheduledToDelete -> listener.onUserScheduledToDelete(error.message)
            is LoginErrorType.KeyGenerationFail -> listener.onGenericError(error.message)
        }
    }
}

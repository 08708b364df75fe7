/*
 * Runs the SRP login of LoginInteractor with the dependencies given at construction and forwards
 * each LoginInteractor callback to the matching Listener method. Every signIn call builds a new
 * LoginInteractor with the same parentScope and an adapter object that renames the callbacks, so
 * callers see only the Listener. Success always reports rememberMe as true, whatever sync flag the
 * interactor passes.
 */
package gk

import ai.ClientAuthenticator
import app.assist.KeyValueStorageRepository
import app.sync2.AnalyticsInitializer
import app.sync2.CryptoEncryptor
import app.sync2.SrpClient
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.repositories.auth.AuthRepository
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.AuthyTokenErrorModel
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import device.DeviceInfoRepository
import kotlinx.coroutines.CoroutineScope
import login.LoginInteractor
import vk.LoginDependencies

/**
 * The legacy password step's sign-in: the same SRP sign-in as [LoginInteractor], reported to the
 * [Listener], one callback per outcome.
 */
class LegacyPasswordSignIn(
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
    /**
     * Receives the outcomes of signIn; which method runs follows LoginInteractor's callbacks.
     */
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

    /**
     * Signs in through [LoginInteractor], the one SRP sign-in, and hands each of its outcomes on to
     * the [Listener] under this shape's names; a signed-in account is kept (remember me).
     */
    suspend fun signIn(authenticationModel: AuthenticationModel, password: ByteArray) {
        // A new interactor is built for each call; this class keeps none between attempts.
        LoginInteractor(
            clientAuthenticator, authRepository, srpClient, encryptor, deviceHelper, keyStorageRepository,
            analyticsInitializer, syncServiceHelper, prefsOnNewCrypto, loginDependencies, analytics, parentScope,
            object : LoginInteractor.Callback {
                // The syncEnabled flag is dropped; the listener always gets rememberMe = true.
                override fun onAuthSuccess(syncEnabled: Boolean) = listener.onSignInSettled(true)
                override fun onAuthyTokenError(errorModel: AuthyTokenErrorModel) = listener.onAuthyTokenError(errorModel)
                // A key generation failure reaches the listener as a generic error carrying the
                // interactor's message.
                override fun onKeyGenerationError(message: String) = listener.onGenericError(message)
                override fun onTeamSsoRequired() = listener.onTeamSsoRequired()
                // The client disagreeing with the server's public data is reported as rejected
                // client data.
                override fun onClientNotAgreeServerPublicData() = listener.onClientDataRejected()
                override fun onNetworkError() = listener.onNetworkError()
                override fun onMinimalVersionError(errorModel: MinimalVersionErrorModel) = listener.onMinimalVersionError(errorModel)
                override fun onLoginFailed() = listener.onLoginFailed()
                // The interactor's authentication result message arrives at the listener as login
                // details.
                override fun onAuthenticationResult(message: String) = listener.onLoginDetailsReceived(message)
                // The number of seconds may be null and is passed on unchanged.
                override fun onAuthBlocked(seconds: Int?) = listener.onAuthBlocked(seconds)
                override fun onLoginErrorDetails(message: String) = listener.onLoginErrorMessage(message)
                override fun onUserScheduledToDelete(message: String) = listener.onUserScheduledToDelete(message)
                override fun onSignInInvalidCredentials(message: String) = listener.onInvalidCredentials(message)
                // A client session that cannot be initialised is reported as onSessionInitFailed.
                override fun onCannotInitializeClientSession() = listener.onSessionInitFailed()
                override fun onAppOutdated(message: String) = listener.onAppOutdated(message)
                override fun onUnexpectedError() = listener.onUnexpectedError()
            },
        ).login(authenticationModel, password)
    }
}

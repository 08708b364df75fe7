/*
 * Runs one sign-up attempt for the last step. createAccount proceeds only while the status is Idle
 * and fails at once for anything that is not email authentication. Otherwise it sets InProgress,
 * calls interactor.signUp in viewModelScope, resets the status to Idle and sends a single Outcome.
 * The status is a StateFlow the screen observes, and outcomes go through a buffered channel read
 * as a flow. The password bytes are zeroed when the view model is cleared.
 */
package signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpProgressStatus
import java.util.Arrays
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator
import srp.SrpLoginInteractor
import com.server.auditor.ssh.client.ui.auth.signin.domain.toMessage

/**
 * The last sign-up step: creates the account of [authenticationModel] with [password] and the
 * code the server mailed (signed in at once) and with it the personal vault. The result comes as one event: done, or the error the
 * password step shows.
 */
class SignUpPersonalVaultViewModel(
    private val authenticationModel: AuthenticationModel,
    private val password: ByteArray,
    private val interactor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
) : ViewModel() {

    /**
     * Gives each view model its own copyOf of the password, so when onCleared zeroes that copy the
     * caller's array stays untouched.
     */
    class Factory(
        private val authenticationModel: AuthenticationModel,
        private val password: ByteArray,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SignUpPersonalVaultViewModel(authenticationModel, password.copyOf()) as T
    }

    /**
     * Each outcome is read once by the screen: Done moves the flow forward, and the two failure
     * kinds lead to different earlier steps.
     */
    sealed interface Outcome {
        data object Done : Outcome
        data class Failed(val message: String) : Outcome

        /** The server refused the mailed code: the check-email step asks for it again. */
        data class VerificationFailed(val message: String) : Outcome
    }

    private val _status = MutableStateFlow<SignUpProgressStatus>(SignUpProgressStatus.Idle)
    val status: StateFlow<SignUpProgressStatus> = _status.asStateFlow()

    /**
     * The buffered channel holds outcomes sent while nobody collects, and receiveAsFlow delivers
     * each one to only one collector, so an outcome is not replayed after recreation.
     */
    private val outcomeChannel = Channel<Outcome>(Channel.BUFFERED)
    val outcome: Flow<Outcome> = outcomeChannel.receiveAsFlow()

    fun createAccount() {
        // A call while a sign-up is InProgress returns at once, so repeated taps on next or submit
        // do not start a second request.
        if (_status.value != SignUpProgressStatus.Idle) return
        if (authenticationModel !is EmailAuthentication) {
            // The status stays Idle here, so the user can tap again; trySend does not suspend, and
            // its result is not checked.
            outcomeChannel.trySend(Outcome.Failed("Single sign-on sign-up is not available. Sign up with your email."))
            return
        }
        _status.value = SignUpProgressStatus.InProgress
        viewModelScope.launch {
            // A null verification code is sent as an empty string.
            val result = interactor.signUp(authenticationModel.email, password, authenticationModel.verificationCode.orEmpty())
            // The status goes back to Idle before the outcome is sent, so the screen's back
            // handler works again by the time the outcome arrives.
            _status.value = SignUpProgressStatus.Idle
            outcomeChannel.send(
                when (result) {
                    is SrpLoginInteractor.Result.Success -> Outcome.Done
                    is SrpLoginInteractor.Result.Failure -> Outcome.Failed(result.error.toMessage())
                    is SrpLoginInteractor.Result.VerificationFailed -> Outcome.VerificationFailed(result.message)
                    // The interactor can also ask for two-factor or email approval; neither
                    // applies at sign-up, so both become the generic Failed message.
                    SrpLoginInteractor.Result.TwoFactorRequired,
                    SrpLoginInteractor.Result.EmailApprovalRequired -> Outcome.Failed("Something went wrong. Please try again later.")
                }
            )
        }
    }

    override fun onCleared() {
        // Zeroes this view model's password copy in place, so the bytes do not stay in memory
        // after the screen is gone.
        Arrays.fill(password, 0)
    }
}

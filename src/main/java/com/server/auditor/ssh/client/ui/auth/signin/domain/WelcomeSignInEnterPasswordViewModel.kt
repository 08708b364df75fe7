/*
 * The typed password lives as a byte array in _password. updatePassword zeroes the old array and
 * stores the new one, which is not copied. onContinueClicked hands the login a copy and zeroes it
 * afterwards, and onCleared zeroes what is left. Results go out three ways: success through
 * onSuccessLogin, two-factor or email approval through navigateRequest, and failures as text in
 * apiError. toMessage turns a LoginErrorType into the text that both this step and the two-factor
 * step in this package show.
 */
package com.server.auditor.ssh.client.ui.auth.signin.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.signin.model.NavigateRequest
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.ui.auth.signin.data.FinishWelcomeSignInAction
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

/**
 * The sign-in password step: signs the account of [authenticationModel] in with the typed
 * password (SRP, so the password stays on the device). Success finishes the sign-in; an account
 * that asks for its two-factor code or an approval by email leads to that step; a failure is
 * shown under the field, as is an error a later step hands back ([onApiError]).
 */
class WelcomeSignInEnterPasswordViewModel(
    private val authenticationModel: AuthenticationModel,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance(),
) : ViewModel() {

    /**
     * Builds the view model with the default login interactor and storage.
     */
    class Factory(private val authenticationModel: AuthenticationModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WelcomeSignInEnterPasswordViewModel(authenticationModel) as T
    }

    /**
     * Starts empty, so Continue does nothing until updatePassword supplies bytes.
     */
    private val _password = MutableStateFlow(ByteArray(0))
    val password: StateFlow<ByteArray> = _password.asStateFlow()

    private val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    /** The message under the field; empty when there is none. */
    private val _apiError = MutableStateFlow("")
    val apiError: StateFlow<String> = _apiError.asStateFlow()

    private val successChannel = Channel<FinishWelcomeSignInAction>(Channel.BUFFERED)
    val onSuccessLogin: Flow<FinishWelcomeSignInAction> = successChannel.receiveAsFlow()

    private val navigateChannel = Channel<NavigateRequest>(Channel.BUFFERED)
    val navigateRequest: Flow<NavigateRequest> = navigateChannel.receiveAsFlow()

    fun updatePassword(bytes: ByteArray) {
        // The previous array is zeroed before it is replaced. The caller must not keep using an
        // array it handed over earlier, because this view model zeroes it on the next update or
        // when cleared.
        Arrays.fill(_password.value, 0)
        _password.value = bytes
        // Typing a new password clears the previous message.
        _apiError.value = ""
    }

    /**
     * An error handed back by a later step also ends the progress here.
     */
    fun onApiError(error: LoginErrorContainer) {
        _isProgress.value = false
        _apiError.value = error.typedError.toMessage()
    }

    fun onContinueClicked() {
        // An empty password, or a login already running, makes the tap do nothing.
        if (_isProgress.value || _password.value.isEmpty()) return
        _isProgress.value = true
        _apiError.value = ""
        // The login reads a copy. An updatePassword during the login zeroes the stored array, and
        // without the copy it would wipe the bytes the login is still using.
        val password = _password.value.copyOf()
        viewModelScope.launch {
            val result = loginInteractor.login(authenticationModel.email, password)
            // The copy is zeroed right after the login, whatever the result.
            Arrays.fill(password, 0)
            when (result) {
                is SrpLoginInteractor.Result.Success ->
                    successChannel.send(FinishWelcomeSignInAction(termiusStorage.hasPremiumFeatures()))
                is SrpLoginInteractor.Result.Failure -> _apiError.value = result.error.toMessage()
                // Two-factor leads to FirstScreen and email approval to SecondScreen. Each carries
                // the account's premium flag.
                SrpLoginInteractor.Result.TwoFactorRequired ->
                    navigateChannel.send(NavigateRequest.FirstScreen(termiusStorage.hasPremiumFeatures()))
                SrpLoginInteractor.Result.EmailApprovalRequired ->
                    navigateChannel.send(NavigateRequest.SecondScreen(termiusStorage.hasPremiumFeatures()))
                is SrpLoginInteractor.Result.VerificationFailed -> _apiError.value = result.message
            }
            // Reached after every result, so Continue works again after a failure or a navigation.
            _isProgress.value = false
        }
    }

    /**
     * Zeroes the array last set by updatePassword.
     */
    override fun onCleared() {
        Arrays.fill(_password.value, 0)
    }
}

/** The text a sign-in screen shows for a login error. */
internal fun LoginErrorType.toMessage(): String = when (this) {
    is LoginErrorType.SignInInvalidCredentials -> message
    is LoginErrorType.LoginError -> message
    is LoginErrorType.AppIsOutDated -> message
    is LoginErrorType.UserScheduledToDelete -> message
    is LoginErrorType.KeyGenerationFail -> message
    is LoginErrorType.AuthIsBlocked ->
        if (seconds != null) "Too many attempts. Try again in $seconds seconds." else "Too many attempts. Try again later."
    is LoginErrorType.LoginMinimalVersionError -> "Application is outdated. Please update the app."
    // Errors that carry their own text pass it through unchanged. A block with seconds, such as
    // 30, reads "Try again in 30 seconds.".
    LoginErrorType.NetworkError -> "No connection. Check your network and try again."
    LoginErrorType.TeamSSORequired -> "Your team signs in with single sign-on."
    // These four errors all show the same generic message.
    LoginErrorType.LoginFailed,
    LoginErrorType.ClientNotAgreeServerPublicData,
    LoginErrorType.CannotInitializeClientSession,
    LoginErrorType.SignInUnexpectedError -> "Something went wrong. Please try again later."
}

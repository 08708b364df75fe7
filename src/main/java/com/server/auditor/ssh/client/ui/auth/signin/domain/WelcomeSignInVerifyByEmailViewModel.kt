package com.server.auditor.ssh.client.ui.auth.signin.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorType
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.ui.auth.signin.data.FinishWelcomeSignInAction
import java.util.Arrays
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator
import srp.SrpLoginInteractor
import ww.f_2

/**
 * The sign-in step that waits for the user to confirm the sign-in from the email the server sent.
 * Continue signs [authenticationModel]'s account in again with the password of the step before;
 * success finishes the sign-in, a failure goes back to the step before ([onError]).
 */
class WelcomeSignInVerifyByEmailViewModel(
    private val authenticationModel: AuthenticationModel,
    password: ByteArray,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance(),
) : ViewModel() {

    class Factory(
        private val authenticationModel: AuthenticationModel,
        private val password: ByteArray,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WelcomeSignInVerifyByEmailViewModel(authenticationModel, password) as T
    }

    private val password: ByteArray = password.copyOf()

    private val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    /** True until the sign-in has gone through. */
    private val _isWaitingForVerification = MutableStateFlow(true)
    val isWaitingForVerification: StateFlow<Boolean> = _isWaitingForVerification.asStateFlow()

    private val successChannel = Channel<FinishWelcomeSignInAction>(Channel.BUFFERED)
    val onSuccessLogin: f_2<FinishWelcomeSignInAction> = f_2.of(successChannel.receiveAsFlow())

    private val errorChannel = Channel<LoginErrorContainer>(Channel.BUFFERED)
    val onError: f_2<LoginErrorContainer> = f_2.of(errorChannel.receiveAsFlow())

    fun onContinueClicked() {
        if (_isProgress.value) return
        _isProgress.value = true
        viewModelScope.launch {
            val result = loginInteractor.login(authenticationModel.email, password)
            when (result) {
                is SrpLoginInteractor.Result.Success -> {
                    _isWaitingForVerification.value = false
                    successChannel.send(FinishWelcomeSignInAction(termiusStorage.hasPremiumFeatures()))
                }
                is SrpLoginInteractor.Result.Failure -> errorChannel.send(LoginErrorContainer(result.error))
                // Not approved yet: the step keeps waiting.
                SrpLoginInteractor.Result.EmailApprovalRequired -> Unit
                SrpLoginInteractor.Result.TwoFactorRequired,
                is SrpLoginInteractor.Result.VerificationFailed ->
                    errorChannel.send(LoginErrorContainer(LoginErrorType.SignInUnexpectedError))
            }
            _isProgress.value = false
        }
    }

    override fun onCleared() {
        Arrays.fill(password, 0)
    }
}

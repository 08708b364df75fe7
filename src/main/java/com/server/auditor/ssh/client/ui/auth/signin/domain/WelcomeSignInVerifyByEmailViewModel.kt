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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import srp.SrpLoginInteractor
import ww.f_2

/**
 * The sign-in step that waits for the user to confirm the sign-in from the email the server sent.
 * Continue signs [authenticationModel]'s account in again with the password of the step before,
 * and keeps trying while the server still waits for the approval; success finishes the sign-in, a
 * failure goes back to the step before ([onError]).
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

    /** True while the sign-in waits for the approval: it is tried again every few seconds. */
    private val _isWaitingForVerification = MutableStateFlow(false)
    val isWaitingForVerification: StateFlow<Boolean> = _isWaitingForVerification.asStateFlow()

    private val successChannel = Channel<FinishWelcomeSignInAction>(Channel.BUFFERED)
    val onSuccessLogin: f_2<FinishWelcomeSignInAction> = f_2.of(successChannel.receiveAsFlow())

    private val errorChannel = Channel<LoginErrorContainer>(Channel.BUFFERED)
    val onError: f_2<LoginErrorContainer> = f_2.of(errorChannel.receiveAsFlow())

    fun onContinueClicked() {
        if (_isProgress.value || _isWaitingForVerification.value) return
        _isProgress.value = true
        viewModelScope.launch {
            var result = loginInteractor.login(authenticationModel.email, password)
            _isProgress.value = false
            while (result == SrpLoginInteractor.Result.EmailApprovalRequired) {
                // Not approved yet: wait and try again.
                _isWaitingForVerification.value = true
                withContext(Dispatchers.IO) { delay(RETRY_DELAY_MS) }
                result = loginInteractor.login(authenticationModel.email, password)
            }
            _isWaitingForVerification.value = false
            when (result) {
                is SrpLoginInteractor.Result.Success ->
                    successChannel.send(FinishWelcomeSignInAction(termiusStorage.hasPremiumFeatures()))
                is SrpLoginInteractor.Result.Failure -> errorChannel.send(LoginErrorContainer(result.error))
                else -> errorChannel.send(LoginErrorContainer(LoginErrorType.SignInUnexpectedError))
            }
        }
    }

    override fun onCleared() {
        Arrays.fill(password, 0)
    }

    private companion object {
        const val RETRY_DELAY_MS = 3_000L
    }
}

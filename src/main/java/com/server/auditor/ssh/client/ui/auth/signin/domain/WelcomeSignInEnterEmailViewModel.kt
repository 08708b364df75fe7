package com.server.auditor.ssh.client.ui.auth.signin.domain

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import com.server.auditor.ssh.client.ui.auth.signin.data.EnterEmailNavigationRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator

/**
 * The sign-in email step: checks with the server whether an account uses the typed email and
 * leads to the password step (it does) or to "account not found" (it doesn't). A server that
 * asks for a reCAPTCHA gets the check repeated with the token; an enterprise identity provider's
 * token leads to the password step with that token.
 */
class WelcomeSignInEnterEmailViewModel(
    private val emailCheckRepository: EmailCheckRepository = EmailCheckRepository(
        ServiceLocator.INSTANCE.getSyncApiFactory(),
        ServiceLocator.INSTANCE.getIoExecutor()
    )
) : ViewModel() {

    private val _email = MutableStateFlow(TextFieldValue(""))
    val email: StateFlow<TextFieldValue> = _email.asStateFlow()

    private val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    /** The message under the field; empty when there is none. */
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    private val _showRecaptchaRequest = MutableStateFlow(false)
    val showRecaptchaRequest: StateFlow<Boolean> = _showRecaptchaRequest.asStateFlow()

    private val navigateChannel = Channel<EnterEmailNavigationRequest>(Channel.BUFFERED)
    val navigateRequest: Flow<EnterEmailNavigationRequest> = navigateChannel.receiveAsFlow()

    private val ssoWebViewChannel = Channel<String>(Channel.BUFFERED)
    /** The identity provider's sign-in address to open in the web view. */
    val showEnterpriseSingleSignOnWebView: Flow<String> = ssoWebViewChannel.receiveAsFlow()

    fun updateEmail(value: TextFieldValue) {
        if (value.text != _email.value.text) _error.value = ""
        _email.value = value
    }

    fun onContinueClicked() {
        if (_isProgress.value) return
        checkEmail(recaptchaToken = "")
    }

    fun onRecaptchaTokenChange(token: String) {
        _showRecaptchaRequest.value = false
        checkEmail(recaptchaToken = token)
    }

    fun dismissRecaptchaByError() {
        _showRecaptchaRequest.value = false
        _isProgress.value = false
        _error.value = "The verification failed. Please try again."
    }

    fun onEnterpriseSsoDataReceived(token: String) {
        _isProgress.value = false
        navigateChannel.trySend(
            EnterEmailNavigationRequest.NavigateToEnterPasswordAction(currentEmail(), token)
        )
    }

    fun onEnterpriseSsoFailed(errorCode: Int?) {
        _isProgress.value = false
        _error.value = if (errorCode != null && errorCode >= 0) {
            "The single sign-on page could not be opened securely (error $errorCode)."
        } else {
            "Single sign-on was not completed."
        }
    }

    private fun currentEmail(): String = _email.value.text.trim()

    private fun checkEmail(recaptchaToken: String) {
        val email = currentEmail()
        if (email.isEmpty()) return
        _isProgress.value = true
        _error.value = ""
        viewModelScope.launch {
            when (val result = emailCheckRepository.checkEmailAvailability(email, recaptchaToken)) {
                is EmailCheckResult.Success -> {
                    // An email that is still available belongs to no account.
                    navigateChannel.send(
                        if (result.isAvailable) {
                            EnterEmailNavigationRequest.NavigateToAccountNotFoundAction(email)
                        } else {
                            EnterEmailNavigationRequest.NavigateToEnterPasswordAction(email, null)
                        }
                    )
                    _isProgress.value = false
                }
                is EmailCheckResult.RecaptchaRequired -> {
                    // Progress stays on until the reCAPTCHA answers.
                    _showRecaptchaRequest.value = true
                }
                is EmailCheckResult.Failed -> fail(result.error)
                is EmailCheckResult.ThrottlingError -> fail(result.message)
                EmailCheckResult.NetworkException -> fail("No connection. Check your network and try again.")
                is EmailCheckResult.Error -> fail("Something went wrong. Please try again later.")
            }
        }
    }

    private fun fail(message: String) {
        _error.value = message
        _isProgress.value = false
    }
}

package com.server.auditor.ssh.client.ui.auth.signup.domain

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emailcheck.EmailCheckRepository
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpEnterEmailNavigationRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locator.ServiceLocator

/**
 * The sign-up email step: checks with the server that the typed email is free and leads to its
 * confirmation (free) or to "you already have an account" (taken). A server that asks for a
 * reCAPTCHA gets the check repeated with the token. An error another step hands back (e.g. a
 * rejected sign-up) is shown under the field.
 */
class WelcomeSignUpEnterEmailViewModel(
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

    private val navigateChannel = Channel<SignUpEnterEmailNavigationRequest>(Channel.BUFFERED)
    val navigateRequest: Flow<SignUpEnterEmailNavigationRequest> = navigateChannel.receiveAsFlow()

    fun updateEmail(value: TextFieldValue) {
        if (value.text != _email.value.text) _error.value = ""
        _email.value = value
    }

    fun updateReceivedApiError(error: String) {
        _isProgress.value = false
        _error.value = error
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

    private fun checkEmail(recaptchaToken: String) {
        val email = _email.value.text.trim()
        if (email.isEmpty()) return
        _isProgress.value = true
        _error.value = ""
        viewModelScope.launch {
            when (val result = emailCheckRepository.checkEmailAvailability(email, recaptchaToken)) {
                is EmailCheckResult.Success -> {
                    navigateChannel.send(
                        if (result.isAvailable) {
                            SignUpEnterEmailNavigationRequest.NavigateToCheckEmailRequest(email)
                        } else {
                            SignUpEnterEmailNavigationRequest.NavigateToAlreadyHaveAccountRequest(
                                email,
                                isESSO = false
                            )
                        }
                    )
                    _isProgress.value = false
                }
                is EmailCheckResult.RecaptchaRequired -> _showRecaptchaRequest.value = true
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

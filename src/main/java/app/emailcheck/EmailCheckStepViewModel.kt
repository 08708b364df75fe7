package app.emailcheck

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emailcheck.EmailCheckRepository.EmailCheckResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * What the sign-in and sign-up email steps share: the email field, progress and the message under
 * the field, and the server's check whether the typed email is still free (repeated with the token
 * when the server asks for a reCAPTCHA). Where a checked email leads is the step's own
 * ([navigationFor]); its requests come out of [navigateRequest].
 */
abstract class EmailCheckStepViewModel<N>(private val emailCheckRepository: EmailCheckRepository) : ViewModel() {

    private val _email = MutableStateFlow(TextFieldValue(""))
    val email: StateFlow<TextFieldValue> = _email.asStateFlow()

    protected val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    /** The message under the field; empty when there is none. */
    protected val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    private val _showRecaptchaRequest = MutableStateFlow(false)
    val showRecaptchaRequest: StateFlow<Boolean> = _showRecaptchaRequest.asStateFlow()

    protected val navigateChannel = Channel<N>(Channel.BUFFERED)
    val navigateRequest: Flow<N> = navigateChannel.receiveAsFlow()

    /** Where a checked email leads: isAvailable tells that no account uses it. */
    protected abstract fun navigationFor(email: String, isAvailable: Boolean): N

    /** The checked email belongs to an account that signs in through its enterprise identity provider at [url]. */
    protected abstract fun onSingleSignOn(email: String, url: String)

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

    protected fun currentEmail(): String = _email.value.text.trim()

    private fun checkEmail(recaptchaToken: String) {
        val email = currentEmail()
        if (email.isEmpty()) return
        _isProgress.value = true
        _error.value = ""
        viewModelScope.launch {
            when (val result = emailCheckRepository.checkEmailAvailability(email, recaptchaToken)) {
                is EmailCheckResult.Success -> {
                    navigateChannel.send(navigationFor(email, result.isAvailable))
                    _isProgress.value = false
                }
                is EmailCheckResult.RecaptchaRequired -> {
                    // Progress stays on until the reCAPTCHA answers.
                    _showRecaptchaRequest.value = true
                }
                is EmailCheckResult.SingleSignOn -> onSingleSignOn(email, result.url)
                is EmailCheckResult.Failed -> fail(result.error)
                is EmailCheckResult.ThrottlingError -> fail(result.message)
                EmailCheckResult.NetworkException -> fail("No connection. Check your network and try again.")
                is EmailCheckResult.Error -> fail("Something went wrong. Please try again later.")
            }
        }
    }

    /** Shows [message] under the field and ends the progress; a step may show its own message instead. */
    protected open suspend fun fail(message: String) {
        _error.value = message
        _isProgress.value = false
    }
}

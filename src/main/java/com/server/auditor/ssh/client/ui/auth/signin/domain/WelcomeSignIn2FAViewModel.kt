/*
 * The password arrives as a byte array that the Factory copies for each view model, and onCleared
 * zeroes that copy. The code field is fed in three ways: by typing through onCodeChange, by the
 * clipboard detector through onClipboardCodeDetected, and by the paste button through
 * onPasteClick. The last two go through setCode, which puts the cursor at the end. onContinueClick
 * runs one login at a time. A success emits a finish action carrying the account's premium flag;
 * every other result becomes the text in error.
 */
package com.server.auditor.ssh.client.ui.auth.signin.domain

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.TermiusStorage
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
 * The two-factor step of sign-in: signs the account in again with the password of the step before
 * and the typed (or pasted) code. A code found on the clipboard is put into the field once; the
 * last such code is kept so the same clip is not offered again.
 */
class WelcomeSignIn2FAViewModel(
    private val authenticationModel: AuthenticationModel,
    private val password: ByteArray,
    private val loginInteractor: SrpLoginInteractor = ServiceLocator.INSTANCE.getSrpLoginInteractor(),
    private val termiusStorage: TermiusStorage = TermiusStorage.getInstance(),
) : ViewModel() {

    /**
     * Each view model gets its own copy of the password. That way, zeroing it in onCleared leaves
     * the factory's array intact for any later create.
     */
    class Factory(
        private val authenticationModel: AuthenticationModel,
        private val password: ByteArray,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WelcomeSignIn2FAViewModel(authenticationModel, password.copyOf()) as T
    }

    private val _code = MutableStateFlow(TextFieldValue(""))
    val code: StateFlow<TextFieldValue> = _code.asStateFlow()

    /** The message under the field; empty when there is none. */
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    /** The last code taken from the clipboard, so the same clip is not taken twice. */
    private val _lastClip = MutableStateFlow<String?>(null)
    val lastClip: StateFlow<String?> = _lastClip.asStateFlow()

    private val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    private val successChannel = Channel<FinishWelcomeSignInAction>(Channel.BUFFERED)
    val onSuccessLogin: Flow<FinishWelcomeSignInAction> = successChannel.receiveAsFlow()

    fun onCodeChange(value: TextFieldValue) {
        // Only a change of text clears the message; cursor or selection moves keep it.
        if (value.text != _code.value.text) _error.value = ""
        _code.value = value
    }

    fun onClipboardCodeDetected(clip: String) {
        val code = clip.trim()
        // The raw clip is recorded even when it is rejected below, so a rejected clip is also not
        // offered again.
        _lastClip.value = clip
        // The trimmed clip must be 1 to 16 characters with no whitespace inside: " 123 456 " trims
        // to "123 456" and is rejected for its space.
        if (code.isEmpty() || code.length > MAX_CODE_LENGTH || code.any { it.isWhitespace() }) return
        setCode(code)
    }

    fun onPasteClick() {
        val context = TermiusApplication.getTermiusAppContext()
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Takes the first clip item as text. An empty or missing clipboard returns without
        // changing anything.
        val clip = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
            ?: return
        _lastClip.value = clip
        // Unlike detection, a paste is put in the field after trimming only, with no length or
        // whitespace check.
        setCode(clip.trim())
    }

    fun onContinueClick() {
        val code = _code.value.text.trim()
        // A blank code, or a login already running, makes the tap do nothing.
        if (_isProgress.value || code.isEmpty()) return
        _isProgress.value = true
        _error.value = ""
        viewModelScope.launch {
            // Every attempt reuses the same password bytes together with the current code.
            when (val result = loginInteractor.login(authenticationModel.email, password, code)) {
                is SrpLoginInteractor.Result.Success ->
                    successChannel.send(FinishWelcomeSignInAction(termiusStorage.hasPremiumFeatures()))
                is SrpLoginInteractor.Result.Failure -> _error.value = result.error.toMessage()
                // A result asking again for the two-factor code stays on this step with a prompt.
                SrpLoginInteractor.Result.TwoFactorRequired -> _error.value = "Enter the two-factor code."
                SrpLoginInteractor.Result.EmailApprovalRequired -> _error.value = "Approve this sign-in from the email we sent, then continue."
                is SrpLoginInteractor.Result.VerificationFailed -> _error.value = result.message
            }
            // Runs after every result, so the button is available again even after success.
            _isProgress.value = false
        }
    }

    override fun onCleared() {
        // The zeroed array is this view model's own copy.
        Arrays.fill(password, 0)
    }

    private fun setCode(code: String) {
        _error.value = ""
        _code.value = TextFieldValue(code, TextRange(code.length))
    }

    private companion object {
        /**
         * Limits only codes taken by the clipboard detector.
         */
        const val MAX_CODE_LENGTH = 16
    }
}

package com.server.auditor.ssh.client.ui.auth.signin.domain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import locator.ServiceLocator

/**
 * The reset-encryption-password step: asks the server to mail [email] the instructions to reset
 * the account's encryption password (the data encrypted with it is deleted for good). A request
 * that goes through leads to the "instructions sent" step; a failed one shows its message.
 */
class WelcomeSignInResetPasswordViewModel(
    private val email: String,
    private val restApiClientFactory: SyncRestApiClientFactory = ServiceLocator.INSTANCE.getSyncApiFactory(),
    private val networkDispatcher: CoroutineDispatcher = ServiceLocator.INSTANCE.getIoExecutor(),
) : ViewModel() {

    class Factory(private val email: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WelcomeSignInResetPasswordViewModel(email) as T
    }

    private val _isProgress = MutableStateFlow(false)
    val isProgress: StateFlow<Boolean> = _isProgress.asStateFlow()

    /** The message under the email; empty when there is none. */
    private val _error = MutableStateFlow("")
    val error: StateFlow<String> = _error.asStateFlow()

    // The screen's Java side takes each event as its Unit (app.coroutines.Unit).
    private val instructionsSentChannel = Channel<app.coroutines.Unit>(Channel.BUFFERED)
    val navigateToInstructionsSent: Flow<app.coroutines.Unit> = instructionsSentChannel.receiveAsFlow()

    fun onGetInstructionsClick() {
        if (_isProgress.value) return
        _isProgress.value = true
        _error.value = ""
        viewModelScope.launch {
            val message = try {
                val response = withContext(networkDispatcher) {
                    restApiClientFactory.createRegularRestApiClient()
                        .requestPasswordReset(buildJsonObject { put("email", email) })
                }
                when {
                    response.isSuccessful -> null
                    response.code() == 429 -> "Too many requests. Please try again later."
                    else -> serverMessage(response.errorBody()?.string()) ?: "Something went wrong. Please try again later."
                }
            } catch (e: IOException) {
                "No connection. Check your network and try again."
            }
            _isProgress.value = false
            if (message == null) instructionsSentChannel.send(app.coroutines.Unit.INSTANCE) else _error.value = message
        }
    }

    /** The "errorMessage" of an error body, if it has one. */
    private fun serverMessage(body: String?): String? = try {
        body?.let { ServiceLocator.INSTANCE.json.parseToJsonElement(it).jsonObject["errorMessage"]?.jsonPrimitive?.content }
    } catch (e: IllegalArgumentException) {
        null
    }
}

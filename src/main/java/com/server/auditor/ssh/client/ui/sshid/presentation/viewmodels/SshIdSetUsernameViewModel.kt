package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melsalia.db.MelsaLiaDao
import app.melsalia.entity.SshId
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdRepository
import java.io.IOException
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.PasskeyType
import wv.e_2

/**
 * The username step: the typed username, its error text and the continue button; continuing claims
 * the username on the server (a name another account holds is refused with the server's text), then
 * stores it in the local ssh_id row (creating the row on first use).
 */
class SshIdSetUsernameViewModel(
    private val melsaLiaDao: MelsaLiaDao,
    private val sshIdRepository: SshIdRepository = SshIdRepository(),
) : ViewModel() {
    constructor() : this(AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao())

    sealed interface ContinueButtonState {
        object Enabled : ContinueButtonState {
            @JvmField
            val instance: Enabled = this
        }

        object Disabled : ContinueButtonState {
            @JvmField
            val instance: Disabled = this
        }

        object Loading : ContinueButtonState {
            @JvmField
            val instance: Loading = this
        }
    }

    private val _username = MutableStateFlow("")
    val username: StateFlow<String> = _username.asStateFlow()

    private val _errorMessage = MutableStateFlow("")
    val errorMessage: StateFlow<String> = _errorMessage.asStateFlow()

    private val _continueButtonState = MutableStateFlow<ContinueButtonState>(ContinueButtonState.Disabled)
    val continueButtonState: StateFlow<ContinueButtonState> = _continueButtonState.asStateFlow()

    private val usernameSaved = Channel<Unit>(Channel.BUFFERED)

    /** Emits once the username is stored; the screen then goes on to the passkeys step. */
    val usernameSavedFlow: Flow<Unit> = usernameSaved.receiveAsFlow()

    fun onUsernameChanged(value: String) {
        _username.value = value
        val valid = USERNAME.matches(value)
        _errorMessage.value = if (value.isEmpty() || valid) "" else INVALID_USERNAME
        _continueButtonState.value = if (valid) ContinueButtonState.Enabled else ContinueButtonState.Disabled
    }

    fun onContinueClicked() {
        val name = _username.value
        if (!USERNAME.matches(name)) return
        _continueButtonState.value = ContinueButtonState.Loading
        viewModelScope.launch {
            // The server claims the name first: a name another account holds is refused there, and
            // stays refused until it is edited; a lost connection may be retried.
            try {
                sshIdRepository.claimUsername(name)
            } catch (e: IOException) {
                val refused = e is SshIdRepository.RefusedException
                _errorMessage.value = if (refused) e.message.orEmpty() else NO_CONNECTION
                _continueButtonState.value = if (refused) ContinueButtonState.Disabled else ContinueButtonState.Enabled
                return@launch
            }
            val saved = runCatching {
                val count = suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.countSshIds(e_2.of(it)) } as Int
                if (count == 0) {
                    val row = SshId(0, name, PasskeyType.Ecdsa.INSTANCE.value(), false, false, false)
                    suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.insertMelsaLia(row, e_2.of(it)) }
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.setUsername(name, e_2.of(it)) }
                }
            }.isSuccess
            _continueButtonState.value = ContinueButtonState.Enabled
            if (saved) usernameSaved.send(Unit) else _errorMessage.value = SAVE_FAILED
        }
    }

    private companion object {
        /** Lower-case letters, digits, dots, dashes and underscores, 3 to 32 long, starting with a letter or digit. */
        val USERNAME = Regex("^[a-z0-9][a-z0-9._-]{2,31}$")
        const val INVALID_USERNAME = "Use 3 to 32 lower-case letters, digits, dots, dashes or underscores."
        const val SAVE_FAILED = "The username could not be saved."
        const val NO_CONNECTION = "No connection. Check your network and try again."
    }
}

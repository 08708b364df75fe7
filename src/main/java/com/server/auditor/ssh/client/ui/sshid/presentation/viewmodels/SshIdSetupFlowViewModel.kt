package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melsalia.db.MelsaLiaDao
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import wv.e_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State shared by every screen of the SSH ID setup flow; scoped to SshIdNavigationActivity, so all
 * steps see the same instance.
 */
class SshIdSetupFlowViewModel(private val melsaLiaDao: MelsaLiaDao) : ViewModel() {
    constructor() : this(AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao())

    private val _useBiometricAsDefault = MutableStateFlow(false)

    /** Whether the user chose biometric passkeys as the default in the use-biometrics step. */
    val useBiometricAsDefault: StateFlow<Boolean> = _useBiometricAsDefault.asStateFlow()

    private val closeRequests = Channel<Unit>(Channel.CONFLATED)

    /** Emits when the flow asks its host to close (e.g. the tablet popup was dismissed). */
    val closeFlow: Flow<Unit> = closeRequests.receiveAsFlow()

    fun setUseBiometricAsDefault() {
        _useBiometricAsDefault.value = true
    }

    /** Marks the local SSH ID setup as completed; [onDone] runs afterwards on the main thread. */
    fun completeSetup(onDone: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                suspendCoroutineUninterceptedOrReturn<Any?> { melsaLiaDao.setSetupCompleted(true, e_2.of(it)) }
            }
            onDone()
        }
    }

    fun onHandleDismissPopupRequest() {
        viewModelScope.launch { closeRequests.send(Unit) }
    }
}

package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The greeting step: loading while the local SSH ID state is read, then the greeting itself. */
class SshIdGreetingViewModel(private val stateInteractor: SshIdStateInteractor) : ViewModel() {
    constructor() : this(SshIdStateInteractor())

    sealed interface GreetingScreenState {
        data object LoadingState : GreetingScreenState

        data object ContentState : GreetingScreenState
    }

    private val _screenState = MutableStateFlow<GreetingScreenState>(GreetingScreenState.LoadingState)
    val screenState: StateFlow<GreetingScreenState> = _screenState.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching { stateInteractor.getState() }
            _screenState.value = GreetingScreenState.ContentState
        }
    }
}

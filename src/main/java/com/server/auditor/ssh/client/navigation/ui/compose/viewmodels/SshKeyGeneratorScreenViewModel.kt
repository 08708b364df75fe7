package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the SSH key generator screen (Compose top bar) and its GenerateSshKeyScreen fragment: the
 * bar's Save reaches the fragment as ActionClicked; the fragment reports a generated key
 * (NavigateToKeyEdit) or Close.
 */
class SshKeyGeneratorScreenViewModel : ViewModel() {

    sealed interface FragmentAction {
        data object Close : FragmentAction

        data class NavigateToKeyEdit(val sshKey: EditKeyData, val funnelId: String) : FragmentAction
    }

    sealed interface ComposeAction {
        data object ActionClicked : ComposeAction
    }

    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)
    // A channel keeps an action until the form (a fragment that may be created anew) collects it.
    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<FragmentAction> = ww.e0_2.of(_fragmentActions)

    /** What the screen asks of the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    companion object {
        private var registered: WeakReference<SshKeyGeneratorScreenViewModel>? = null

        /** Makes model the one the generator fragment talks to. */
        fun register(model: SshKeyGeneratorScreenViewModel) {
            registered = WeakReference(model)
        }

        /** The model registered by the screen that hosts the fragment. */
        fun getInstance(): SshKeyGeneratorScreenViewModel =
            checkNotNull(registered?.get()) { "No SshKeyGeneratorScreenViewModel is registered" }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the FIDO2 key generator screen (Compose top bar) and its GenerateWebAuthnKey fragment: the
 * screen's Save reaches the fragment; the fragment's generated key (ShowKeyData, an OpenKeyEditor)
 * opens the key editor. ShowProgress is not passed on: the screen has no progress view.
 */
class WebAuthnKeyGeneratorScreenViewModel : ViewModel() {

    sealed interface FragmentAction {
        data object Close : FragmentAction

        data object ShowProgress : FragmentAction

        open class OpenKeyEditor(val generatedKey: EditKeyData, val funnelId: String) : FragmentAction

        class ShowKeyData(editKeyData: EditKeyData, funnelId: String) : OpenKeyEditor(editKeyData, funnelId)
    }

    sealed interface ComposeAction {
        data object Save : ComposeAction
    }

    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)
    private val _composeActions = MutableSharedFlow<ComposeAction>(extraBufferCapacity = 16)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<FragmentAction> = ww.e0_2.of(_fragmentActions)

    /** What the screen asks of the fragment. */
    val composeActions: SharedFlow<ComposeAction> = _composeActions

    fun sendFragmentAction(action: FragmentAction) {
        if (action == FragmentAction.ShowProgress) return
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.emit(action) }
    }

    companion object {
        private var bound: WeakReference<WebAuthnKeyGeneratorScreenViewModel>? = null

        /** Makes model the one the generator fragment talks to. */
        fun bind(model: WebAuthnKeyGeneratorScreenViewModel) {
            bound = WeakReference(model)
        }

        /** The model bound by the screen that hosts the fragment, if any. */
        fun instance(): WebAuthnKeyGeneratorScreenViewModel? = bound?.get()
    }
}

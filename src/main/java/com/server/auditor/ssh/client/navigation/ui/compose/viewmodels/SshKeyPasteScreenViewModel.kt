package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the paste-private-key screen (Compose top bar) and its fragment: the fragment reports a
 * pasted key or a wish to go back; the screen turns them into its callbacks.
 */
class SshKeyPasteScreenViewModel : ViewModel() {

    sealed interface FragmentAction {
        data object NavigateBack : FragmentAction

        data class ReturnResult(val result: SshPrivateKeyPasteScreen.PastePrivateKeyResultData) : FragmentAction
    }

    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<FragmentAction> = ww.e0_2.of(_fragmentActions)

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    companion object {
        private var attached: WeakReference<SshKeyPasteScreenViewModel>? = null

        /** Makes model the one the paste fragment talks to. */
        fun attach(model: SshKeyPasteScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): SshKeyPasteScreenViewModel =
            checkNotNull(attached?.get()) { "No SshKeyPasteScreenViewModel is attached" }
    }
}

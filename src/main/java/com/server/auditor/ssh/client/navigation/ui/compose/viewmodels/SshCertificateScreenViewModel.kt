package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the paste-certificate screen (Compose top bar) and its fragment: the fragment reports a
 * pasted certificate or a wish to go back; the screen turns them into its callbacks.
 */
class SshCertificateScreenViewModel : ViewModel() {

    sealed interface ViewModelAction {
        data object Back : ViewModelAction

        data class ResultReceived(val result: CertificatePasteScreen.PasteCertificateResultData) : ViewModelAction
    }

    private val _fragmentActions = MutableSharedFlow<ViewModelAction>(extraBufferCapacity = 16)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<ViewModelAction> = ww.e0_2.of(_fragmentActions)

    fun sendAction(action: ViewModelAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    companion object {
        private var attached: WeakReference<SshCertificateScreenViewModel>? = null

        /** Makes model the one the paste fragment talks to. */
        fun attach(model: SshCertificateScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): SshCertificateScreenViewModel =
            checkNotNull(attached?.get()) { "No SshCertificateScreenViewModel is attached" }
    }
}

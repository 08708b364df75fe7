package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.keymanager.CertificatePasteScreen
import com.server.auditor.ssh.client.keymanager.SshPrivateKeyPasteScreen
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Joins the SSH key editor screen (Compose top bar, more menu, navigation) and its SshKeyEditorScreen
 * fragment (the form): the bar's actions and the results of the paste and host screens reach the
 * fragment as ComposeActions; the fragment reports navigation wishes as FragmentActions and keeps
 * the bar's state (title, save, more menu) up to date.
 */
class SshKeyEditorScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object Save : ComposeAction
        data object PasteSshKey : ComposeAction
        data object PasteCertificate : ComposeAction
        data object SelectHost : ComposeAction
        data object Delete : ComposeAction
        data object Copy : ComposeAction
        data object Import : ComposeAction
        data object Generate : ComposeAction
        data class PrivateKeyPasted(val result: SshPrivateKeyPasteScreen.PastePrivateKeyResultData) : ComposeAction
        data object PrivateKeyPasteCancelled : ComposeAction
        data class CertificatePasted(val result: CertificatePasteScreen.PasteCertificateResultData) : ComposeAction
        data object CertificatePasteCancelled : ComposeAction
        data class HostSelected(val hostId: Long) : ComposeAction
    }

    sealed interface FragmentAction {
        data object Close : FragmentAction
        data class NavigateToPasteCertificate(val certificate: String) : FragmentAction
        data class NavigateToPastePrivateKey(val privateKey: String) : FragmentAction
        data class NavigateToHostSelector(val sshKeyId: Long?, val vaultKeyId: VaultKeyId) : FragmentAction
        data class SshKeyCreated(val sshKeyId: Long) : FragmentAction
    }

    // A channel keeps an action until the form (a fragment that may be created anew) collects it.
    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)
    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)
    private val _isSaveEnabled = MutableStateFlow(false)
    private val _isMoreEnabled = MutableStateFlow(true)
    private val _showMoreMenu = MutableStateFlow(false)
    private val _canEdit = MutableStateFlow(true)
    private val _hasPublicKey = MutableStateFlow(false)
    private val _screenTitle = MutableStateFlow("")

    /** What the screen asks of the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    /** What the fragment asks of the screen. */
    val fragmentActions: SharedFlow<FragmentAction> = _fragmentActions

    val isSaveEnabled: StateFlow<Boolean> = _isSaveEnabled
    val isMoreEnabled: StateFlow<Boolean> = _isMoreEnabled
    val showMoreMenu: StateFlow<Boolean> = _showMoreMenu
    val canEdit: StateFlow<Boolean> = _canEdit
    val hasPublicKey: StateFlow<Boolean> = _hasPublicKey
    val screenTitle: StateFlow<String> = _screenTitle

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    fun updateShowMoreMenu(show: Boolean) {
        _showMoreMenu.value = show
    }

    /** The fragment's form state, as the top bar shows it. */
    fun updateFormState(title: String, isSaveEnabled: Boolean, canEdit: Boolean, hasPublicKey: Boolean) {
        _screenTitle.value = title
        _isSaveEnabled.value = isSaveEnabled
        _canEdit.value = canEdit
        _hasPublicKey.value = hasPublicKey
    }

    companion object {
        private var attached: WeakReference<SshKeyEditorScreenViewModel>? = null

        /** Makes model the one the editor fragment talks to. */
        fun attach(model: SshKeyEditorScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): SshKeyEditorScreenViewModel =
            checkNotNull(attached?.get()) { "No SshKeyEditorScreenViewModel is attached" }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Joins the identity editor screen (Compose top bar with Save) and the identity editor fragment:
 * the screen sends Save and the key picked for the identity; the fragment reports when it is done,
 * which identity was saved, and when it wants a key picked.
 */
class IdentityEditorScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object Save : ComposeAction

        data class SshKeySelected(val sshKeyId: Long) : ComposeAction
    }

    sealed interface FragmentAction {
        data object Finish : FragmentAction

        data class IdentitySelected(val identityId: Long) : FragmentAction

        data class SelectSshKey(val vaultKeyId: VaultKeyId, val purpose: SelectPurpose) : FragmentAction
    }

    private var inPanel = false

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** Top-bar actions for the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)

    fun setInPanel(inPanel: Boolean) {
        this.inPanel = inPanel
    }

    fun isInPanel(): Boolean = inPanel

    /** What the fragment reports to the screen. */
    fun getFragmentActions(): Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    companion object {
        private var registered: WeakReference<IdentityEditorScreenViewModel>? = null

        /** Makes model the one the identity editor fragment talks to. */
        fun register(model: IdentityEditorScreenViewModel) {
            registered = WeakReference(model)
        }

        /** The model registered by the screen that hosts the fragment. */
        fun getInstance(): IdentityEditorScreenViewModel =
            checkNotNull(registered?.get()) { "No IdentityEditorScreenViewModel is registered" }
    }
}

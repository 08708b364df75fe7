/*
 * Carries one-way messages between an editor fragment and the Compose screen that hosts it, over
 * two buffered channels, one for each direction. Each side calls its send method, and the other
 * side collects the matching flow. The companion keeps a weak reference to one shared instance,
 * which the fragment looks up through getSharedInstance. That lookup returns null until
 * setSharedInstance has been called, and again once the registered model has been
 * garbage-collected.
 */
package com.server.auditor.ssh.client.fragments.editors.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.models.proxy.Proxy
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator
import com.server.auditor.ssh.client.navigation.chainhosts.ChainingHostResult
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.SelectPurpose
import com.server.auditor.ssh.client.ui.sshid.data.SshIdHostParameters
import com.server.auditor.ssh.client.ui.sshid.data.SshIdSettingsData
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Joins a Compose editor screen (host or group) and the editor fragment it hosts: the fragment
 * asks for pickers and for closing (fragment actions); the screen hands back what the pickers
 * chose and the save click (compose actions).
 */
class BaseEditorFragmentViewModel : ViewModel() {

    /** What the editor fragment asks of the screen. */
    sealed interface FragmentAction {
        data class ChainHostEdit(
            val name: String?,
            val id: Long?,
            val address: String?,
            val port: Int?,
            val hosts: List<Long>,
            val vaultKeyId: VaultKeyId,
        ) : FragmentAction

        data class ColorScheme(val key: String?, val name: String, val purpose: SelectPurpose) : FragmentAction

        data object Close : FragmentAction

        data class SelectGroup(val groupId: Long?, val specification: VaultKeyIdSpecification) : FragmentAction

        data class SelectProxy(val proxy: Proxy?) : FragmentAction

        data class SelectIdentity(val vaultKeyId: VaultKeyId, val purpose: SelectPurpose) : FragmentAction

        data class SelectSnippet(val id: Long?) : FragmentAction

        data class SelectSshKey(val id: VaultKeyId, val isSelected: Boolean, val purpose: SelectPurpose) : FragmentAction

        data class MelsaLiaParameters(val data: SshIdSettingsData) : FragmentAction

        data class Charset(val key: String?, val name: String, val purpose: SelectPurpose) : FragmentAction
    }

    /** What the screen hands to the editor fragment. */
    sealed interface ComposeAction {
        data class GroupSelected(val groupId: Long?) : ComposeAction

        data class SshIdentitySelected(val identityId: Long) : ComposeAction

        data class TelnetIdentitySelected(val identityId: Long) : ComposeAction

        data class SshKeySelected(val sshKeyId: Long) : ComposeAction

        data class MelsaLiaParametersUpdated(val parameters: SshIdHostParameters) : ComposeAction

        data object MelsaLiaAttached : ComposeAction

        data object MelsaLiaDetached : ComposeAction

        data class SnippetSelected(val snippetId: Long) : ComposeAction

        data class ProxyUpdated(val proxy: ProxyDataMediator) : ComposeAction

        data class ChainHostUpdated(val result: ChainingHostResult) : ComposeAction

        data class ColorSchemeUpdated(val colorScheme: String?, val purpose: SelectPurpose) : ComposeAction

        data class CharsetUpdated(val charset: String?, val purpose: SelectPurpose) : ComposeAction

        data object SaveClicked : ComposeAction
    }

    /**
     * With a buffered channel, actions sent before anyone collects are held until a collector
     * arrives. Because receiveAsFlow is used, each action reaches only one collector, and a
     * collection restarted by the lifecycle picks up whatever is still buffered.
     */
    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    fun sendFragmentAction(action: FragmentAction) {
        // Sending inside a launched coroutine lets callers that are not suspending post actions.
        // If the buffer is full, only that coroutine waits. Pending sends are cancelled together
        // with viewModelScope when the model is cleared.
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    companion object {
        /**
         * The weak reference keeps the static slot from holding a model alive after its owner is
         * gone. There is a single slot, so each call to setSharedInstance replaces the model that
         * was shared before.
         */
        private var shared: WeakReference<BaseEditorFragmentViewModel>? = null

        /** Makes model the one the hosted editor fragment talks to. */
        @JvmStatic
        fun setSharedInstance(model: BaseEditorFragmentViewModel) {
            shared = WeakReference(model)
        }

        @JvmStatic
        fun getSharedInstance(): BaseEditorFragmentViewModel? = shared?.get()
    }
}

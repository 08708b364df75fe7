package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Joins the snippet variable screen (Compose top bar with Run) and the SnippetVariableSetup
 * fragment: the screen sends Run; the fragment reports the filled-in snippet to send, or that it
 * is done, and whether Run is enabled.
 */
class SnippetVariableSetupScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object SendSnippet : ComposeAction
    }

    sealed interface FragmentAction {
        data object Dismiss : FragmentAction

        /** Send script (the snippet's, variables filled in) to the terminal session at position. */
        data class SendSnippet(
            val snippetId: Long,
            val script: String,
            val position: Int,
            val isOpenedFromGlobalSnippets: Boolean,
            val snippetSourceOrigin: String,
        ) : FragmentAction
    }

    /** Shown in the side panel beside the terminal (else full screen). */
    var isInPanel: Boolean = false

    private val _isRunButtonEnabled = MutableStateFlow(false)
    val isRunButtonEnabled: StateFlow<Boolean> = _isRunButtonEnabled.asStateFlow()

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    fun updateRunButtonEnabled(enabled: Boolean) {
        _isRunButtonEnabled.value = enabled
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    companion object {
        private var attached: WeakReference<SnippetVariableSetupScreenViewModel>? = null

        /** Makes model the one the SnippetVariableSetup fragment talks to. */
        fun attach(model: SnippetVariableSetupScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment, if any. */
        val instance: SnippetVariableSetupScreenViewModel?
            get() = attached?.get()
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.keymanager.SshMultiKeyItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Joins the multi-key editor screen (Compose top bar with Save) and the multi-key editor fragment:
 * the screen hands over the key to edit and sends Save; the fragment reports whether Save is
 * allowed, whether the username is empty, and when it is done.
 */
class ComposeMultiKeyEditorScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object Save : ComposeAction
    }

    sealed interface ComposeEvent {
        data object Dismissed : ComposeEvent
    }

    private val _multiKey = MutableStateFlow<SshMultiKeyItem?>(null)

    /** The key the fragment edits. */
    val multiKey: StateFlow<SshMultiKeyItem?> = _multiKey.asStateFlow()

    private val _isUsernameEmpty = MutableStateFlow(false)
    val isUsernameEmpty: StateFlow<Boolean> = _isUsernameEmpty.asStateFlow()

    private val _isSaveEnabled = MutableStateFlow(true)
    val isSaveEnabled: Boolean
        get() = _isSaveEnabled.value

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** Top-bar actions for the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<ComposeEvent>(Channel.BUFFERED)

    /** What the fragment reports to the screen. */
    val fragmentActions: Flow<ComposeEvent> = _fragmentActions.receiveAsFlow()

    fun setMultiKey(item: SshMultiKeyItem) {
        _multiKey.value = item
    }

    fun updateUsernameEmpty(isEmpty: Boolean) {
        _isUsernameEmpty.value = isEmpty
    }

    fun updateSaveButton(enabled: Boolean) {
        _isSaveEnabled.value = enabled
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(event: ComposeEvent) {
        viewModelScope.launch { _fragmentActions.send(event) }
    }

    companion object {
        private var attached: WeakReference<ComposeMultiKeyEditorScreenViewModel>? = null

        /** Makes model the one the multi-key editor fragment talks to. */
        fun attach(model: ComposeMultiKeyEditorScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): ComposeMultiKeyEditorScreenViewModel =
            checkNotNull(attached?.get()) { "No ComposeMultiKeyEditorScreenViewModel is attached" }
    }
}

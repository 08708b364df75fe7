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
 * Joins the package editor screen (Compose top bar with Save) and the package editor fragment: the
 * screen sends Save; the fragment reports when it is done or a package was picked, and whether
 * Save is enabled and there are unsaved changes.
 */
class PackageEditorScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object Save : ComposeAction
    }

    sealed interface FragmentAction {
        data object Close : FragmentAction

        data class PackageSelected(val packageId: Long) : FragmentAction
    }

    private var inPanel = false

    private val _isSaveEnabled = MutableStateFlow(false)
    val isSaveEnabled: StateFlow<Boolean> = _isSaveEnabled.asStateFlow()

    private val _hasUnsavedChanges = MutableStateFlow(false)
    val hasUnsavedChanges: StateFlow<Boolean> = _hasUnsavedChanges.asStateFlow()

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** Top-bar actions for the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)

    /** What the fragment reports to the screen. */
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    fun setInPanel(inPanel: Boolean) {
        this.inPanel = inPanel
    }

    fun isInPanel(): Boolean = inPanel

    fun updateSaveButton(enabled: Boolean) {
        _isSaveEnabled.value = enabled
    }

    fun updateHasUnsavedChanges(hasChanges: Boolean) {
        _hasUnsavedChanges.value = hasChanges
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    companion object {
        private var attached: WeakReference<PackageEditorScreenViewModel>? = null

        /** Makes model the one the package editor fragment talks to. */
        fun attach(model: PackageEditorScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): PackageEditorScreenViewModel =
            checkNotNull(attached?.get()) { "No PackageEditorScreenViewModel is attached" }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Joins the snippet editor screen (Compose top bar with Save) and the snippet editor fragment. It
 * keeps the form state the fragment must not lose with its views (the snippet being edited, its
 * package, vaults, linked hosts, the baseline hash of the form) and carries the fragment's reports
 * (saved, close, open hosts or packages) to the screen.
 */
class SnippetEditorScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        data object Save : ComposeAction
    }

    sealed interface FragmentAction {
        /** The snippet (local id, -1 when unknown) was saved. */
        data class SnippetSaved(val snippetId: Long) : FragmentAction

        data object CloseScreen : FragmentAction

        /** Pick the hosts of vault the snippet runs on; hostIds are the ones linked now. */
        data class OpenHostsSelection(val vaultKeyId: VaultKeyId, val hostIds: List<Long>) : FragmentAction

        /** Pick a package of the vault. */
        data class OpenSnippetPackages(val vaultKeyId: VaultKeyId) : FragmentAction
    }

    /** Hash of the form when it was loaded or last saved; a different hash means unsaved changes. */
    var startModelHashCode: Int = 0
    var initialVaultKeyId: VaultKeyId = VaultKeyId.personalVault()
    var targetVaultKeyId: VaultKeyId = VaultKeyId.personalVault()
    var existingSnippet: SnippetDBModel? = null

    /** Local id of the snippet's package; -1 for none. */
    var localPackageId: Long = -1L
    var isNeedLockVaultSelectorOnStart: Boolean = false
    var isPanelTerminal: Boolean = false
    var isCreateSnippetFromPackage: Boolean = false
    var vaultWizardId: String = UUID.randomUUID().toString()

    /** Whether the form was filled from the snippet already (once per model). */
    var isInitialized: Boolean = false
    var isInPanel: Boolean = false

    /** The hosts linked to the snippet in the form. */
    val currentSnippetHosts: MutableList<SnippetHostDBModel> = mutableListOf()

    private val _isSaveEnabled = MutableStateFlow(true)
    val isSaveEnabled: StateFlow<Boolean> = _isSaveEnabled.asStateFlow()

    private val _hasUnsavedChanges = MutableStateFlow(false)
    val hasUnsavedChanges: StateFlow<Boolean> = _hasUnsavedChanges.asStateFlow()

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** Top-bar actions for the fragment. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<FragmentAction>(Channel.BUFFERED)

    /** What the fragment reports to the screen. */
    val fragmentActions: Flow<FragmentAction> = _fragmentActions.receiveAsFlow()

    private val _closeScreenEvents = Channel<Unit>(Channel.CONFLATED)

    /** The screen asks the fragment to close (e.g. back pressed in the top bar). */
    val closeScreenEvents: Flow<Unit> = _closeScreenEvents.receiveAsFlow()

    fun updateSaveButton(enabled: Boolean) {
        _isSaveEnabled.value = enabled
    }

    /** The form was edited since it was loaded. */
    fun updateHasUnsavedChanges() {
        _hasUnsavedChanges.value = true
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        if (action is FragmentAction.SnippetSaved || action is FragmentAction.CloseScreen) {
            _hasUnsavedChanges.value = false
        }
        viewModelScope.launch { _fragmentActions.send(action) }
    }

    fun requestCloseScreen() {
        _closeScreenEvents.trySend(Unit)
    }

    companion object {
        private var attached: WeakReference<SnippetEditorScreenViewModel>? = null

        /** Makes model the one the snippet editor fragment talks to. */
        fun attach(model: SnippetEditorScreenViewModel) {
            attached = WeakReference(model)
        }

        /** The model attached by the screen that hosts the fragment. */
        fun getInstance(): SnippetEditorScreenViewModel =
            checkNotNull(attached?.get()) { "No SnippetEditorScreenViewModel is attached" }
    }
}

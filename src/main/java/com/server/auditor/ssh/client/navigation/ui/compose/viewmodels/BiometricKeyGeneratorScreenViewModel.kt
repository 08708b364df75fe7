package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.navigation.sshkey.EditKeyData
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Joins the biometric key generator screen (Compose top bar) and its GenerateBiometricKeyScreen
 * fragment: the bar's Generate reaches the fragment as GenerateClick; the fragment reports the
 * generated key (OpenKeyEdit) or Close, and whether Generate may be offered.
 */
class BiometricKeyGeneratorScreenViewModel : ViewModel() {

    sealed interface GenerationResult {
        data object Close : GenerationResult

        data class OpenKeyEdit(val keyData: EditKeyData, val keyAlias: String?) : GenerationResult
    }

    sealed interface ComposeAction {
        data object GenerateClick : ComposeAction
    }

    private val _fragmentActions = MutableSharedFlow<GenerationResult>(extraBufferCapacity = 16)
    private val _composeActions = MutableSharedFlow<ComposeAction>(extraBufferCapacity = 16)
    private val _isGenerateButtonEnabled = MutableStateFlow(true)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<GenerationResult> = ww.e0_2.of(_fragmentActions)

    /** What the screen asks of the fragment. */
    val composeActions: SharedFlow<ComposeAction> = _composeActions

    val isGenerateButtonEnabled: StateFlow<Boolean> = _isGenerateButtonEnabled

    fun setGenerateButtonEnabled(enabled: Boolean) {
        _isGenerateButtonEnabled.value = enabled
    }

    fun sendFragmentAction(action: GenerationResult) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.emit(action) }
    }

    companion object {
        private var current: WeakReference<BiometricKeyGeneratorScreenViewModel>? = null

        /** Makes model the one the generator fragment talks to. */
        fun setInstance(model: BiometricKeyGeneratorScreenViewModel) {
            current = WeakReference(model)
        }

        /** The model set by the screen that hosts the fragment. */
        fun getInstance(): BiometricKeyGeneratorScreenViewModel =
            checkNotNull(current?.get()) { "No BiometricKeyGeneratorScreenViewModel is set" }
    }
}

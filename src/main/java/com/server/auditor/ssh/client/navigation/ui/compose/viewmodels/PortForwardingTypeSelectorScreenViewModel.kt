package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the wizard's rule-type step (Compose screen) and its PortForwardingTypeSelector fragment:
 * the fragment reports where the wizard goes next; the screen tells it whether it shows in the
 * detail pane.
 */
class PortForwardingTypeSelectorScreenViewModel : ViewModel() {

    sealed interface NavScreenAction {
        /** Go on to [route] (a PortForwardingNavGraphRoute). */
        data class NavigateTo(val route: Any) : NavScreenAction
    }

    private val _fragmentActions = MutableSharedFlow<NavScreenAction>(extraBufferCapacity = 16)

    /** What the fragment reports to the screen. */
    val fragmentActions: SharedFlow<NavScreenAction> = _fragmentActions.asSharedFlow()

    /** True while the step shows in the detail pane of the port-forwarding screen. */
    var isInPanel: Boolean = false

    fun sendFragmentAction(action: NavScreenAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    companion object {
        private var bound: WeakReference<PortForwardingTypeSelectorScreenViewModel>? = null

        /** Makes model the one the type-selector fragment talks to. */
        fun bind(model: PortForwardingTypeSelectorScreenViewModel) {
            bound = WeakReference(model)
        }

        /** The model bound by the screen that hosts the fragment, or null if none is. */
        fun getInstance(): PortForwardingTypeSelectorScreenViewModel? = bound?.get()
    }
}

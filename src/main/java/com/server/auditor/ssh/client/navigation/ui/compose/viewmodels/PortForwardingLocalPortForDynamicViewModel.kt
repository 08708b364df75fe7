package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Joins the dynamic rule's local-port step (Compose screen) and its PortForwardingDynamicRuleLocalPort
 * fragment: the fragment reports the confirmed step with the wizard's next destination; the screen
 * tells it whether it shows in the detail pane.
 */
class PortForwardingLocalPortForDynamicViewModel : ViewModel() {

    sealed interface Event {
        /** The step is done; [value] is the destination the wizard goes on to. */
        data class Confirmed(val value: Any) : Event
    }

    private val _fragmentActions = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    /** What the fragment reports to the screen. */
    val fragmentActions: ww.e0_2<Event> = ww.e0_2.of(_fragmentActions)

    /** True while the step shows in the detail pane of the port-forwarding screen. */
    var isInPanel: Boolean = false

    fun sendFragmentAction(event: Event) {
        viewModelScope.launch { _fragmentActions.emit(event) }
    }

    companion object {
        private var bound: WeakReference<PortForwardingLocalPortForDynamicViewModel>? = null

        /** Makes model the one the local-port fragment talks to. */
        fun bind(model: PortForwardingLocalPortForDynamicViewModel) {
            bound = WeakReference(model)
        }

        /** The model bound by the screen that hosts the fragment. */
        fun getInstance(): PortForwardingLocalPortForDynamicViewModel =
            checkNotNull(bound?.get()) { "No PortForwardingLocalPortForDynamicViewModel is bound" }
    }
}

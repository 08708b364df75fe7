/*
 * Collects top bar states and asks the hosts view model to reset its top bar whenever the Default
 * state arrives.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import kotlinx.coroutines.flow.FlowCollector

internal class ComposeActionCollector(
    private val model: HostsScreenViewModel,
) : FlowCollector<CommonTopBarState> {
    override suspend fun emit(value: CommonTopBarState) {
        // Other states are ignored, so no action is sent for them.
        if (value is CommonTopBarState.Default) {
            model.sendComposeAction(
                HostsScreenViewModel.ComposeAction.ResetTopBar
            )
        }
    }
}

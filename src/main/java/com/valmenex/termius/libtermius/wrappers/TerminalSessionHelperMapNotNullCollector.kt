package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionListItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionsState
import kotlinx.coroutines.flow.FlowCollector

class TerminalSessionHelperMapNotNullCollector<T>(
    private val downstream: FlowCollector<SelectedConnectionData>,
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException if the upstream emits anything other than
     * ConnectionsState.
     */
    override suspend fun emit(value: T) {
        val state = value as ConnectionsState
        // Null when no connection is selected; every color and cursor field below then becomes
        // null.
        val connection = state.items.filterIsInstance<ConnectionListItem.Connection>().mapNotNull { it.connection }
            .firstOrNull { it.isSelected }
        // Emits on every state, even without a selection; selectedPosition is then -1.
        downstream.emit(SelectedConnectionData(
            selectedConnection = connection,
            // Position is counted among connection entries only
            selectedPosition = state.items.filterIsInstance<ConnectionListItem.Connection>()
                .indexOfFirst { it.connection?.isSelected == true },
            terminalBackgroundColor = connection?.terminalBackgroundColor,
            terminalTextColor = connection?.terminalTextColor,
            cursorColor = connection?.cursorColor,
            cursorType = connection?.cursorType,
            textSelectionColor = connection?.textSelectionColor,
        ))
    }
}

/*
 * Adapts a flow of tab bar states into a flow of selected-connection data. Collecting it collects
 * upstream, and a per-call mapping collector forwards each result to the caller's collector.
 */
package com.valmenex.termius.libtermius.wrappers

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems as ConnectionsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TerminalSessionHelperMapNotNullFlow(
    private val upstream: Flow<ConnectionsState>,
) : Flow<SelectedConnectionData> {
    override suspend fun collect(collector: FlowCollector<SelectedConnectionData>) {
        upstream.collect(TerminalSessionHelperMapNotNullCollector<ConnectionsState>(collector))
    }
}

/*
 * Turns each hosts data emission into an empty-screen state from the view model. It combines the
 * hosts with the currently checked vaults and with the emission's group, filter and query.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.storage.VaultDbModel

class EmptyStateFlow(
    private val source: Flow<HostsScreenViewModel.HostsData>,
    private val model: HostsScreenViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(EmptyStateCollector(collector, model))
    }

    class EmptyStateCollector(
        private val collector: FlowCollector<Any?>,
        private val model: HostsScreenViewModel,
    ) : FlowCollector<HostsScreenViewModel.HostsData> {
        override suspend fun emit(value: HostsScreenViewModel.HostsData) {
            val hosts = value.hosts
            // Reads one vault list per emission and suspends until the vault flow supplies a
            // value. A change to the vaults alone therefore emits nothing.
            val vaults = model.vaultsFlow.first()
            val availableVaults = vaults.filter<VaultDbModel> { it.isChecked() }
            val screenState =
                model.determineEmptyScreenState(
                    hosts,
                    availableVaults,
                    value.group != null,
                    value.filtered == true,
                    value.query,
                )
            collector.emit(screenState)
        }
    }
}

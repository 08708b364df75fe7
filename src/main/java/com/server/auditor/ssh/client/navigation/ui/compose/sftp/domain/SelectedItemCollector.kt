package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import sn.ServiceLocator

// Emits the entry of the shared items map that belongs to the selected id.
internal class SelectedItemCollector : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Any Number is accepted; MappingCollector later narrows it to Int. A non-Number value
        // makes the cast throw.
        val selectedItem = (value as Number).toLong()
        collector.emitAll(MappedFlow(ServiceLocator.ItemsFlow(), selectedItem))
    }
}

/*
 * Re-emits each list from the source as a new copy sorted with SftpTaskIdComparator. The incoming
 * list is left as it is.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedHostsFlow(
    private val source: Flow<List<Any?>>,
) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        source.collect(SortedHostsCollector(collector))
    }

    class SortedHostsCollector(
        private val collector: FlowCollector<List<Any?>>,
    ) : FlowCollector<List<Any?>> {
        override suspend fun emit(value: List<Any?>) {
            // sortedWith is stable, so elements that the comparator treats as equal keep their
            // source order.
            val sorted = value.sortedWith(SftpTaskIdComparator() as Comparator<Any?>)
            collector.emit(sorted)
        }
    }
}

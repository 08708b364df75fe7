/*
 * Maps each emitted list to whether it has any elements: an empty list emits false and a one-item
 * list emits true.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(
    private val source: Flow<List<Any?>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonEmptyCollector(collector))
    }

    class NonEmptyCollector(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<List<Any?>> {
        override suspend fun emit(value: List<Any?>) {
            collector.emit(value.isNotEmpty())
        }
    }
}

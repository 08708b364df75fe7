/*
 * Turns a Flow<Boolean?> into a non-null Boolean flow, one output per input, via
 * TrueCheckCollector on each collection.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TrueCheckFlow(private val source: Flow<Boolean?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TrueCheckCollector(collector))
    }
}

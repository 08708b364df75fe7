/*
 * Collapses nullable Booleans: only true passes as true; false and null are both forwarded as
 * false.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class TrueCheckCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val hasTrue = value == true
        collector.emit(hasTrue)
    }
}

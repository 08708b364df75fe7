/*
 * Wraps a flow of maps so each collect sees only the value under one key, via a fresh
 * MappingCollector per collection.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow(
    private val flow: Flow<Any?>,
    private val key: Long
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MappingCollector(collector, key))
    }
}

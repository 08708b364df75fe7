/*
 * From each emitted map, forwards the entry under the key, or null when the key is absent.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val key: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as Map<Int, Any?>
        // toInt keeps only the low 32 bits of the Long key.
        return collector.emit(map[key.toInt()])
    }

}

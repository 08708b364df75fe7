/*
 * Casts each incoming value to a file-system session and relays all emissions of its sortOption
 * flow, returning only once that flow completes.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SortOptionCollector : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val session = value as FileSystemSession
        collector.emitAll(session.sortOption)
    }

}

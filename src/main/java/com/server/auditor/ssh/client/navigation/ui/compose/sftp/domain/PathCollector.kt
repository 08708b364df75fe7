/*
 * Treats each incoming value as a file-system session and re-emits everything its path flow
 * produces, suspending until that flow completes.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PathCollector : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val path = (value as FileSystemSession).path
        collector.emitAll(path)
    }
}

/*
 * Treats each incoming value as a file-system session and forwards every item of its previewState
 * flow downstream; a non-session value throws ClassCastException.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.sftp.domain

import com.valmenex.termius.libtermius.wrappers.sftp.FileSystemSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PreviewStateCollector : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val sessionProxy = value as FileSystemSession
        collector.emitAll(sessionProxy.previewState)
    }
}

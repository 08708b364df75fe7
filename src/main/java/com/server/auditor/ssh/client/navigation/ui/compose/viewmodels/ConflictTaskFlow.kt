/*
 * Adapts a flow of task lists into a flow of TaskSelection; each collect subscribes to the source
 * afresh and routes every list through ConflictTaskCollector.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConflictTaskFlow(private val source: Flow<List<SftpTransferTask>>): Flow<TaskSelection> {
    override suspend fun collect(collector: FlowCollector<TaskSelection>) {
        source.collect(ConflictTaskCollector(collector))
    }
}

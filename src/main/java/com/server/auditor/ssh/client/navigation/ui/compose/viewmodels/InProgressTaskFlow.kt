/*
 * Exposes an in-progress flag stream over a task-list flow; collecting it collects the source once
 * through a fresh InProgressTaskCollector.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InProgressTaskFlow(private val source: Flow<List<SftpTransferTask>>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(InProgressTaskCollector(collector))
    }
}

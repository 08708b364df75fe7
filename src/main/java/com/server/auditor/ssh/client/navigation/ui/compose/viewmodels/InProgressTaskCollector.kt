/*
 * Emits, for every task list received, whether any task has an InProgress status; repeated equal
 * results are all forwarded and an empty list reports false.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import kotlinx.coroutines.flow.FlowCollector

internal class InProgressTaskCollector(
    private val collector: FlowCollector<Boolean>,
): FlowCollector<List<SftpTransferTask>> {
    override suspend fun emit(value: List<SftpTransferTask>) {
        val hasInProgress = value.any { it.status is TransferTaskStatus.InProgress }
        collector.emit(hasInProgress)
    }
}

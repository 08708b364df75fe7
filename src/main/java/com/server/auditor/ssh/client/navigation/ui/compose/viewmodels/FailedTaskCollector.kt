/*
 * Reduces each task list to one Boolean, true when any task's status is a Failed instance; the is
 * check matches Failed with any payload, and an empty list yields false.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FailedTaskCollector(private val collector: FlowCollector<Boolean>): FlowCollector<List<SftpTransferTask>> {
    override suspend fun emit(value: List<SftpTransferTask>) {
        val hasFailed = value.any { it.status is TransferTaskStatus.Failed }
        collector.emit(hasFailed)
    }
}

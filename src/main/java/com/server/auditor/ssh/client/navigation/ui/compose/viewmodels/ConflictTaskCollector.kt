/*
 * Turns each emitted list of transfer tasks into one TaskSelection and forwards it, so every
 * upstream list yields exactly one selection.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConflictTaskCollector(
    private val collector: FlowCollector<TaskSelection>,
): FlowCollector<List<SftpTransferTask>> {
    override suspend fun emit(value: List<SftpTransferTask>) {
        // Sorting by id first makes the lowest-id conflict win, e.g. conflicts with ids 7 and 3
        // select 3; an empty list gives None.
        val task = value
            .sortedWith(TaskIdComparator())
            .firstOrNull { it.status == TransferTaskStatus.Conflict }
        val selection = if (task != null) {
            TaskSelection.Selected(task)
        } else {
            TaskSelection.None
        }
        collector.emit(selection)
    }
}

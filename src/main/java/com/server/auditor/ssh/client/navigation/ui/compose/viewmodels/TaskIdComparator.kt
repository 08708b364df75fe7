/*
 * Orders transfer tasks by ascending id; ConflictTaskCollector relies on it to pick the lowest-id
 * conflict.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask

internal class TaskIdComparator: Comparator<SftpTransferTask> {
    override fun compare(o1: SftpTransferTask, o2: SftpTransferTask): Int {
        return compareValues(o1.id, o2.id)
    }
}

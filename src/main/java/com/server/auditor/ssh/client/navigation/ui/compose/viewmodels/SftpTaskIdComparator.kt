package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import java.util.Comparator

/**
 * Sorts SFTP tasks in descending ID order (newest tasks appear first)
 */
class SftpTaskIdComparator : Comparator<SftpTransferTask> {
    /**
     * Arguments are swapped to reverse the order: ids 3, 7, 5 sort as 7, 5, 3.
     */
    override fun compare(o1: SftpTransferTask, o2: SftpTransferTask): Int = compareValues(o2.id, o1.id)
}

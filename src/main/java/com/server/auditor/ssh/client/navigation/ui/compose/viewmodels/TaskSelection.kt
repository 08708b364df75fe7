package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask

/** The transfer task picked out of the queue (e.g. the first one in conflict), or none. */
sealed interface TaskSelection {
    data object None : TaskSelection

    data class Selected(val task: SftpTransferTask) : TaskSelection
}

/*
 * Lists the possible states of an SFTP transfer task as a closed set, so a `when` over it can
 * cover every case.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

/**
 * Status of one SFTP transfer task.
 */
sealed interface TransferTaskStatus {

    data object Pending : TransferTaskStatus

    data class InProgress(
        val percent: Int = 0
    ) : TransferTaskStatus

    data object Completed : TransferTaskStatus

    data object Canceled : TransferTaskStatus

    data class Failed(
        val error: String
    ) : TransferTaskStatus

    data object Conflict : TransferTaskStatus
}

/*
 * Immutable records of queued SFTP transfers: downloads into a local folder, uploads, and copies
 * of a file or folder between two SFTP sessions. Each task starts Pending with no conflict
 * resolution; since every field is a val, changing the status or the destination needs a new copy
 * of the record.
 */
package com.valmenex.termius.libtermius.wrappers.sftp.modern

import androidx.documentfile.provider.DocumentFile

/** One queued SFTP transfer; conflictResolve is null until the user picks a resolution. */
sealed class SftpTransferTask {
    /**
     * SftpFileTransferInteractor runs pending tasks in ascending id order, so the ids fix the
     * queue order.
     */
    abstract val id: Long
    abstract val status: TransferTaskStatus
    /**
     * The transfer use cases check the destination unless this is Overwrite; only Rename tries new
     * names, while null or Cancel with a taken name ends in Conflict.
     */
    abstract val conflictResolve: ConflictResolve?

    data class Download(
        override val id: Long,
        val remoteSessionId: Int,
        val remotePath: String,
        val size: Long,
        val safDocumentFile: DocumentFile?,
        val localPath: String? = null,
        override val status: TransferTaskStatus = TransferTaskStatus.Pending,
        override val conflictResolve: ConflictResolve? = null
    ) : SftpTransferTask()

    /**
     * localPath is the source read on this device; remotePath is where the file is written in the
     * session.
     */
    data class Upload(
        override val id: Long,
        val remoteSessionId: Int,
        val localPath: String,
        val remotePath: String,
        override val status: TransferTaskStatus = TransferTaskStatus.Pending,
        override val conflictResolve: ConflictResolve? = null
    ) : SftpTransferTask()

    /**
     * Unlike the file tasks, a successful folder copy is marked Completed by
     * SftpFileTransferInteractor, not by its use case.
     */
    data class TransferFolder(
        override val id: Long,
        val sourceSessionId: Int,
        val destinationSessionId: Int,
        val sourcePath: String,
        val destinationPath: String,
        override val status: TransferTaskStatus = TransferTaskStatus.Pending,
        override val conflictResolve: ConflictResolve? = null
    ) : SftpTransferTask()

    /** One file copied from one SFTP session to another. */
    data class TransferFile(
        override val id: Long,
        val sourceSessionId: Int,
        val destinationSessionId: Int,
        val sourcePath: String,
        val destinationPath: String,
        override val status: TransferTaskStatus = TransferTaskStatus.Pending,
        override val conflictResolve: ConflictResolve? = null
    ) : SftpTransferTask()
}

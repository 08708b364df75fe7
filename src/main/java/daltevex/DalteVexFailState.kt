package daltevex

import upload.UploadSource

/**
 * Why an instant upload (a file sent to a terminal's server over SFTP) failed, as the tab strip's
 * fail dialog shows it. Both failures concern the remote directory and carry the upload, so it
 * can be tried again into another directory.
 */
sealed interface DalteVexFailState {

    data class RemoteDirectoryNotFound(val uploadRequest: UploadSource) : DalteVexFailState

    data class RemoteDirectoryNotWritable(val uploadRequest: UploadSource) : DalteVexFailState
}

package upload

import android.net.Uri
import app.sftp.SftpFileTransfer
import kotlinx.coroutines.Job

/** A local file (content uri) to upload to the server of a terminal session. */
data class UploadSource(val uri: Uri)

/** What an upload to a terminal's server reports while it runs and when it ends. */
sealed interface UploadEvent {
    /** progress is 0..1; 0 before anything has moved. */
    data class Progress(val progress: Float = 0f) : UploadEvent

    data object Finished : UploadEvent

    data class Failure(val error: UploadError) : UploadEvent
}

sealed interface UploadError {
    data class OpenFailed(val source: UploadSource) : UploadError

    data class DirectoryNotFound(val path: String, val source: UploadSource) : UploadError

    data class TransferFailed(val path: String, val message: String, val source: UploadSource) : UploadError

    /** No SSH shell, SFTP channel or local copy to upload with. */
    data object Unavailable : UploadError
}

fun interface UploadListener {
    fun onEvent(event: UploadEvent)
}

/** One running upload: the transfer (which can be cancelled) and its coroutine. */
class UploadSession(val transfer: SftpFileTransfer) {
    var job: Job? = null
}

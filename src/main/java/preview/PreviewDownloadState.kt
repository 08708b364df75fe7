package preview

/**
 * What the SFTP preview popup shows while a remote file is downloaded for preview. The file system
 * session holds it; Idle hides the popup, and a preview update that arrives while idle (after a
 * cancel) is dropped.
 */
sealed class PreviewDownloadState {
    data object Idle : PreviewDownloadState()

    /** A progress update of a running download; one that arrives after a cancel is dropped. */
    sealed class Preview : PreviewDownloadState() {
        abstract val fileName: String
    }

    /** The download of the file named is about to start. */
    data class Preparing(val fileName: String) : PreviewDownloadState()

    /** The file named is downloaded and is being opened. */
    data class Ready(val fileName: String) : PreviewDownloadState()

    open class Downloading(override val fileName: String, val progress: Int) : Preview()

    /** Download progress (percent) of remoteFilePath in the SFTP session sessionId. */
    class InProgress(fileName: String, val remoteFilePath: String, val sessionId: Int, progress: Int) :
        Downloading(fileName, progress)
}

package preview

/**
 * What the SFTP preview popup shows while a remote file is downloaded for preview. The file system
 * session holds it; Idle hides the popup, and a preview update that arrives while idle (after a
 * cancel) is dropped.
 */
sealed class PreviewDownloadState {
    data object Idle : PreviewDownloadState()

    /** A state that shows the popup for the file named. */
    sealed class Preview : PreviewDownloadState() {
        abstract val fileName: String
    }

    data class Preparing(override val fileName: String) : Preview()

    data class Ready(override val fileName: String) : Preview()

    open class Downloading(override val fileName: String, val progress: Int) : Preview()

    /** Download progress (percent) of remoteFilePath in the SFTP session sessionId. */
    class InProgress(fileName: String, val remoteFilePath: String, val sessionId: Int, progress: Int) :
        Downloading(fileName, progress)
}

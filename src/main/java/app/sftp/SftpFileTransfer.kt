/*
 * Uploads a local file in 32768-byte pieces. It checks the local file, opens an SFTP channel on
 * the shell's session, resolves a remote file and opens a writer at basePath joined with the
 * file's name. It then streams the bytes and reports progress after each piece. Outcomes are
 * returned as TransferResult values, and once opened, the writer and channel are closed on every
 * return.
 */
package app.sftp

import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.sftp.File
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.sftp.modern.FileWriter
import com.valmenex.termius.libtermius.wrappers.sftp.modern.LibTermiusFileWriteOpener
import fm.PathUtils
import org.apache.sshd.common.channel.exception.SshChannelOpenException
import org.apache.sshd.common.SshConstants
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The upload of one local file to a folder of a terminal's server over a new SFTP channel of the
 * terminal's SSH connection; on success the remote path is handed back for the terminal.
 */
class SftpFileTransfer internal constructor(
    private val getFile: suspend (Sftp, Int) -> File?,
    private val openFileWriter: (String, File) -> LibTermiusFileWriteOpener,
    private val closeSftp: (Sftp) -> Unit,
    private val getErrorMessage: (Int) -> String,
    private val sshClient: SshShell,
) {
    sealed interface TransferResult {
        /** Done; the text (the remote path) goes to the terminal. */
        class Input(private val text: String) : TransferResult {
            fun text(): String = text
        }

        data object Finished : TransferResult

        class Failed(private val message: String) : TransferResult {
            fun message(): String = message
        }

        data object ChannelFailed : TransferResult

        data object CacheGone : TransferResult

        data object TooManyChannels : TransferResult

        data object Aborted : TransferResult
    }

    private val cancelled = AtomicBoolean(false)

    fun cancel() {
        cancelled.set(true)
    }

    suspend fun transferFile(file: FileOpener.UploadFile, basePath: String, onProgress: (Long, Long) -> Unit): TransferResult {
        val local = file.file()
        // A missing local copy, such as one removed when FileOpener.prepare clears its folder,
        // returns CacheGone before any channel is opened.
        if (!local.exists()) return TransferResult.CacheGone
        val session = sshClient.session ?: return TransferResult.ChannelFailed
        val sftp = try {
            Sftp(session)
        } catch (e: SshChannelOpenException) {
            // A channel refused for resource shortage becomes TooManyChannels; any other open
            // failure becomes ChannelFailed.
            return if (e.reasonCode == SshConstants.SSH_OPEN_RESOURCE_SHORTAGE) TransferResult.TooManyChannels else TransferResult.ChannelFailed
        } catch (e: Exception) {
            return TransferResult.ChannelFailed
        }
        try {
            val remoteFile = getFile(sftp, 0) ?: return TransferResult.ChannelFailed
            // The display name is used when known, else the local file's own name.
            val remotePath = PathUtils.join(basePath, file.name() ?: local.name)
            val opener = openFileWriter(remotePath, remoteFile)
            val writer = when (val opened = opener.open()) {
                is LibTermiusFileWriteOpener.Result.Success -> opened.writer
                is LibTermiusFileWriteOpener.Result.Error -> return TransferResult.Failed(getErrorMessage(opened.errorCode))
            }
            val total = local.length()
            var sent = 0L
            try {
                local.inputStream().use { input ->
                    val buffer = ByteArray(CHUNK_SIZE)
                    while (true) {
                        // The flag is checked before every read, so a cancel stops the upload at
                        // the next piece boundary and returns Aborted, with the writer still
                        // closed by the finally.
                        if (cancelled.get()) return TransferResult.Aborted
                        val count = input.read(buffer)
                        if (count < 0) break
                        // copyOf(count) trims the buffer, so a short last read sends only the
                        // bytes read. For example, a 33768-byte file sends 32768 bytes, then 1000.
                        val result = writer.write(buffer.copyOf(count), false)
                        if (result is FileWriter.Result.Error) return TransferResult.Failed(getErrorMessage(result.errorCode))
                        sent += count
                        // Progress is cumulative. For a 70000-byte file it reports 32768, 65536
                        // and 70000, each against the total of 70000.
                        onProgress(sent, total)
                    }
                }
            } finally {
                writer.close()
            }
            return TransferResult.Input(remotePath)
        } finally {
            closeSftp(sftp)
        }
    }

    private companion object {
        const val CHUNK_SIZE = 32768
    }
}

package com.valmenex.termius.libtermius.wrappers.sftp

import cb.SortType
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.termius.libtermius.sftp.FileAttributes
import com.valmenex.termius.libtermius.sftp.IGeneralCallback
import com.valmenex.termius.libtermius.sftp.IStatCallback
import com.valmenex.termius.libtermius.sftp.Sftp
import com.valmenex.termius.libtermius.wrappers.options.SftpOptions
import filesystem.FileSystemEntry
import fm.PathUtils
import model.SessionType
import org.apache.sshd.sftp.common.SftpConstants
import org.apache.sshd.sftp.common.SftpException
import java.util.concurrent.Executors

/**
 * The link of an SFTP tab to its server: connect() opens the SSH session and an SFTP channel on it
 * (off the calling thread); every request runs on the transport's own thread and answers through
 * the listener or callback it was given.
 */
class FileSystemSessionTransport(
    private val shell: SshShell,
    private val password: String?,
    private val privateKey: String?,
    private val passphrase: String?,
) : SessionTransport(SessionType.FileSystem) {

    private var stateListener: TransportStateListener? = null

    @Volatile
    private var sftp: Sftp? = null

    @Volatile
    private var closed = false

    @Volatile
    private var requests = newRequests()

    private fun newRequests() = Executors.newSingleThreadExecutor { r ->
        Thread(r, "sftp-${shell.host}").apply { isDaemon = true }
    }

    /** The folder listed last. */
    @Volatile
    var currentPath: String = ""
        private set

    fun setOnFileSystemTransportStateChangedListener(listener: TransportStateListener?) {
        stateListener = listener
    }

    override fun connect() {
        closed = false
        if (requests.isShutdown) requests = newRequests()
        Thread({
            val channel = try {
                shell.connect(password, privateKey, passphrase)
                Sftp(shell.session!!)
            } catch (e: Exception) {
                closed = true
                shell.close()
                stateListener?.onFail(0, 0, e.message)
                return@Thread
            }
            sftp = channel
            shell.session?.addCloseFutureListener {
                // A session that ends without disconnect() was lost.
                if (!closed) {
                    closed = true
                    stateListener?.onDisconnected()
                }
            }
            stateListener?.onConnected()
        }, "sftp-connect-${shell.host}").start()
    }

    override fun disconnect() {
        synchronized(this) {
            if (closed && sftp == null) return
            closed = true
        }
        sftp?.let {
            try {
                it.close()
            } catch (e: Exception) {
                // already closed
            }
            it.dispose()
        }
        sftp = null
        shell.close()
        requests.shutdown()
    }

    override fun isConnected(): Boolean = !closed && sftp?.client?.isOpen == true

    fun getFileRead(callback: Sftp.IFileReadyCallback?) {
        val channel = sftp
        if (channel == null) callback?.onReady(null) else channel.getFile(0) { callback?.onReady(it) }
    }

    fun getFileWrite(callback: Sftp.IFileReadyCallback?) {
        getFileRead(callback)
    }

    /**
     * Lists path; the entries come unsorted (the session sorts them), with ".." first unless path
     * is the root. On failure the listener gets no files and the error text as cwd.
     */
    fun listPath(type: SortType?, fileSystemEntries: List<FileSystemEntry>, path: String, listener: OnLibTermiusSftpSessionActionListener) {
        request(listener) { channel ->
            val entries = try {
                readFolder(channel, path)
            } catch (e: Exception) {
                listener.onLsRequestFinished(null, messageOf(e))
                return@request
            }
            currentPath = path
            val result = ArrayList<FileSystemEntry>()
            if (path != "/") {
                result.add(FileSystemEntry("..", true, 0L, 0L, ""))
            }
            result.addAll(entries)
            listener.onLsRequestFinished(result, null)
        }
    }

    fun changePath(path: String?, listener: OnLibTermiusSftpSessionActionListener) {
        if (path.isNullOrEmpty()) return
        request(listener) { channel ->
            listener.onGetPathRequestFinished(channel.client.canonicalPath(path))
        }
    }

    fun requestHomePath(listener: OnLibTermiusSftpSessionActionListener) {
        request(listener) { channel ->
            listener.onGetHomePathRequestFinished(channel.client.canonicalPath("."))
        }
    }

    fun rename(path: String, newPath: String?, listener: OnLibTermiusSftpSessionActionListener) {
        if (newPath.isNullOrEmpty()) return
        request(listener) { channel ->
            val error = try {
                channel.client.rename(path, newPath)
                null
            } catch (e: Exception) {
                messageOf(e)
            }
            listener.onRenameRequestFinished(error)
        }
    }

    fun getStat(path: String, callback: IStatCallback) {
        val channel = sftp ?: return callback.onError(SftpConstants.SSH_FX_NO_CONNECTION)
        requests.execute {
            try {
                callback.onSuccess(FileAttributes(synchronized(channel) { channel.client.stat(path) }))
            } catch (e: Exception) {
                callback.onError(codeOf(e))
            }
        }
    }

    fun makeDirectory(path: String, callback: IGeneralCallback) {
        val channel = sftp ?: return callback.onError(SftpConstants.SSH_FX_NO_CONNECTION)
        requests.execute {
            try {
                synchronized(channel) { channel.client.mkdir(path) }
                callback.onSuccess()
            } catch (e: Exception) {
                callback.onError(codeOf(e))
            }
        }
    }

    /** Removes one file or one (empty) folder; the listener is told the folder now listed. */
    fun remove(path: String, isDirectory: Boolean, listener: OnLibTermiusSftpSessionActionListener) {
        request(listener) { channel ->
            val error = try {
                if (isDirectory) channel.client.rmdir(path) else channel.client.remove(path)
                null
            } catch (e: Exception) {
                messageOf(e)
            }
            if (isDirectory) {
                listener.onRmDirRequestFinished(error, currentPath, null)
            } else {
                listener.onRmRequestFinished(error, currentPath)
            }
        }
    }

    /**
     * Collects the given entries of absPath and everything under the folders among them, each
     * named relative to absPath, every folder before its contents; hidden ones too.
     */
    fun prepareListForDeleteAndGet(
        isRemoveAction: Boolean,
        isHidden: Boolean,
        absPath: String,
        fileSystemEntries: List<FileSystemEntry>,
        listener: OnLibTermiusSftpSessionActionListener,
    ) {
        request(listener) { channel ->
            val result = ArrayList<FileSystemEntry>()
            for (entry in fileSystemEntries) {
                val attributes = channel.client.lstat(PathUtils.join(absPath, entry.fileName))
                if (attributes.isDirectory) {
                    result.add(FileSystemEntry(entry.fileName, true, 0L, attributes.modifyTime?.toMillis()?.div(1000) ?: 0L, ""))
                    collect(channel, absPath, entry.fileName, result)
                } else {
                    result.add(FileSystemEntry(entry.fileName, false, attributes.size, attributes.modifyTime?.toMillis()?.div(1000) ?: 0L, ""))
                }
            }
            listener.onFilesListPrepared(isRemoveAction, isHidden, absPath, result)
        }
    }

    private fun collect(channel: Sftp, absPath: String, relative: String, result: MutableList<FileSystemEntry>) {
        for (entry in readFolder(channel, PathUtils.join(absPath, relative))) {
            val name = "$relative/${entry.fileName}"
            result.add(FileSystemEntry(name, entry.isDirectory, entry.size, entry.modificationTime, ""))
            if (entry.isDirectory) collect(channel, absPath, name, result)
        }
    }

    private fun readFolder(channel: Sftp, path: String): List<FileSystemEntry> =
        channel.client.readDir(path)
            .filter { it.filename != "." && it.filename != ".." }
            .map { entry ->
                val attributes = entry.attributes
                FileSystemEntry(
                    entry.filename,
                    attributes.isDirectory,
                    attributes.size,
                    attributes.modifyTime?.toMillis()?.div(1000) ?: 0L,
                    entry.longFilename ?: "",
                )
            }

    private fun request(listener: OnLibTermiusSftpSessionActionListener, action: (Sftp) -> Unit) {
        val channel = sftp
        if (channel == null) {
            listener.onError(SftpConstants.SSH_FX_NO_CONNECTION)
            return
        }
        requests.execute {
            try {
                // One request at a time on the channel: the file transfers use it from their own thread (see Sftp).
                synchronized(channel) { action(channel) }
            } catch (e: Exception) {
                listener.onError(codeOf(e))
            }
        }
    }

    /**
     * The SFTP status of the failure, found along its causes (listing wraps it), as a version-3 server sends it: its
     * callers read those (an existing folder is SSH_FX_FAILURE to TransferFolderRemoteUseCase), so a later version's
     * status, such as SSH_FX_FILE_ALREADY_EXISTS, is SSH_FX_FAILURE.
     */
    private fun codeOf(e: Exception): Int =
        generateSequence<Throwable>(e) { it.cause }.filterIsInstance<SftpException>().firstOrNull()?.status
            ?.takeIf { it <= SftpConstants.SSH_FX_OP_UNSUPPORTED }
            ?: SftpConstants.SSH_FX_FAILURE

    private fun messageOf(e: Exception): String = SftpOptions.getErrorByCode(codeOf(e))
}

// Stand-in for the native libtermius SFTP channel: hands on to Apache MINA SSHD's SftpClient.
package com.valmenex.termius.libtermius.sftp

import org.apache.sshd.client.session.ClientSession
import org.apache.sshd.sftp.client.SftpClient
import org.apache.sshd.sftp.client.SftpClientFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One SFTP channel over an SSH session; its callbacks run on the channel's own worker thread. Its users take its lock
 * around each use of [client]: MINA's client sends on the channel's one asynchronous stream, which refuses a request
 * while another's write is pending (WritePendingException, read as a plain "Failure").
 */
class Sftp(val client: SftpClient) {

    constructor(session: ClientSession) : this(SftpClientFactory.instance().createSftpClient(session))

    fun interface IFileReadyCallback {
        fun onReady(file: File?)
    }

    internal val worker: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "libtermius-sftp").apply { isDaemon = true }
    }

    /** Hands a new remote file object of this channel to the callback; fileId only names it. */
    fun getFile(fileId: Int, callback: IFileReadyCallback) {
        worker.execute { callback.onReady(if (client.isOpen) File(this) else null) }
    }

    fun close() {
        client.close()
    }

    fun dispose() {
        worker.shutdown()
    }
}

// Stand-in for the native libtermius remote file: hands on to Apache MINA SSHD's SftpClient.
package com.valmenex.termius.libtermius.sftp

import org.apache.sshd.sftp.client.SftpClient
import org.apache.sshd.sftp.common.SftpConstants
import org.apache.sshd.sftp.common.SftpException
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicReference

/**
 * A remote file of one SFTP channel. Every call answers through its callback with 0 or an SFTP
 * status code (SSH_FX_*); reads and writes move on from the current offset.
 */
class File internal constructor(private val sftp: Sftp) {

    fun interface ICompletionCallback {
        fun onComplete(errorCode: Int)
    }

    fun interface IReadCallback {
        fun onComplete(bytes: ByteArray?, eof: Boolean, errorCode: Int)
    }

    private var handle: SftpClient.CloseableHandle? = null
    private var offset = 0L

    /** flags are POSIX open(2) flags; mode is the permission set given to a file created here. */
    fun open(path: String, flags: Int, mode: Int, callback: ICompletionCallback) = run(callback) {
        val modes = EnumSet.noneOf(SftpClient.OpenMode::class.java)
        when (flags and 3) {
            0 -> modes.add(SftpClient.OpenMode.Read)
            1 -> modes.add(SftpClient.OpenMode.Write)
            else -> modes.addAll(listOf(SftpClient.OpenMode.Read, SftpClient.OpenMode.Write))
        }
        if (flags and 64 != 0) modes.add(SftpClient.OpenMode.Create)
        if (flags and 128 != 0) modes.add(SftpClient.OpenMode.Exclusive)
        if (flags and 512 != 0) modes.add(SftpClient.OpenMode.Truncate)
        if (flags and 1024 != 0) modes.add(SftpClient.OpenMode.Append)
        val opened = sftp.client.open(path, modes)
        if (flags and 64 != 0 && mode != 0) {
            sftp.client.setStat(opened, SftpClient.Attributes().perms(mode))
        }
        handle = opened
        offset = 0L
    }

    fun read(size: Int, callback: IReadCallback) {
        sftp.worker.execute {
            val open = handle
            if (open == null) {
                callback.onComplete(null, false, SftpConstants.SSH_FX_INVALID_HANDLE)
                return@execute
            }
            try {
                val buffer = ByteArray(size)
                val eof = AtomicReference<Boolean>()
                val count = synchronized(sftp) { sftp.client.read(open, offset, buffer, 0, size, eof) }
                if (count < 0) {
                    callback.onComplete(ByteArray(0), true, 0)
                } else {
                    offset += count
                    callback.onComplete(buffer.copyOf(count), eof.get() == true, 0)
                }
            } catch (e: Exception) {
                callback.onComplete(null, false, statusOf(e))
            }
        }
    }

    fun write(bytes: ByteArray, isFinal: Boolean, callback: ICompletionCallback) = run(callback) {
        val open = handle ?: throw SftpException(SftpConstants.SSH_FX_INVALID_HANDLE, "File is not open")
        sftp.client.write(open, offset, bytes, 0, bytes.size)
        offset += bytes.size
    }

    fun close(callback: ICompletionCallback) = run(callback) {
        handle?.let { sftp.client.close(it) }
        handle = null
    }

    private fun run(callback: ICompletionCallback, action: () -> Unit) {
        sftp.worker.execute {
            val status = try {
                synchronized(sftp) { action() }
                0
            } catch (e: Exception) {
                statusOf(e)
            }
            callback.onComplete(status)
        }
    }

    private fun statusOf(e: Exception): Int =
        (e as? SftpException)?.status ?: SftpConstants.SSH_FX_FAILURE
}

package com.valmenex.termius.libtermius.wrappers

import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.terminal.transport.common.base.Transport
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.concurrent.Executors

/**
 * The terminal transport of an SSH shell: connect() opens the SSH session and a shell on a PTY on
 * its own thread; what the shell prints goes to the output stream the terminal set, and what the
 * user types is written to the shell. Once the shell is open the startup snippet, if any, runs.
 */
class ShellSessionTransport(
    private val shell: SshShell,
    private val password: String?,
    private val privateKey: String?,
    private val passphrase: String?,
    private val ptyOptions: PtyOptions,
    private val environment: Map<String, String>,
    /** The startup snippet's script, sent with Enter once the shell is open; null for none. */
    private val startupScript: String? = null,
    /** The session's charset (UTF-8 when unset or unknown), in which the startup snippet is sent. */
    private val charset: String? = null,
) : Transport(TransportType.Ssh) {

    /** The SSH connection of this shell, for other channels (e.g. SFTP uploads) on it. */
    val shellClient: SshShell
        get() = shell

    @Volatile
    private var output: OutputStream? = null

    @Volatile
    private var closed = false

    // Writes leave the caller's (often the main) thread, in order.
    private val writer = Executors.newSingleThreadExecutor()

    init {
        // Its connection log, which a host chain's session shares (TerminalSessionHelper.maybeSetHostChainLogger).
        logger = ConnectionLogger()
    }

    override fun connect() {
        Thread({
            try {
                shell.connect(password, privateKey, passphrase)
                shell.openShell(ptyOptions, environment, forwardingStream()) { disconnect() }
            } catch (e: Exception) {
                closed = true
                shell.close()
                notifyOnFailed(0, 0, e.message)
                return@Thread
            }
            notifyOnConnected()
            notifyOnMetadata()
            startupScript?.let {
                write((it + "\r").toByteArray(runCatching { Charset.forName(charset) }.getOrDefault(Charsets.UTF_8)))
            }
        }, "ssh-shell-${shell.host}").start()
    }

    /** Hands the shell's output on to whichever stream the terminal has set at the time. */
    private fun forwardingStream() = object : OutputStream() {
        override fun write(b: Int) {
            output?.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            output?.write(b, off, len)
        }
    }

    override fun disconnect() {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        shell.close()
        notifyOnDisconnected()
    }

    override fun dispose() {
        disconnect()
        writer.shutdown()
    }

    override fun isConnected(): Boolean = !closed && shell.isConnected

    override fun write(bytes: ByteArray) {
        if (!isConnected) return
        writer.execute {
            try {
                shell.write(bytes)
            } catch (e: Exception) {
                disconnect()
            }
        }
    }

    override fun getOSType(): OsType = OsType.Unknown

    override fun getShellType(): String = ""

    override fun getHistoryCommands(): List<Any> = emptyList()

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) = Unit

    override fun setOutputStream(outputStream: OutputStream?) {
        output = outputStream
    }

    override fun resizeImpl(columns: Int, rows: Int, width: Int, height: Int): Boolean =
        shell.resize(columns, rows, width, height)
}

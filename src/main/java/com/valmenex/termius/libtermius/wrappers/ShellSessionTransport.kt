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

    /** Why connect() failed, once it has ([SshShell.SecretRequired] when the server wants a password or an answer). */
    @Volatile
    var failure: Exception? = null
        private set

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
                failure = e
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
            noteOutput(byteArrayOf(b.toByte()), 0, 1)
            output?.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            noteOutput(b, off, len)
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
        noteTyped(bytes)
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

    override fun getHistoryCommands(): List<Any> = history.toList()

    /** Set by the creator when the session keeps its command history (the snippets dialog's history). */
    @Volatile
    var keepsHistory = false

    /** The lines typed at the shell that the server echoed back, newest last. */
    private val history = java.util.concurrent.CopyOnWriteArrayList<String>()

    // One char a byte (ISO-8859-1): the line being typed, the typed lines whose echo is awaited, and
    // what the shell printed since the oldest of them began, after the erases it echoed.
    private val typedLine = StringBuilder()
    private val awaitingEcho = mutableListOf<String>()
    private val echoed = StringBuilder()

    /** Enter (CR or LF) ends the typed line, which waits for its echo; DEL and BS erase. */
    private fun noteTyped(bytes: ByteArray) {
        if (!keepsHistory) return
        synchronized(typedLine) {
            for (c in String(bytes, Charsets.ISO_8859_1)) when (c) {
                '\r', '\n' -> {
                    typedLine.toString().trim().takeIf { it.isNotEmpty() }?.let { awaitingEcho += it }
                    typedLine.setLength(0)
                }
                '\u007f', '\b' -> if (typedLine.isNotEmpty()) typedLine.setLength(typedLine.length - 1)
                else -> if (c >= ' ') {
                    // Output from before a new line began is no echo of it.
                    if (typedLine.isEmpty() && awaitingEcho.isEmpty()) echoed.setLength(0)
                    typedLine.append(c)
                }
            }
            keepEchoedLines()
        }
    }

    private fun noteOutput(bytes: ByteArray, offset: Int, length: Int) {
        if (!keepsHistory) return
        synchronized(typedLine) {
            // An erase the server echoes (DEL, or BS as in "\b \b") takes back the char before it.
            for (c in String(bytes, offset, length, Charsets.ISO_8859_1)) when (c) {
                '\u007f', '\b' -> if (echoed.isNotEmpty()) echoed.setLength(echoed.length - 1)
                else -> echoed.append(c)
            }
            if (echoed.length > ECHO_LIMIT) echoed.delete(0, echoed.length - ECHO_LIMIT)
            keepEchoedLines()
        }
    }

    /** A line found in the echo is kept; lines typed before it that are not there were never echoed (a password). */
    private fun keepEchoedLines() {
        while (true) {
            val found = awaitingEcho.indexOfFirst { echoed.contains(it) }
            if (found < 0) return
            val line = awaitingEcho[found]
            echoed.delete(0, echoed.indexOf(line) + line.length)
            repeat(found + 1) { awaitingEcho.removeAt(0) }
            history += String(line.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) = Unit

    override fun setOutputStream(outputStream: OutputStream?) {
        output = outputStream
    }

    override fun resizeImpl(columns: Int, rows: Int, width: Int, height: Int): Boolean =
        shell.resize(columns, rows, width, height)

    private companion object {
        const val ECHO_LIMIT = 65536
    }
}

package bo

import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.terminal.transport.common.base.Transport
import connections.TransportCreator
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.util.concurrent.Executors

/** Makes the transport of a local shell: the program at [localPath] run on this device. */
class LocalTransportCreator(private val localPath: String) : TransportCreator {
    override fun create(): SessionTransport = LocalProcessTransport(localPath)
}

/**
 * A local shell process: what it prints (stdout and stderr) goes to the output stream the terminal
 * set, what the user types goes to its stdin. The process has no PTY, so resizing is refused, and
 * this transport does what a terminal's line discipline would: it echoes what is typed, keeps the
 * line until Enter (CR or LF; DEL erases), hands it to the shell ending in LF, and shows LF as CR LF.
 */
class LocalProcessTransport(private val shellPath: String) : Transport(TransportType.Local) {
    @Volatile
    private var process: Process? = null

    @Volatile
    private var output: OutputStream? = null

    private val writer = Executors.newSingleThreadExecutor()

    /** The line typed so far, not yet handed to the shell. */
    private val line = ByteArrayOutputStream()

    override fun connect() {
        val started = try {
            ProcessBuilder(shellPath).redirectErrorStream(true).start()
        } catch (e: Exception) {
            notifyOnFailed(0, 0, e.message)
            return
        }
        process = started
        Thread({
            val buffer = ByteArray(4096)
            try {
                val input = started.inputStream
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    show(buffer.copyOf(n))
                }
            } catch (e: Exception) {
                // The stream closes with the process.
            }
            disconnect()
        }, "local-shell").apply { isDaemon = true }.start()
        notifyOnConnected()
        notifyOnMetadata()
    }

    override fun disconnect() {
        val current = synchronized(this) { process.also { process = null } } ?: return
        current.destroy()
        notifyOnDisconnected()
    }

    override fun isConnected(): Boolean = process?.isAlive == true

    override fun dispose() {
        disconnect()
        writer.shutdown()
    }

    override fun write(bytes: ByteArray) {
        val current = process ?: return
        writer.execute {
            val echo = ByteArrayOutputStream()
            val ended = ByteArrayOutputStream()
            for (b in bytes) when (b) {
                CR, LF -> {
                    line.write(LF.toInt())
                    line.writeTo(ended)
                    line.reset()
                    echo.write(LF.toInt())
                }
                DEL -> if (line.size() > 0) {
                    eraseLastChar()
                    echo.write(ERASE)
                }
                else -> {
                    line.write(b.toInt())
                    echo.write(b.toInt())
                }
            }
            show(echo.toByteArray())
            if (ended.size() == 0) return@execute
            try {
                current.outputStream.write(ended.toByteArray())
                current.outputStream.flush()
            } catch (e: Exception) {
                disconnect()
            }
        }
    }

    /** Drops the typed line's last character (all bytes of a UTF-8 one). */
    private fun eraseLastChar() {
        val typed = line.toByteArray()
        var end = typed.size - 1
        while (end > 0 && typed[end].toInt() and 0xC0 == 0x80) end--
        line.reset()
        line.write(typed, 0, end)
    }

    /** Hands bytes to the terminal, each LF as CR LF; the shell's output and the echo never interleave. */
    private fun show(bytes: ByteArray) {
        if (bytes.isEmpty()) return
        val shown = ByteArrayOutputStream(bytes.size + 16)
        for (b in bytes) {
            if (b == LF) shown.write(CR.toInt())
            shown.write(b.toInt())
        }
        synchronized(this) { output?.write(shown.toByteArray()) }
    }

    override fun getOSType(): OsType = OsType.Unknown

    override fun getShellType(): String = File(shellPath).name

    override fun getHistoryCommands(): List<Any> = emptyList()

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) = Unit

    override fun setOutputStream(outputStream: OutputStream?) {
        output = outputStream
    }

    override fun resizeImpl(columns: Int, rows: Int, width: Int, height: Int): Boolean = false

    private companion object {
        const val CR: Byte = 13
        const val LF: Byte = 10
        const val DEL: Byte = 127
        val ERASE = byteArrayOf(8, 32, 8)
    }
}

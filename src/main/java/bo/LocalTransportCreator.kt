package bo

import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.terminal.transport.common.base.Transport
import connections.TransportCreator
import java.io.File
import java.io.OutputStream
import java.util.concurrent.Executors

/** Makes the transport of a local shell: the program at [localPath] run on this device. */
class LocalTransportCreator(private val localPath: String) : TransportCreator {
    override fun create(): SessionTransport = LocalProcessTransport(localPath)
}

/**
 * A local shell process: what it prints (stdout and stderr) goes to the output stream the terminal
 * set, what the user types goes to its stdin. The process has no PTY, so resizing is refused.
 */
class LocalProcessTransport(private val shellPath: String) : Transport(TransportType.Local) {
    @Volatile
    private var process: Process? = null

    @Volatile
    private var output: OutputStream? = null

    private val writer = Executors.newSingleThreadExecutor()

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
                    output?.write(buffer, 0, n)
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
            try {
                current.outputStream.write(bytes)
                current.outputStream.flush()
            } catch (e: Exception) {
                disconnect()
            }
        }
    }

    override fun getOSType(): OsType = OsType.Unknown

    override fun getShellType(): String = File(shellPath).name

    override fun getHistoryCommands(): List<Any> = emptyList()

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) = Unit

    override fun setOutputStream(outputStream: OutputStream?) {
        output = outputStream
    }

    override fun resizeImpl(columns: Int, rows: Int, width: Int, height: Int): Boolean = false
}

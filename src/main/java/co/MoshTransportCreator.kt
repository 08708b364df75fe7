package co

import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.terminal.transport.common.base.Transport
import connections.TransportCreator
import java.io.OutputStream

/** Makes the transport of a Mosh session from mosh-server's reply (port and key). */
class MoshTransportCreator(
    private val host: String?,
    private val port: String,
    private val key: String,
) : TransportCreator {
    override fun create(): SessionTransport = MoshTransport(host, port, key)
}

/**
 * Stand-in for the session core's Mosh client (UDP, the Mosh state-sync protocol), which is not
 * rebuilt: connecting reports that Mosh is unavailable.
 */
class MoshTransport(val host: String?, val port: String, val key: String) : Transport(TransportType.Mosh) {
    override fun connect() {
        notifyOnFailed(0, 0, "Mosh is not available")
    }

    override fun disconnect() {
        notifyOnDisconnected()
    }

    override fun isConnected(): Boolean = false

    override fun dispose() = Unit

    override fun write(bytes: ByteArray) = Unit

    override fun getOSType(): OsType = OsType.Unknown

    override fun getShellType(): String = ""

    override fun getHistoryCommands(): List<Any> = emptyList()

    override fun onTerminalSessionTypeUpdate(status: HostIconUseCase?) = Unit

    override fun setOutputStream(outputStream: OutputStream?) = Unit

    override fun resizeImpl(columns: Int, rows: Int, width: Int, height: Int): Boolean = false
}

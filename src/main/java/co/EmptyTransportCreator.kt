package co

import cb.HostIconUseCase
import cb.OsType
import cb.TransportType
import com.valmenex.terminal.transport.common.base.SessionTransport
import com.valmenex.terminal.transport.common.base.Transport
import connections.TransportCreator
import java.io.OutputStream

/** Makes a transport that goes nowhere: it holds a terminal's place until its real transport is known. */
class EmptyTransportCreator : TransportCreator {
    override fun create(): SessionTransport = EmptyTransport()
}

/** A transport that goes nowhere (of [type]): it connects to nothing and ignores what is written. */
open class EmptyTransport(type: TransportType = TransportType.Ssh) : Transport(type) {
    override fun connect() = Unit

    override fun disconnect() = Unit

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

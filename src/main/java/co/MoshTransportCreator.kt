package co

import cb.TransportType
import com.valmenex.terminal.transport.common.base.SessionTransport
import connections.TransportCreator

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
class MoshTransport(val host: String?, val port: String, val key: String) : EmptyTransport(TransportType.Mosh) {
    override fun connect() {
        notifyOnFailed(0, 0, "Mosh is not available")
    }

    override fun disconnect() {
        notifyOnDisconnected()
    }
}

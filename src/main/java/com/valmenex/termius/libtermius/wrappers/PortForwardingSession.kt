package com.valmenex.termius.libtermius.wrappers

import cb.PortForwardingRuleType
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.models.Host
import com.valmenex.termius.libtermius.SshShell
import com.valmenex.terminal.sessions.common.base.AbstractSession
import com.valmenex.terminal.transport.common.base.SessionTransport
import locator.DatabaseProvider
import locator.ServiceLocator2
import model.SessionType
import org.apache.sshd.common.util.net.SshdSocketAddress
import sessionlistener.SessionStateListener
import sn.SessionEntry
import sn.SessionRegistry

/**
 * A running port-forwarding rule: an SSH connection to the rule's host whose session forwards with MINA SSHD's
 * port forwarders. Local: the device's bound address (loopback when unset) and local port to the destination,
 * through the server. Remote: the server's bound address and local port to the destination, from the device.
 * Dynamic: a SOCKS proxy on the device's bound address and local port.
 */
class SshPortForwardingTransport(private val rule: RuleDBModel, private val host: Host) : PortForwardingSessionTransport() {

    private val identity = host.safeSshProperties.identity
    private val shell = SshShell(host.host.orEmpty(), host.safeSshProperties.port ?: 22, identity?.username.orEmpty())

    /** Hears the outcome of connect(), on the connecting thread. */
    var stateListener: SessionTransport.TransportStateListener? = null

    @Volatile
    private var forwarding = false

    override fun connect() {
        Thread({
            try {
                val key = identity?.sshKey
                shell.connect(identity?.password, key?.privateKey, key?.passphrase)
                val session = shell.session!!
                val bound = SshdSocketAddress(rule.boundAddress ?: "localhost", rule.localPort ?: 0)
                val destination = { SshdSocketAddress(rule.remoteHost.orEmpty(), rule.remotePort ?: 0) }
                when (TYPES_MAP[rule.type]) {
                    PortForwardingRuleType.Remote -> session.startRemotePortForwarding(bound, destination())
                    PortForwardingRuleType.Dynamic -> session.startDynamicPortForwarding(bound)
                    else -> session.startLocalPortForwarding(bound, destination())
                }
                forwarding = true
            } catch (e: Exception) {
                shell.close()
                stateListener?.onFail(0, 0, e.message)
                return@Thread
            }
            stateListener?.onConnected()
        }, "port-forwarding-${rule.idInDatabase}").apply { isDaemon = true }.start()
    }

    override fun disconnect() {
        forwarding = false
        shell.close()
    }

    override fun isConnected(): Boolean = forwarding && shell.session?.isOpen == true

    override fun isVirtualChainRule(): Boolean = false
}

/** The session of a running rule, registered under the rule's id among the port-forwarding sessions. */
class PortForwardingSession(transport: SshPortForwardingTransport) : AbstractSession(SessionType.Background, transport) {

    init {
        transport.stateListener = object : SessionTransport.TransportStateListener {
            override fun onConnected() = notifyOnConnect()

            override fun onDisconnected() = notifyOnDisconnect()

            override fun onFail(errorCode: Int, errorSubCode: Int, message: String?) = notifyFailed(errorCode, errorSubCode, message)
        }
    }

    override fun onConnectProcessingFailed(code: Int, subcode: Int, message: String?) = notifyFailed(code, subcode, message)

    override fun onDisconnectProcessingSuccessful() = notifyOnDisconnect()

    companion object {
        /**
         * Starts the stored rule with this id (SessionManager.getPFSessionsIds lists it, the connections tab shows it,
         * SessionManager.disconnectPFSession stops it); a rule that fails to start is forgotten. Reads the database:
         * call off the main thread.
         */
        @JvmStatic
        fun start(ruleId: Long) {
            val id = ruleId.toInt()
            if (SessionRegistry.findPortForwardingEntry(id) != null) return
            val rule = DatabaseProvider.getInstance().getPFRulesDBAdapter().getItemByLocalId(ruleId) ?: return
            val host = rule.hostId?.let { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(it) } ?: return
            val session = PortForwardingSession(SshPortForwardingTransport(rule, host))
            val helper = SessionManager.getInstance().terminalSessionHelper
            session.setOnSessionStateChangedListener(object : SessionStateListener {
                override fun onFailed(code: Int, subcode: Int, message: String?) {
                    SessionRegistry.removePortForwardingEntry(id)
                    helper.notifyConnectionsChanged()
                }

                override fun onConnect() = helper.notifyConnectionsChanged()

                override fun onDisconnect() = helper.notifyConnectionsChanged()

                override fun onMetadataUpdate() = Unit

                override fun onPause() = Unit

                override fun onResume() = Unit
            })
            SessionRegistry.addPortForwardingEntry(SessionEntry(id, SessionType.Background, session))
            session.connect()
            helper.notifyConnectionsChanged()
        }
    }
}

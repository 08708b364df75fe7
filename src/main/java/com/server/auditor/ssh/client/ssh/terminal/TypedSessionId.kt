package com.server.auditor.ssh.client.ssh.terminal

import cb.PortForwardingRuleType
import com.server.auditor.ssh.client.models.connections.ConnectionType

/** Id of a live session together with its kind (terminal, SFTP or port forwarding). */
sealed class TypedSessionId(val sessionId: Int, val connectionType: ConnectionType) {
    class Terminal(sessionId: Int, connectionType: ConnectionType) : TypedSessionId(sessionId, connectionType)

    /** SFTP runs over SSH. */
    class Sftp(sessionId: Int) : TypedSessionId(sessionId, ConnectionType.ssh)

    /** Port forwarding runs over SSH. */
    class PortForwarding(sessionId: Int, val ruleType: PortForwardingRuleType) :
        TypedSessionId(sessionId, ConnectionType.ssh)

    override fun equals(other: Any?): Boolean =
        other is TypedSessionId && other.javaClass == javaClass && other.sessionId == sessionId

    override fun hashCode(): Int = javaClass.hashCode() * 31 + sessionId
}

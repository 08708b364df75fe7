package com.valmenex.termius.libtermius.wrappers

/**
 * What the new-connection flow is connecting: a terminal, SFTP or port-forwarding session (by
 * session id, and whether it reopens the last connection), or nothing known.
 */
sealed class TypeOfCurrentConnection {
    abstract fun isLastConnection(): Boolean

    data class TerminalConnection(val isLast: Boolean, val sessionId: Long) : TypeOfCurrentConnection() {
        override fun isLastConnection(): Boolean = isLast
    }

    data class SftpConnection(val isLast: Boolean, val sessionId: Long) : TypeOfCurrentConnection() {
        override fun isLastConnection(): Boolean = isLast
    }

    data class PortForwardingConnection(val isLast: Boolean, val sessionId: Long) : TypeOfCurrentConnection() {
        override fun isLastConnection(): Boolean = isLast
    }

    data object Unknown : TypeOfCurrentConnection() {
        override fun isLastConnection(): Boolean = false
    }
}

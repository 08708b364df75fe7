package connectionlist

import cb.PortForwardingRuleType
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

/**
 * An open session as the connections screen lists it: a terminal or SFTP session (with its tab's
 * style), or a port-forwarding rule (with its label and address); each may be selected.
 */
sealed interface ConnectionListItem {
    /** Unique among the open sessions: the session kind and id. */
    val id: String

    val isSelected: Boolean

    data class Terminal(val tabBarItem: ConnectionStyle, override val isSelected: Boolean) : ConnectionListItem {
        override val id: String get() = "terminal:${tabBarItem.typedSessionId.sessionId}"

        /** The session's tab style, as the screen's items read it. */
        val connection: ConnectionStyle get() = tabBarItem
    }

    data class Sftp(val tabBarItem: ConnectionStyle, override val isSelected: Boolean) : ConnectionListItem {
        override val id: String get() = "sftp:${tabBarItem.typedSessionId.sessionId}"

        val connection: ConnectionStyle get() = tabBarItem
    }

    data class PortForwarding(
        val typedSessionId: TypedSessionId.PortForwarding,
        override val isSelected: Boolean,
        val label: String,
        val details: String,
        val ruleType: PortForwardingRuleType,
    ) : ConnectionListItem {
        override val id: String get() = "pf:${typedSessionId.sessionId}"

        /** The rule's label and address, as the screen's item reads them. */
        val title: String get() = label
        val address: String get() = details
    }
}

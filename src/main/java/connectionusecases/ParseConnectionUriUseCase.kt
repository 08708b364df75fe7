/*
 * Parses quick-connect text into a Host. The text is split on whitespace, a leading ssh and a -p
 * option are removed, and the one token left is split into user, address and port. The result is
 * checked before the Host is built, and any failure returns the shared INVALID result.
 */
package connectionusecases

import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.ui.connections.data.QuickConnectResult
import com.server.auditor.ssh.client.utils.analytics.Avo

/**
 * Reads the quick-connect text as an SSH connection: `[ssh ][ssh://][user@]host[:port]`, the port
 * also as `-p port` ([user@] before an IPv6 host, which then goes in brackets when a port follows).
 * Valid when a host is named and the port, if any, is 1..65535.
 */
class ParseConnectionUriUseCase {

    fun parse(text: String): QuickConnectResult {
        val tokens = text.trim().split(WHITESPACE).filter { it.isNotEmpty() }.toMutableList()
        if (tokens.firstOrNull() == "ssh") tokens.removeAt(0)
        var port: Int? = null
        val portOption = tokens.indexOf("-p")
        if (portOption >= 0) {
            // Only the first -p is taken: "host -p 22 -p 23" keeps "-p 23" as tokens, so the
            // single-token check below fails.
            port = tokens.getOrNull(portOption + 1)?.toIntOrNull() ?: return INVALID
            tokens.removeAt(portOption + 1)
            tokens.removeAt(portOption)
        }
        val target = tokens.singleOrNull()?.removePrefix("ssh://")?.trimEnd('/') ?: return INVALID
        // The last '@' splits user from address, so "a@b@host" gives user "a@b"; with no '@' there
        // is no username.
        val username = target.substringBeforeLast('@', "").takeIf { it.isNotEmpty() }
        var address = target.substringAfterLast('@')
        if (address.startsWith("[")) {
            val end = address.indexOf(']')
            if (end < 0) return INVALID
            val rest = address.substring(end + 1)
            if (rest.isNotEmpty()) {
                // A port both in brackets and from -p is invalid: "[::1]:22 -p 22" fails.
                if (!rest.startsWith(":") || port != null) return INVALID
                port = rest.substring(1).toIntOrNull() ?: return INVALID
            }
            address = address.substring(1, end)
        } else if (address.count { it == ':' } == 1) {
            if (port != null) return INVALID
            port = address.substringAfter(':').toIntOrNull() ?: return INVALID
            address = address.substringBefore(':')
        }
        if (address.isEmpty() || !address.all { it.isLetterOrDigit() || it in HOST_CHARS }) return INVALID
        if (port != null && port !in 1..65535) return INVALID
        val host = Host(address).apply {
            sshProperties = SshProperties().apply {
                if (port != null) setPort(port)
                if (username != null) identity = Identity().apply { setUsername(username) }
            }
            connectionOrigin = Avo.ConnectionOrigin.QUICK_CONNECT
            type = ConnectionType.ssh
        }
        return QuickConnectResult(true, host)
    }

    private companion object {
        val WHITESPACE = Regex("\\s+")
        const val HOST_CHARS = ".-_:%"
        val INVALID = QuickConnectResult(false, null)
    }
}

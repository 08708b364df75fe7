package usecases

import android.content.Context
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.connections.ConnectionType

/** The label a connection shows in lists: its protocol and the user it signs in as, then [tags] and [extraTags]. */
class GetConnectionTagsUseCase {
    fun buildTags(context: Context, connection: Connection, tags: List<String>, extraTags: List<String>): String {
        val protocol = when (connection.type) {
            ConnectionType.ssh -> "SSH"
            ConnectionType.telnet -> "Telnet"
            ConnectionType.local -> "Local"
            ConnectionType.serial -> "Serial"
            else -> null
        }
        val username = when (connection.type) {
            ConnectionType.ssh -> connection.sshProperties?.identity?.username
            ConnectionType.telnet -> connection.telnetProperties?.identity?.username
            else -> null
        }
        return (listOfNotNull(protocol, username) + tags + extraTags).filter { it.isNotBlank() }.joinToString(", ")
    }
}

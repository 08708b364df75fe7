package app.nsd

import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult

/** A device found on the local network as an SSH host to connect to: its service name, address and port. */
class NsdSearchResultMapper {
    fun map(result: NsdSearchResult): Host = Host(result.address).apply {
        alias = result.name
        sshProperties = SshProperties().apply { port = result.port }
    }
}

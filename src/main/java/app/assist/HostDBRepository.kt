package app.assist

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.LocalConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedSshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedTelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.properties.ConnectionRemoteProperties
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.models.properties.TelnetProperties
import com.server.auditor.ssh.client.models.proxy.Proxy
import com.server.auditor.ssh.client.models.proxy.ProxyType

/**
 * The saved hosts as connections: each host row joined with its SSH and Telnet configs, the
 * identities bound to them (its own, else one shared with it), their SSH keys, the proxy and the startup
 * snippet. Values left unset on the host's configs stay null here; they are inherited from its groups
 * when it is connected ([inheritGroupSettings]).
 */
class HostDBRepository(
    private val hostDBAdapter: HostsDBAdapter,
    private val groupDBAdapter: GroupDBAdapter,
    private val localConfigDBAdapter: LocalConfigDBAdapter,
    private val sshConfigDBAdapter: SshConfigDBAdapter,
    private val sshConfigIdentityDBAdapter: SshConfigIdentityDBAdapter,
    private val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    private val telnetConfigIdentityDBAdapter: TelnetConfigIdentityDBAdapter,
    private val identityDBAdapter: IdentityDBAdapter,
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val proxyDBAdapter: ProxyDBAdapter,
    private val snippetDBAdapter: SnippetDBAdapter,
    private val sharedSshConfigIdentityDBAdapter: SharedSshConfigIdentityDBAdapter,
    private val sharedTelnetConfigIdentityDBAdapter: SharedTelnetConfigIdentityDBAdapter,
) {

    /** The host stored under this local id, or null when there is none or it is deleted. */
    fun getItemByLocalId(localId: Long): Host? {
        val model = hostDBAdapter.getItemByLocalId(localId) ?: return null
        if (model.status == SyncableModel.STATUS_DELETED) return null
        return toHost(model)
    }

    /** The connection of the host under this local id (e.g. to show its alias), or null. */
    fun getConnectionByHostId(hostId: Long): Host? = getItemByLocalId(hostId)

    /** The stored row of the host under this local id (its group and configs), or null. */
    fun getHostDBModel(localId: Long): HostDBModel? = hostDBAdapter.getItemByLocalId(localId)

    /** Every host that is not deleted. */
    fun getItemList(): List<Host> = hostDBAdapter.getItemListWhichNotDeleted().map { toHost(it) }

    private fun toHost(model: HostDBModel): Host {
        val host = Host(model.address)
        host.id = model.idInDatabase
        host.hostId = model.idInDatabase
        host.alias = model.title
        host.osModelType = model.osModelType
        host.credentialsMode = model.credentialsMode
        val ssh = model.sshConfigId?.let { sshProperties(it) }
        val telnet = model.telnetConfigId?.let { telnetProperties(it) }
        host.sshProperties = ssh
        host.telnetProperties = telnet
        host.localProperties = model.localConfigId?.let { localConfigDBAdapter.getItemByLocalId(it) }?.let { LocalProperties(it.shell) }
        host.type = when {
            host.localProperties != null -> ConnectionType.local
            ssh != null && telnet != null -> ConnectionType.both_ssh_telnet
            ssh != null -> ConnectionType.ssh
            telnet != null -> ConnectionType.telnet
            else -> ConnectionType.none
        }
        return host
    }

    private fun sshProperties(configId: Long): SshProperties? {
        val config = sshConfigDBAdapter.getItemByLocalId(configId) ?: return null
        return SshProperties().apply {
            port = config.port
            charset = config.charset
            colorScheme = config.colorScheme
            useMosh = config.useMosh
            moshServerCommand = config.moshServerCommand
            identity = sshIdentity(configId)
            proxy = config.proxyId?.let { proxy(it) }
            startupSnippet = config.startupSnippetId?.let { snippetDBAdapter.getItemByLocalId(it) }
                ?.takeIf { it.status != SyncableModel.STATUS_DELETED }?.let { SnippetItem(it) }
        }
    }

    /**
     * Fills what the saved host of [connection] leaves unset on its SSH and Telnet settings from its group, then the
     * group's parents, nearest first: port, charset, colour scheme and identity; for SSH also the proxy and the startup
     * snippet. A connection of no saved host stays as it is.
     */
    fun inheritGroupSettings(connection: Connection) {
        var groupId = connection.hostId?.let { hostDBAdapter.getItemByLocalId(it) }?.groupId
        var depth = 0
        while (groupId != null && depth++ < 64) {
            val group = groupDBAdapter.getItemByLocalId(groupId) ?: return
            val ssh = connection.sshProperties
            group.sshConfigId?.let { sshProperties(it) }?.takeIf { ssh != null }?.let { inherited ->
                inheritRemote(ssh, inherited)
                if (ssh.proxy == null) ssh.proxy = inherited.proxy
                if (ssh.startupSnippet == null) ssh.startupSnippet = inherited.startupSnippet
            }
            val telnet = connection.telnetProperties
            group.telnetConfigId?.let { telnetProperties(it) }?.takeIf { telnet != null }?.let { inheritRemote(telnet, it) }
            groupId = group.parentGroupId
        }
    }

    /** Fills what [own] leaves unset of the settings SSH and Telnet share (port, charset, colour scheme, identity). */
    private fun inheritRemote(own: ConnectionRemoteProperties, inherited: ConnectionRemoteProperties) {
        if (own.port == null) own.port = inherited.port
        if (own.charset == null) own.charset = inherited.charset
        if (own.colorScheme == null) own.colorScheme = inherited.colorScheme
        if (own.identity == null) own.identity = inherited.identity
    }

    private fun telnetProperties(configId: Long): TelnetProperties? {
        val config = telnetConfigDBAdapter.getItemByLocalId(configId) ?: return null
        return TelnetProperties().apply {
            port = config.port
            charset = config.charset
            colorScheme = config.colorScheme
            identity = telnetIdentity(configId)
        }
    }

    private fun sshIdentity(configId: Long): Identity? {
        val identityId =
            sshConfigIdentityDBAdapter.getItemListWhichNotDeleted()
                .firstOrNull { it.sshConfigId == configId }?.identityId
                ?: sharedSshConfigIdentityDBAdapter.getItemListWhichNotDeleted()
                    .firstOrNull { it.sshConfigId == configId }?.identityId
        return identityId?.let { identity(it) }
    }

    private fun telnetIdentity(configId: Long): Identity? {
        val identityId =
            telnetConfigIdentityDBAdapter.getItemListWhichNotDeleted()
                .firstOrNull { it.telnetConfigId == configId }?.identityId
                ?: sharedTelnetConfigIdentityDBAdapter.getItemListWhichNotDeleted()
                    .firstOrNull { it.telnetConfigId == configId }?.identityId
        return identityId?.let { identity(it) }
    }

    /** The identity [identityId] as the editors and sessions use it (with its SSH key), null when it is gone. */
    fun identity(identityId: Long): Identity? {
        val model = identityDBAdapter.getItemByLocalId(identityId) ?: return null
        if (model.status == SyncableModel.STATUS_DELETED) return null
        return Identity(model.username, model.password, model.sshKeyId?.let { sshKeyDBAdapter.getItemByLocalId(it) }).apply {
            id = model.idInDatabase
            title = model.title
            isVisible = model.isVisible
            vaultKeyId = model.vaultKeyId
        }
    }

    private fun proxy(proxyId: Long): Proxy? {
        val model = proxyDBAdapter.getItemByLocalId(proxyId) ?: return null
        if (model.status == SyncableModel.STATUS_DELETED) return null
        val type = ProxyType.entries.firstOrNull { it.name == model.type } ?: ProxyType.http
        return Proxy(type, model.host, model.port, model.identityId?.let { identity(it) }).apply {
            id = model.idInDatabase
        }
    }
}

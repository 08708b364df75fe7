/*
 * Writes a host and everything it refers to as separate rows, then asks for one full sync.
 * saveHost and updateHost first set the shared vaultKeyId field, then save the SSH, Telnet and
 * local configs before the host row, because the host row stores their ids. Each config in turn
 * saves its proxy and identity and then keeps its config-identity links in step. The private
 * upsert helper chooses between update and insert by the row's local id, and it stamps only new
 * rows with vaultKeyId. Both public methods are synchronized, so one call's vault cannot reach
 * another call's rows.
 */
package hosts

import com.server.auditor.ssh.client.database.adapters.ChainHostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.models.ChainHostsDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.LocalConfigDBModel
import com.server.auditor.ssh.client.database.models.ProxyDBModel
import com.server.auditor.ssh.client.database.models.SshConfigDBModel
import com.server.auditor.ssh.client.database.models.SshConfigIdentityDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.database.models.TelnetConfigDBModel
import com.server.auditor.ssh.client.database.models.TelnetConfigIdentityDBModel
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.Identity
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.proxy.Proxy
import com.server.auditor.ssh.client.synchronization.SyncServiceHelper
import com.server.auditor.ssh.client.synchronization.api.adapters.ApiAdapterAbstract
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/**
 * Saves hosts to the vault database: the host row, its SSH and Telnet configs, the identities and
 * proxy they use, and its host chain. Every row goes through its table's API adapter, so it is
 * marked for the next sync, and a sync is asked for once the host is saved.
 */
class HostManager(
    private val hostDBAdapter: HostsDBAdapter,
    private val hostsApiAdapter: ApiAdapterAbstract<HostDBModel>,
    private val sshConfigDBAdapter: SshConfigDBAdapter,
    private val sshConfigApiAdapter: ApiAdapterAbstract<SshConfigDBModel>,
    private val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    private val telnetConfigApiAdapter: ApiAdapterAbstract<TelnetConfigDBModel>,
    private val identityDBAdapter: IdentityDBAdapter,
    private val identityApiAdapter: ApiAdapterAbstract<IdentityDBModel>,
    private val sshConfigIdentityDBAdapter: SshConfigIdentityDBAdapter,
    private val sshConfigIdentityApiAdapter: ApiAdapterAbstract<SshConfigIdentityDBModel>,
    private val telnetConfigIdentityDBAdapter: TelnetConfigIdentityDBAdapter,
    private val telnetConfigIdentityApiAdapter: ApiAdapterAbstract<TelnetConfigIdentityDBModel>,
    private val proxyDBAdapter: ProxyDBAdapter,
    private val proxyApiAdapter: ApiAdapterAbstract<ProxyDBModel>,
    private val chainHostsDBAdapter: ChainHostsDBAdapter,
    private val syncServiceHelper: SyncServiceHelper,
) {

    /** The vault of the host being saved: the rows made for it go there too. */
    private var vaultKeyId: VaultKeyId = VaultKeyId.getDefault()

    /**
     * Stores a new host in the group with this local id (null: no group), with its jump hosts, in the
     * vault [vaultKeyId]; returns the host's local id.
     */
    @Synchronized
    fun saveHost(host: Host, chainingHost: ChainingHost?, groupId: Long?, vaultKeyId: VaultKeyId = VaultKeyId.getDefault()): Long {
        // Set before any row is written: upsert reads this field to stamp each new config,
        // identity, proxy and chain row, so they land in the host's vault.
        this.vaultKeyId = vaultKeyId
        val model = HostDBModel(host.alias, host.host)
        model.groupId = groupId
        model.vaultKeyId = vaultKeyId
        model.osName = host.osModelType?.name
        model.credentialsMode = host.credentialsMode
        // The configs are saved first because the host row holds their ids. A null config id means
        // a fresh config row, and a host without SSH properties gets no SSH config.
        model.sshConfigId = host.sshProperties?.let { saveSshConfig(null, host) }
        model.telnetConfigId = host.telnetProperties?.let { saveTelnetConfig(null, host) }
        model.localConfigId = host.localProperties?.let { saveLocalConfig(null, it) }
        // postItem returns the new local id, and both id fields of the caller's host object
        // receive it.
        val id = hostsApiAdapter.postItem(model)
        host.id = id
        host.hostId = id
        val chain = chainingHost?.hostList.orEmpty()
        // Jump hosts are stored only when there is an SSH config to attach them to. The chain row
        // is keyed by that config's id and lists the hosts' ids joined by commas: jump hosts 4 and
        // 9 give "4,9". With no SSH config the chain is not stored.
        if (chain.isNotEmpty() && model.sshConfigId != null) {
            // No API adapter for chains is passed in, so an anonymous subclass wraps the chain DB
            // adapter for upsert.
            upsert(
                ChainHostsDBModel(model.sshConfigId, chain.joinToString(",") { it.id.toString() }),
                object : ApiAdapterAbstract<ChainHostsDBModel>(chainHostsDBAdapter) {},
            )
        }
        syncServiceHelper.startFullSync()
        return id
    }

    /** Writes the host (stored under its id) back with its settings. An unknown host is ignored. */
    @Synchronized
    fun updateHost(host: Host) {
        val model = hostDBAdapter.getItemByLocalId(host.id) ?: return
        // New rows made during an update go to the stored host's vault. A host without a vault key
        // falls back to the default vault.
        vaultKeyId = model.vaultKeyId ?: VaultKeyId.getDefault()
        model.title = host.alias
        model.address = host.host
        // A host with no OS type keeps the stored one instead of clearing it.
        model.osName = host.osModelType?.name ?: model.osName
        model.credentialsMode = host.credentialsMode
        // Missing SSH or Telnet properties leave the stored config id as it is. The existing ids
        // are passed in so the config row is updated, not duplicated.
        if (host.sshProperties != null) model.sshConfigId = saveSshConfig(model.sshConfigId, host)
        if (host.telnetProperties != null) model.telnetConfigId = saveTelnetConfig(model.telnetConfigId, host)
        host.localProperties?.let { model.localConfigId = saveLocalConfig(model.localConfigId, it) }
        hostsApiAdapter.putItem(model)
        syncServiceHelper.startFullSync()
    }

    /** A local terminal's config (the shell it runs), on this device only. */
    private fun saveLocalConfig(configId: Long?, properties: LocalProperties): Long {
        // Local configs are written through the plain DB adapter from the provider, not through an
        // API adapter like the other rows, and they get no vault stamp.
        val adapter = locator.DatabaseProvider.getInstance().getLocalConfigDBAdapter()
        val config = configId?.let { adapter.getItemByLocalId(it) } ?: LocalConfigDBModel()
        config.shell = properties.localPath
        if (config.idInDatabase > 0) adapter.updateItem(config) else adapter.insertItem(config)
        return config.idInDatabase
    }

    /**
     * Updates the config with this id when it is found, else builds a new one, then brings the
     * config's identity links in line with the host's identity. Links to any other identity are
     * deleted, and a link is posted only when none exists yet. Example: config 7 is linked to
     * identities 2 and 3 and the host's identity is 3. The link to 2 is deleted, the link to 3 is
     * kept, and nothing is posted. With no identity, every link of the config is deleted.
     */
    private fun saveSshConfig(configId: Long?, host: Host): Long {
        val properties = host.safeSshProperties
        val config = configId?.let { sshConfigDBAdapter.getItemByLocalId(it) } ?: SshConfigDBModel()
        config.port = properties.port
        config.charset = properties.charset
        config.colorScheme = properties.colorScheme
        config.useMosh = properties.useMosh
        config.moshServerCommand = properties.moshServerCommand
        // No proxy clears the config's proxy id. A proxy without its own id reuses the config's
        // stored proxy row.
        config.proxyId = properties.proxy?.let { saveProxy(config.proxyId, it) }
        config.startupSnippetId = properties.startupSnippet?.id
        val id = upsert(config, sshConfigApiAdapter)
        val identityId = properties.identity?.let { saveIdentity(it) }
        val links = sshConfigIdentityDBAdapter.getItemListWhichNotDeleted().filter { it.sshConfigId == id }
        links.filter { it.identityId != identityId }.forEach { sshConfigIdentityApiAdapter.deleteItem(it) }
        if (identityId != null && links.none { it.identityId == identityId }) {
            sshConfigIdentityApiAdapter.postItem(SshConfigIdentityDBModel(id, identityId))
        }
        return id
    }

    /**
     * Takes the same steps as saveSshConfig for the Telnet config, without proxy, mosh or snippet,
     * and with the links in the Telnet config-identity table.
     */
    private fun saveTelnetConfig(configId: Long?, host: Host): Long {
        val properties = host.safeTelnetProperties
        val config = configId?.let { telnetConfigDBAdapter.getItemByLocalId(it) } ?: TelnetConfigDBModel()
        config.port = properties.port
        config.charset = properties.charset
        config.colorScheme = properties.colorScheme
        val id = upsert(config, telnetConfigApiAdapter)
        val identityId = properties.identity?.let { saveIdentity(it) }
        val links = telnetConfigIdentityDBAdapter.getItemListWhichNotDeleted().filter { it.telnetConfigId == id }
        links.filter { it.identityId != identityId }.forEach { telnetConfigIdentityApiAdapter.deleteItem(it) }
        if (identityId != null && links.none { it.identityId == identityId }) {
            telnetConfigIdentityApiAdapter.postItem(TelnetConfigIdentityDBModel(id, identityId))
        }
        return id
    }

    /**
     * A vault identity (id >= 0) is rewritten in place; credentials typed for this host only
     * (negative id) become a hidden identity of their own.
     */
    private fun saveIdentity(identity: Identity): Long {
        // An id of zero also counts as a vault identity and is looked up. A lookup that yields
        // null falls through to a new hidden row as well.
        val model = identity.id.takeIf { it >= 0 }?.let { identityDBAdapter.getItemByLocalId(it) }
            ?: IdentityDBModel().apply { isVisible = false }
        model.title = identity.title
        model.username = identity.username
        model.password = identity.password
        model.sshKeyId = identity.sshKey?.idInDatabase
        val id = upsert(model, identityApiAdapter)
        // The id is written back, so saving the same Identity object again updates this row
        // instead of making another hidden identity.
        identity.id = id
        return id
    }

    private fun saveProxy(proxyId: Long?, proxy: Proxy): Long {
        // The proxy's own id wins over the id the config stored. With neither id, or a lookup that
        // yields null, a new proxy row is made.
        val model = (proxy.id ?: proxyId)?.let { proxyDBAdapter.getItemByLocalId(it) } ?: ProxyDBModel()
        model.type = proxy.type.name
        model.host = proxy.host
        model.port = proxy.port
        model.identityId = proxy.identity?.let { saveIdentity(it) }
        val id = upsert(model, proxyApiAdapter)
        proxy.id = id
        return id
    }

    /**
     * Returns the row's local id. A positive id means an existing row, which is put back with
     * whatever vault it already has. Any other id means a new row, which is posted with the
     * current vaultKeyId and gets the id that postItem returns.
     */
    private fun <T : SyncableModel> upsert(model: T, apiAdapter: ApiAdapterAbstract<T>): Long =
        if (model.idInDatabase > 0L) {
            apiAdapter.putItem(model)
            model.idInDatabase
        } else {
            model.vaultKeyId = vaultKeyId
            apiAdapter.postItem(model)
        }
}

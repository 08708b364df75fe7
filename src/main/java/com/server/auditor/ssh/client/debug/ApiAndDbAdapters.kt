/*
 * Pairs the API adapter and the database adapter of each of eleven synced tables, so that one
 * debug action reaches all of them. The constructor arguments are used only to build the tables
 * list, with each Table holding the two adapters of one model type. clearCache walks that list on
 * the IO dispatcher and deletes every local row by its local id. syncAll walks it on the caller's
 * thread and passes each row from itemListWhichNotDeleted to the API adapter's putItem.
 */
package com.server.auditor.ssh.client.debug

import com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.ProxyDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedSshConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.credentialssharing.SharedTelnetConfigIdentityDBAdapter
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.synchronization.api.adapters.ApiAdapterAbstract
import com.server.auditor.ssh.client.synchronization.api.adapters.GroupApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.HostsApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.IdentityApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.ProxyApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.SharedSshConfigIdentityApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.SharedTelnetConfigIdentityApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.SshConfigApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.SshConfigIdentityApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.SshKeyApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.TelnetConfigApiAdapter
import com.server.auditor.ssh.client.synchronization.api.adapters.TelnetConfigIdentityApiAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The synced tables of the local database as the debug panel handles them: each table's database
 * adapter (ServiceLocator2's) with the API adapter that records changes for the next sync.
 */
class ApiAndDbAdapters(
    groupApiAdapter: GroupApiAdapter,
    hostsApiAdapter: HostsApiAdapter,
    sshConfigApiAdapter: SshConfigApiAdapter,
    telnetConfigApiAdapter: TelnetConfigApiAdapter,
    identityApiAdapter: IdentityApiAdapter,
    sshKeyApiAdapter: SshKeyApiAdapter,
    sshConfigIdentityApiAdapter: SshConfigIdentityApiAdapter,
    sharedSshConfigIdentityApiAdapter: SharedSshConfigIdentityApiAdapter,
    telnetConfigIdentityApiAdapter: TelnetConfigIdentityApiAdapter,
    sharedTelnetConfigIdentityApiAdapter: SharedTelnetConfigIdentityApiAdapter,
    proxyApiAdapter: ProxyApiAdapter,
    groupDBAdapter: GroupDBAdapter,
    hostDBAdapter: HostsDBAdapter,
    sshConfigDBAdapter: SshConfigDBAdapter,
    telnetConfigDBAdapter: TelnetConfigDBAdapter,
    identityDBAdapter: IdentityDBAdapter,
    sshKeyDBAdapter: SshKeyDBAdapter,
    sshConfigIdentityDBAdapter: SshConfigIdentityDBAdapter,
    sharedSshConfigIdentityDBAdapter: SharedSshConfigIdentityDBAdapter,
    telnetConfigIdentityDBAdapter: TelnetConfigIdentityDBAdapter,
    sharedTelnetConfigIdentityDBAdapter: SharedTelnetConfigIdentityDBAdapter,
    proxyDBAdapter: ProxyDBAdapter,
) {

    /**
     * Both adapters share the type parameter, so a table can only be built from an API adapter and
     * a database adapter of the same model class. resend and clear take no T from outside, which
     * lets them be called through the star-projected Table<*> in tables. resend reads
     * itemListWhichNotDeleted, while clear walks itemList and deletes each row through its
     * idInDatabase.
     */
    private class Table<T : SyncableModel>(val api: ApiAdapterAbstract<T>, val db: DbAdapterAbstract<T>) {
        /** Stores every live row again as changed, so the next sync sends it. */
        fun resend() = db.itemListWhichNotDeleted.forEach { api.putItem(it) }

        /** Removes every local row; the next full sync brings the server's copy back. */
        fun clear() = db.itemList.forEach { db.removeItemByLocalId(it.idInDatabase) }
    }

    /**
     * Both actions visit the tables in this order, groups first and proxies last. An exception
     * from any adapter ends the forEach, leaving earlier tables done and later ones untouched. A
     * new synced table is covered by clearCache and syncAll only once it is added here.
     */
    private val tables: List<Table<*>> = listOf(
        Table(groupApiAdapter, groupDBAdapter),
        Table(hostsApiAdapter, hostDBAdapter),
        Table(sshConfigApiAdapter, sshConfigDBAdapter),
        Table(telnetConfigApiAdapter, telnetConfigDBAdapter),
        Table(identityApiAdapter, identityDBAdapter),
        Table(sshKeyApiAdapter, sshKeyDBAdapter),
        Table(sshConfigIdentityApiAdapter, sshConfigIdentityDBAdapter),
        Table(sharedSshConfigIdentityApiAdapter, sharedSshConfigIdentityDBAdapter),
        Table(telnetConfigIdentityApiAdapter, telnetConfigIdentityDBAdapter),
        Table(sharedTelnetConfigIdentityApiAdapter, sharedTelnetConfigIdentityDBAdapter),
        Table(proxyApiAdapter, proxyDBAdapter),
    )

    /** Drops the local copy of every synced table (on the IO dispatcher). */
    suspend fun clearCache() = withContext(Dispatchers.IO) {
        // The removals run on Dispatchers.IO, and clearCache suspends until every table is
        // cleared. An exception thrown while clearing is rethrown to the caller, and any table not
        // yet reached keeps its rows.
        tables.forEach { it.clear() }
    }

    /** Marks every live row of every synced table for upload, on the caller's thread. */
    fun syncAll() = tables.forEach { it.resend() }
}

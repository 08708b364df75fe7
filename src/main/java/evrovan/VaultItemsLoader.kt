/*
 * Gathers the non-deleted vault items of eight kinds whose vault key id appears in a given list of
 * key ids. Eight private filters each read one database adapter and keep the matching rows.
 * loadAllItems starts all eight as child coroutines and joins their results into one untyped list.
 * The class keeps no state beyond the adapters it is given.
 */
package evrovan

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.IdentityDBAdapter
import com.server.auditor.ssh.client.database.adapters.KnownHostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.PFRulesDBAdapter
import com.server.auditor.ssh.client.database.adapters.SnippetDBAdapter
import com.server.auditor.ssh.client.database.adapters.SnippetPackageDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshKeyDBAdapter
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.IdentityDBModel
import com.server.auditor.ssh.client.database.models.KnownHostsDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class VaultItemsLoader(
    private val groupDBAdapter: GroupDBAdapter,
    private val hostsDBAdapter: HostsDBAdapter,
    private val snippetPackagesDBAdapter: SnippetPackageDBAdapter,
    private val snippetsDBAdapter: SnippetDBAdapter,
    private val identityDBAdapter: IdentityDBAdapter,
    private val sshKeyDBAdapter: SshKeyDBAdapter,
    private val knownHostsDBAdapter: KnownHostsDBAdapter,
    private val portForwardingsDBAdapter: PFRulesDBAdapter,
) {

    /**
     * An item matches when its vaultKeyId's id, turned into a string, equals an entry of
     * vaultKeys; with keys ["7"], an item whose id is 7 gives "7" and is kept. If vaultKeyId or
     * its id is null, the chain yields null, which no String entry equals, so the item is dropped.
     * An empty key list drops everything, and repeated keys do not repeat items. Each lookup scans
     * the key list.
     */
    private fun filterGroupsByVaultKeys(vaultKeys: List<String>): List<GroupDBModel> {
        return groupDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    /**
     * Uses the same match rule as the group filter; the remaining filters differ only in adapter
     * and model type.
     */
    private fun filterHostsByVaultKeys(vaultKeys: List<String>): List<HostDBModel> {
        return hostsDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterIdentitiesByVaultKeys(vaultKeys: List<String>): List<IdentityDBModel> {
        return identityDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterKnownHostsByVaultKeys(vaultKeys: List<String>): List<KnownHostsDBModel> {
        return knownHostsDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterPortForwardingsByVaultKeys(vaultKeys: List<String>): List<RuleDBModel> {
        return portForwardingsDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterSnippetPackagesByVaultKeys(vaultKeys: List<String>): List<SnippetPackageDBModel> {
        return snippetPackagesDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterSnippetsByVaultKeys(vaultKeys: List<String>): List<SnippetDBModel> {
        return snippetsDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    private fun filterSshKeysByVaultKeys(vaultKeys: List<String>): List<SshKeyDBModel> {
        return sshKeyDBAdapter.itemListWhichNotDeleted
            .filter { vaultKeys.contains(it.vaultKeyId?.id?.toString()) }
    }

    /**
     * Each async body calls a plain blocking filter, so whether the eight filters run in parallel
     * depends on the caller's dispatcher; on a single thread they run one by one. coroutineScope
     * returns only after every child finishes. If one child throws, the others are cancelled and
     * the exception is rethrown here.
     */
    suspend fun loadAllItems(vaultKeys: List<String>): List<Any> = coroutineScope {
        val groupsDeferred = async { filterGroupsByVaultKeys(vaultKeys) }
        val hostsDeferred = async { filterHostsByVaultKeys(vaultKeys) }
        val snippetsDeferred = async { filterSnippetsByVaultKeys(vaultKeys) }
        val snippetPackagesDeferred = async { filterSnippetPackagesByVaultKeys(vaultKeys) }
        val portForwardingsDeferred = async { filterPortForwardingsByVaultKeys(vaultKeys) }
        val identitiesDeferred = async { filterIdentitiesByVaultKeys(vaultKeys) }
        val sshKeysDeferred = async { filterSshKeysByVaultKeys(vaultKeys) }
        val knownHostsDeferred = async { filterKnownHostsByVaultKeys(vaultKeys) }

        // The order of the result is fixed by this chain of plus operators, not by which filter
        // ends first: groups, hosts, snippets, snippet packages, port forwardings, identities, SSH
        // keys, then known hosts. Because the result is List<Any>, callers must check each
        // element's type.
        groupsDeferred.await() +
                hostsDeferred.await() +
                snippetsDeferred.await() +
                snippetPackagesDeferred.await() +
                portForwardingsDeferred.await() +
                identitiesDeferred.await() +
                sshKeysDeferred.await() +
                knownHostsDeferred.await()
    }
}

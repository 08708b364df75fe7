/*
 * Turns database rows into the state of one hosts screen in three steps. fetchAllHosts reads
 * hosts, groups and tag links once on the worker dispatcher. loadItems builds one group's level
 * from that snapshot, using the stored sort type and the counts from countProvider. filterItems
 * then narrows the built state by a search text, working on that state alone, so a new search
 * needs no database read.
 */
package hostsitems

import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.HostsDBAdapter
import com.server.auditor.ssh.client.database.adapters.TagDBAdapter
import com.server.auditor.ssh.client.database.adapters.TagHostDBAdapter
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.fragments.hostngroups.defaultHostsSortType
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel.HostsScreenState
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import app.storage.VaultDbModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import counters.CountProvider
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext
import recentconnections.LoadRecentConnectionsUseCase.RecentConnection
import sortprefs.SortPreferencesRepository

/**
 * Builds the items of a hosts list from the local database: the groups and hosts of one group (the
 * top level for null) in the stored sort, hosts of the checked vaults only, each host with its
 * tags and each group with how many hosts it holds; at the top level the recent connections too.
 */
class HostsScreenItemsUseCase(
    private val hostDBAdapter: HostsDBAdapter,
    private val groupDBAdapter: GroupDBAdapter,
    private val tagDBAdapter: TagDBAdapter,
    private val tagHostDBAdapter: TagHostDBAdapter,
    private val workerExecutor: ExecutorCoroutineDispatcher,
    private val countProvider: CountProvider,
    private val termiusStorage: TermiusStorage,
    private val sortPreferencesRepository: SortPreferencesRepository,
) {

    /** Everything the list is built from, read once from the database. */
    data class AllHostsDbModels(
        val hosts: List<HostDBModel> = emptyList(),
        val groups: List<GroupDBModel> = emptyList(),
        val tagTitlesByHostId: Map<Long, List<String>> = emptyMap(),
    )

    /**
     * hostsCount comes from countProvider given the hosts already filtered by vault, so hosts of
     * unchecked vaults are not counted.
     */
    data class GroupItem(val id: Long, val title: String, val hostsCount: Int)

    /**
     * title is the host's title, or its address when the title is null or empty.
     */
    data class HostItem(
        val id: Long,
        val title: String,
        val address: String,
        val osModelType: HostIconUtil.OsModelType?,
        val tags: List<String>,
        val isSelected: Boolean,
    )

    /**
     * Tag titles are resolved through a map of the non-deleted tags. Links missing a host or tag
     * id are dropped, and a link to a tag outside the map yields null and is dropped too. Example:
     * host 5 is linked to tags 1 and 8, and tag 8 is deleted, so host 5 gets only the title of tag
     * 1.
     */
    suspend fun fetchAllHosts(): AllHostsDbModels = withContext(workerExecutor) {
        val tagTitles = tagDBAdapter.getItemListWhichNotDeleted().associate { it.idInDatabase to it.title.orEmpty() }
        val tagsByHost = tagHostDBAdapter.getItemListWhichNotDeleted()
            .filter { it.hostId != null && it.tagId != null }
            .groupBy({ it.hostId!! }, { tagTitles[it.tagId!!] })
            .mapValues { (_, titles) -> titles.filterNotNull() }
        AllHostsDbModels(
            hostDBAdapter.getItemListWhichNotDeleted(),
            groupDBAdapter.getItemListWhichNotDeleted(),
            tagsByHost,
        )
    }

    /**
     * Lists the groups whose parent is groupOfHostsId and the hosts whose group is groupOfHostsId.
     * Null therefore gives the top-level groups and the hosts without a group. Both lists use the
     * same sort type.
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadItems(
        dbModels: AllHostsDbModels,
        recentContainers: List<RecentConnection>,
        groupOfHostsId: Long?,
        haveGodMode: Boolean,
        selectedHostsIds: List<Long>,
        isSelectionMode: Boolean,
        isHideProgress: Boolean,
        isFreeTarrifSupportsPortForwarding: Boolean,
        transportsContainerModel: Any?,
        vaultKeyIdSpecification: VaultKeyIdSpecification,
        listOfVaults: List<VaultDbModel>,
        sortingModePreferenceKey: String,
    ): HostsScreenState {
        // A vault counts as checked by its originalKey, which is compared with each host's
        // encryptedWith.
        val checkedVaultKeys = listOfVaults.map { it.originalKey }.toSet()
        // Personal hosts (no vault key) are always listed; others when their vault is checked.
        val hosts = dbModels.hosts.filter { it.encryptedWith == null || it.encryptedWith in checkedVaultKeys }
        // The sort type is read on every call, so a changed sort preference shows on the next
        // rebuild.
        val sortType = readSortType(sortingModePreferenceKey)
        val groups = dbModels.groups
            .filter { it.parentGroupId == groupOfHostsId }
            .map { GroupItem(it.idInDatabase, it.title.orEmpty(), countProvider.countHostsInGroup(it.idInDatabase, hosts, dbModels.groups)) }
            .sortedWith(sortComparator(sortType, { it.title }, { it.id }))
        // Hosts sort by their shown title, or by their updatedAtTime string compared as text. A
        // host with no time sorts as the empty string, first when ascending.
        val groupHosts = hosts
            .filter { it.groupId == groupOfHostsId }
            .sortedWith(sortComparator(sortType, { it.title?.takeIf { t -> t.isNotEmpty() } ?: it.address.orEmpty() }, { it.updatedAtTime.orEmpty() }))
            .map { host ->
                HostItem(
                    host.idInDatabase,
                    host.title?.takeIf { it.isNotEmpty() } ?: host.address.orEmpty(),
                    host.address.orEmpty(),
                    host.osModelType,
                    dbModels.tagTitlesByHostId[host.idInDatabase].orEmpty(),
                    host.idInDatabase in selectedHostsIds,
                )
            }
        // Recent connections are shown only at the top level, never inside a group.
        return HostsScreenState(
            groupId = groupOfHostsId,
            groups = groups,
            hosts = groupHosts,
            recentConnections = if (groupOfHostsId == null) recentContainers else emptyList(),
        )
    }

    /** Keeps the items whose title, address or tags hold the text (any case); all for blank text. */
    fun filterItems(state: HostsScreenState, filter: String): HostsScreenState {
        // The text is trimmed first, so "  web " matches as "web", and an all-space text returns
        // the state unchanged.
        val query = filter.trim()
        if (query.isEmpty()) return state
        return state.copy(
            groups = state.groups.filter { it.title.contains(query, ignoreCase = true) },
            hosts = state.hosts.filter { host ->
                host.title.contains(query, ignoreCase = true) || host.address.contains(query, ignoreCase = true) ||
                    host.tags.any { it.contains(query, ignoreCase = true) }
            },
            recentConnections = state.recentConnections.filter {
                // Recent connections match on title or subtitle only; their tags and addresses are
                // not checked.
                it.title.contains(query, ignoreCase = true) || it.subtitle.contains(query, ignoreCase = true)
            },
        )
    }

    /**
     * A stored name that matches no sort type falls back to the default.
     */
    private fun readSortType(key: String): TermiusSortType {
        val name = termiusStorage.keyValueRepository.getString(key, defaultHostsSortType.name)
        return TermiusSortType.entries.firstOrNull { it.name == name } ?: defaultHostsSortType
    }

    /**
     * Name orders ignore case, so "alpha" comes before "Beta". Date orders use the natural order
     * of the date key. Any other sort type sorts by name ascending.
     */
    private fun <T, D : Comparable<D>> sortComparator(sortType: TermiusSortType, name: (T) -> String, date: (T) -> D): Comparator<T> =
        when (sortType) {
            TermiusSortType.ByNameAscending -> compareBy(String.CASE_INSENSITIVE_ORDER, name)
            TermiusSortType.ByNameDescending -> compareByDescending(String.CASE_INSENSITIVE_ORDER, name)
            TermiusSortType.ByDateAscending -> compareBy(date)
            TermiusSortType.ByDateDescending -> compareByDescending(date)
            else -> compareBy(String.CASE_INSENSITIVE_ORDER, name)
        }
}

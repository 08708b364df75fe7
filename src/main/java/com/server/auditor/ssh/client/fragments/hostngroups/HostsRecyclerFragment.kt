/*
 * Renders the hosts list as a ComposeView whose rows come from two pieces of Compose state, the
 * loaded rows and the current selection. While the view is started, five flows from the shared
 * HostsScreenViewModel are combined into a Query. Each new Query reloads all groups and hosts from
 * the database on the IO dispatcher, then filters and sorts them in memory. Taps, long presses and
 * action-bar clicks change the selection or call back into the view model. Every change to the
 * selection is followed by updateActionMode, which rebuilds the action bar's options.
 */
package com.server.auditor.ssh.client.fragments.hostngroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HostsNavGraphRoute
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.FragmentAction
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HostsScreenViewModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.DatabaseProvider

/**
 * The hosts list of the hosts screen: the groups and hosts of the group shown (the breadcrumbs'
 * first entry; none at the top level) in the checked vaults, filtered by the search text and in
 * the chosen order. A group opens on tap; a tap on a host connects to it. A long press selects, and
 * the action-mode bar then connects the selected hosts (the Connect button; or SFTP), edits (one
 * item) or deletes the selection. What it shows is reported to the screen's view model, which
 * derives the empty state from it.
 */
class HostsRecyclerFragment : Fragment() {

    /** One row: a group or a host. */
    private sealed interface Row {
        val id: Long
        val title: String

        data class Group(override val id: Long, override val title: String) : Row

        data class Host(override val id: Long, override val title: String, val address: String) : Row
    }

    /**
     * Both values are snapshot state, so assigning either one recomposes HostsList. Rows are data
     * classes, so after a reload a selected row stays selected only if its id, title and address
     * are all unchanged.
     */
    private var rows by mutableStateOf(emptyList<Row>())
    private var selected by mutableStateOf(emptySet<Row>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { HostsList() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model comes from a static slot. When that slot is empty, nothing is loaded and no
        // actions are handled, and the list stays empty.
        val model = HostsScreenViewModel.composeViewModel ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves STARTED and starts again when it returns.
            // Because combine emits again on restart, the list is reloaded every time the screen
            // comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Combine emits nothing until each of the five flows has emitted once, then
                    // emits again on any change. The value of listUpdates is ignored, since it
                    // only triggers a reload. The search text is trimmed, so a search of only
                    // spaces counts as no search.
                    combine(
                        model.groupItems,
                        model.searchQueryFieldValue,
                        model.hostsSortingMode,
                        model.vaultsFlow,
                        model.listUpdates,
                    ) { groups, query, sort, vaults, _ -> Query(groups.firstOrNull()?.id, query.text.trim(), sort, vaults) }
                        .collect { load(model, it) }
                }
                launch {
                    model.composeActions.collect { action -> onComposeAction(model, action) }
                }
            }
        }
    }

    private data class Query(
        val groupId: Long?,
        val text: String,
        val sort: TermiusSortType,
        val vaults: List<app.storage.VaultDbModel>,
    )

    private suspend fun load(model: HostsScreenViewModel, query: Query) {
        val checkedVaults = query.vaults.filter { it.isChecked }.map { it.toVaultKeyId() }.toSet()
        val (groups, hosts) = withContext(Dispatchers.IO) {
            val db = DatabaseProvider.getInstance()
            db.getGroupDBAdapter().getItemListWhichNotDeleted() to db.getHostDBAdapter().getItemListWhichNotDeleted()
        }
        /**
         * With no vaults at all, every item passes. With vaults present but none of them checked,
         * no item passes.
         */
        val inVault = { item: SyncableModel -> query.vaults.isEmpty() || item.vaultKeyId in checkedVaults }
        val matches = { text: String? -> query.text.isEmpty() || text.orEmpty().contains(query.text, ignoreCase = true) }
        /**
         * Without a search, only the direct children of the current group are shown, and a null
         * group id stands for the top level. With a search, matching groups from any level of the
         * tree are shown.
         */
        val groupRows = groups
            .filter { inVault(it) && (if (query.text.isEmpty()) it.parentGroupId == query.groupId else matches(it.title)) }
            .map { Row.Group(it.idInDatabase, it.title.orEmpty()) }
        val hostRows = hosts
            .filter { inVault(it) && (if (query.text.isEmpty()) it.groupId == query.groupId else matches(it.title) || matches(it.address)) }
            .map { host: HostDBModel -> Row.Host(host.idInDatabase, host.title?.takeIf { it.isNotEmpty() } ?: host.address.orEmpty(), host.address.orEmpty()) }
        /**
         * Date order actually sorts by the local database id; no date field is read.
         */
        val byDate = { row: Row -> row.id }
        val sorted = when (query.sort) {
            // In every sort order, groups come before hosts. Names are compared in lower case.
            TermiusSortType.ByNameAscending -> groupRows.sortedBy { it.title.lowercase() } + hostRows.sortedBy { it.title.lowercase() }
            TermiusSortType.ByNameDescending -> groupRows.sortedByDescending { it.title.lowercase() } + hostRows.sortedByDescending { it.title.lowercase() }
            TermiusSortType.ByDateAscending -> groupRows.sortedBy(byDate) + hostRows.sortedBy(byDate)
            TermiusSortType.ByDateDescending -> groupRows.sortedByDescending(byDate) + hostRows.sortedByDescending(byDate)
        }
        rows = sorted
        /**
         * Selected rows that are no longer shown, for example because they were deleted or
         * filtered out, are dropped here. The action bar then counts only visible rows.
         */
        selected = selected.filter { it in sorted }.toSet()
        /**
         * This is null at the top level, and also when the current group is not among the groups
         * that were loaded.
         */
        val group: GroupDBModel? = query.groupId?.let { id -> groups.firstOrNull { it.idInDatabase == id } }
        model.updateHostsData(HostsScreenViewModel.HostsData(sorted, group, query.text.isNotEmpty(), query.text))
        updateActionMode(model)
    }

    private suspend fun onComposeAction(model: HostsScreenViewModel, action: HostsScreenViewModel.ComposeAction) {
        when (action) {
            is HostsScreenViewModel.ComposeAction.ActionModeItemClick -> when (action.id) {
                R.id.connect, R.id.connect_sftp -> connectSelected(model, sftp = action.id == R.id.connect_sftp)
                // Edit acts only when exactly one row is selected. Otherwise singleOrNull returns
                // null, so nothing happens and action mode stays open.
                R.id.edit_selection -> selected.singleOrNull()?.let {
                    open(model, it, edit = true)
                    model.dismissActionMode()
                }
                R.id.delete -> {
                    // The selection is copied before switching threads, so the deletion works on
                    // the rows as they were at the moment of the click.
                    val toDelete = selected
                    withContext(Dispatchers.IO) {
                        val db = DatabaseProvider.getInstance()
                        toDelete.forEach { row ->
                            val adapter = if (row is Row.Group) db.getGroupDBAdapter() else db.getHostDBAdapter()
                            // A row whose item can no longer be found by its local id is skipped.
                            val item = adapter.getItemByLocalId(row.id) ?: return@forEach
                            // Marked deleted, so the next sync removes it from the server too.
                            item.status = SyncableModel.STATUS_DELETED
                            // The adapter is picked by row type, so this cast lets the shared
                            // updateItem call accept either kind of model.
                            @Suppress("UNCHECKED_CAST")
                            (adapter as com.server.auditor.ssh.client.database.adapters.DbAdapterAbstract<SyncableModel>).updateItem(item)
                        }
                    }
                    model.dismissActionMode()
                    // Asks the model to show the current group again now that the items are marked
                    // deleted.
                    model.updateList(model.currentGroupId)
                }
            }

            // The Connect button opens a terminal for each selected host, the same as the terminal
            // item in the action bar.
            HostsScreenViewModel.ComposeAction.ConnectClick -> connectSelected(model, sftp = false)

            HostsScreenViewModel.ComposeAction.ResetTopBar -> {
                // Only the selection is cleared here; the action bar is left as it is.
                selected = emptySet()
            }

            // The vault popup's invite row: the team-vault setup flow.
            HostsScreenViewModel.ComposeAction.ShowInviteTeamMember -> app.actions.BusinessVaultsPromo.open(requireContext())
        }
    }

    private fun open(model: HostsScreenViewModel, row: Row, edit: Boolean = false) {
        when (row) {
            is Row.Group -> if (edit) {
                model.sendFragmentAction(FragmentAction.Navigate(HostsNavGraphRoute.EditGroupRoute(groupId = row.id)))
            } else {
                // A plain tap on a group asks the model to list that group's contents.
                model.updateList(row.id)
            }

            is Row.Host -> if (edit) {
                // A local terminal has its own editor.
                val isLocal = locator.DatabaseProvider.getInstance().getHostDBAdapter().getItemByLocalId(row.id)?.localConfigId != null
                model.sendFragmentAction(
                    FragmentAction.Navigate(
                        if (isLocal) HostsNavGraphRoute.EditLocalHostRoute(hostId = row.id) else HostsNavGraphRoute.EditHostRoute(hostId = row.id),
                    ),
                )
            } else {
                // A plain tap on a host opens one terminal connection to that host.
                homeScreenViewModel.onConnectHostsClick(listOf(row.id), sftp = false)
            }
        }
    }

    /**
     * The view model is scoped to the activity and shared with the home screen. It is created on
     * first use, which needs the fragment to be attached.
     */
    private val homeScreenViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(requireActivity())[com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel::class.java]
    }

    /** Connects to the selected hosts (a terminal, or an SFTP session, each) and leaves action mode. */
    private fun connectSelected(model: HostsScreenViewModel, sftp: Boolean) {
        // Groups in the selection are ignored. If only groups are selected, nothing happens and
        // action mode stays open.
        val hostIds = selected.filterIsInstance<Row.Host>().map { it.id }
        if (hostIds.isEmpty()) return
        homeScreenViewModel.onConnectHostsClick(hostIds, sftp)
        model.dismissActionMode()
    }

    private fun toggle(model: HostsScreenViewModel, row: Row) {
        selected = if (row in selected) selected - row else selected + row
        updateActionMode(model)
    }

    private fun updateActionMode(model: HostsScreenViewModel) {
        // Dismiss is called only while the bar is actually in action mode.
        if (selected.isEmpty()) {
            if (model.actionMode.value is CommonTopBarState.ActionMode) model.dismissActionMode()
            return
        }
        val options = buildList {
            // The connect items appear only when every selected row is a host. For example, a
            // single selected group gets Edit and Delete, while two selected hosts get Connect,
            // SFTP and Delete.
            if (selected.all { it is Row.Host }) {
                add(TopBarItem.ActionMenuItem(R.id.connect, getString(R.string.connect), R.drawable.ic_connect_action))
                add(TopBarItem.ActionMenuItem(R.id.connect_sftp, getString(R.string.new_connection_variant_sftp), R.drawable.ic_sftp_file_folder))
            }
            if (selected.size == 1) {
                add(TopBarItem.ActionMenuItem(R.id.edit_selection, getString(R.string.edit_action), R.drawable.ic_edit_sftp))
            }
            add(TopBarItem.ActionMenuItem(R.id.delete, getString(R.string.delete), R.drawable.ic_remove))
        }
        model.updateActionMode(CommonTopBarState.ActionMode(options, selected.size))
    }

    @OptIn(ExperimentalFoundationApi::class)
    @androidx.compose.runtime.Composable
    private fun HostsList() {
        val model = HostsScreenViewModel.composeViewModel ?: return
        LazyColumn {
            // Group and host ids come from separate tables and can be equal. The prefix keeps the
            // keys unique: group 5 becomes "g5" and host 5 becomes "h5".
            items(rows, key = { (if (it is Row.Group) "g" else "h") + it.id }) { row ->
                val isSelected = row in selected
                ListItem(
                    headlineContent = { Text(row.title) },
                    supportingContent = (row as? Row.Host)?.takeIf { it.address != it.title }?.let { { Text(it.address) } },
                    colors = if (isSelected) {
                        ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
                    } else {
                        ListItemDefaults.colors()
                    },
                    modifier = Modifier.combinedClickable(
                        onClick = { if (selected.isNotEmpty()) toggle(model, row) else open(model, row) },
                        onLongClick = { toggle(model, row) },
                    ),
                )
            }
        }
    }
}

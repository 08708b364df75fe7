/*
 * Lists snippet packages and snippets for the shared SnippetsScreenViewModel in a swipe-to-refresh
 * RecyclerView built in code. Every listing goes through load, which cancels the previous read,
 * then reads and filters the database rows on the IO dispatcher and emits the result into
 * snippetsScreenItems. From there bindSnippetsScreen receives it along with the model and the
 * adapter. Taps and long presses toggle row keys in the checked set, and that set drives the
 * action-mode bar. The model's compose actions, the app event bus and the vault selection feed
 * back into loads, navigation and edits. The adapter and the click callbacks both index
 * model.filteredContainers, so a position means the same row to both.
 */
package app.snippets2

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.hostngroups.CheckedChangeListener
import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import com.server.auditor.ssh.client.widget.vaultselector.VaultSelectorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import snippetlist.IdentifiedEntry
import snippetlist.KeyedEntry
import app.snippets.SnippetsDetailRoute
import app.lorrerex.VaultsRepository
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import events.EventBusProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.runBlocking
import snippetlist.SnippetListEntry
import ww.e0_2

/**
 * The snippets list: at the root the packages, then the snippets outside any package; inside a
 * package its snippets. The search query and sort order come from the shared
 * SnippetsScreenViewModel, and a tap on a package opens it. Pull to refresh runs a full sync and
 * reloads.
 */
open class SnippetsView : Fragment(), OnItemInteractListener {

    @JvmField
    protected var recyclerView: RecyclerView? = null

    /** The vault whose items are listed; the default key lists every vault's items. */
    @JvmField
    protected var currentVaultKeyId: VaultKeyId = VaultKeyId.getDefault()

    /**
     * Cached by getViewModel. A subclass can assign it before the view is created to choose the
     * model.
     */
    @JvmField
    protected var viewModel: SnippetsScreenViewModel? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: SnippetsAdapter? = null
    /** The rows checked in action mode, by [keyOf]. */
    private val checked = linkedSetOf<String>()
    /**
     * Keeps the last loaded state (replay = 1) and lives with the fragment rather than its view,
     * so a recreated view's binding gets the latest list without a new read.
     */
    private val snippetsScreenItems = MutableSharedFlow<SnippetsScreenViewModel.State>(replay = 1)
    /**
     * The running read. load cancels it first, so an older, slower read cannot emit after a newer
     * one.
     */
    private var loadJob: Job? = null

    /** The screen's shared model when the screen set one, else this fragment's activity's. */
    protected open fun getViewModel(): SnippetsScreenViewModel {
        // The first call fixes the model, and later calls return the cached one.
        viewModel?.let { return it }
        // Falls back to the activity-scoped model when no shared instance exists, so fragments of
        // one activity share it.
        val model = SnippetsScreenViewModel.getInstance()
            ?: ViewModelProvider(requireActivity())[SnippetsScreenViewModel::class.java]
        viewModel = model
        return model
    }

    /** Whether the list shows the vault selector above it as its title. */
    protected open fun isCustomTitleEnabled(): Boolean = false

    /**
     * Builds the view tree in code: a SwipeRefreshLayout holding a vertical column. The column has
     * the vault selector, shown only when isCustomTitleEnabled, and the list, which fills the
     * remaining space.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            id = R.id.recycler_view
            layoutManager = LinearLayoutManager(context)
            clipToPadding = false
        }
        recyclerView = list
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(VaultSelectorView(context).apply {
                id = R.id.vault_selector
                visibility = if (isCustomTitleEnabled()) View.VISIBLE else View.GONE
            })
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        return SwipeRefreshLayout(context).apply {
            id = R.id.swipeRefreshLayout
            addView(column)
            swipeRefreshLayout = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        @Suppress("UNCHECKED_CAST")
        val listAdapter = SnippetsAdapter(model.filteredContainers as ArrayList<Any>, this)
        adapter = listAdapter
        recyclerView?.adapter = listAdapter
        // Pull to refresh sends Save and then Refresh, and stops the spinner at once instead of
        // waiting for either to finish.
        swipeRefreshLayout?.setOnRefreshListener {
            model.sendEvent(SnippetsScreenViewModel.Event.Save)
            model.sendEvent(SnippetsScreenViewModel.Event.Refresh)
            swipeRefreshLayout?.isRefreshing = false
        }
        bindSnippetsScreen(e0_2.of(snippetsScreenItems), model, listAdapter)
        collectEvents(model.events)
        // The search field of the screen's top bar filters the list as the user types.
        viewLifecycleOwner.lifecycleScope.launch {
            // Mapping to the text before distinctUntilChanged ignores cursor and selection moves.
            // drop(1) skips the value present at subscription, so only real edits send Validate.
            model.searchQueryFieldValue.map { it.text }.distinctUntilChanged().drop(1)
                .collect { model.sendEvent(SnippetsScreenViewModel.Event.Validate(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors below run only while the view is at least started. They are cancelled
            // on stop and launched again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A snippet saved anywhere (the editor posts it on the app's bus) shows in the list.
                launch {
                    EventBusProvider.defaultBus().events.filterIsInstance<SnippetItemHolder>()
                        .collect { model.sendEvent(SnippetsScreenViewModel.Event.Refresh) }
                }
                // The chosen vaults changed: the list shows the items of the checked ones.
                launch { VaultsRepository.getInstance().observe().drop(1).collect { refresh() } }
                // The screen closed the action mode: no row stays checked.
                launch {
                    model.actionMode.collect {
                        // Clears and redraws only when something is still checked, so repeated
                        // states outside action mode cost nothing.
                        if (it !is CommonTopBarState.ActionMode && checked.isNotEmpty()) {
                            checked.clear()
                            adapter?.refresh()
                        }
                    }
                }
                // This collect suspends for as long as the block runs, so it has to come after the
                // launches above.
                model.composeActions.collect { action -> onComposeAction(model, action) }
            }
        }
    }

    /**
     * Turns a compose action into a model event. Actions handled here directly yield null and send
     * nothing.
     */
    private fun onComposeAction(model: SnippetsScreenViewModel, action: SnippetsScreenViewModel.ComposeAction) {
        val event = when (action) {
            is SnippetsScreenViewModel.ComposeAction.LoadPackage -> SnippetsScreenViewModel.Event.ShowPackage(action.id)
            is SnippetsScreenViewModel.ComposeAction.ChangePackage -> SnippetsScreenViewModel.Event.ShowPackage(action.id)
            // The new snippet starts in the open package, which is -1 at the root.
            SnippetsScreenViewModel.ComposeAction.NewSnippet ->
                SnippetsScreenViewModel.Event.Navigate(SnippetsDetailRoute.NewSnippet(model.currentPackageId))
            SnippetsScreenViewModel.ComposeAction.NewPackage -> SnippetsScreenViewModel.Event.Navigate(SnippetsDetailRoute.NewPackage)
            // Runs only when exactly one snippet is checked, and checked packages don't count.
            // With one snippet and one package checked, that snippet runs. With two snippets
            // checked, nothing happens and action mode stays open.
            SnippetsScreenViewModel.ComposeAction.RunSnippet -> checkedSnippets().singleOrNull()?.let {
                model.dismissActionMode()
                SnippetsScreenViewModel.Event.Navigate(SnippetsDetailRoute.RunSnippet(it.id))
            }
            // The vault popup's invite row: the team-vault setup flow, as on the SFTP and Logs screens.
            SnippetsScreenViewModel.ComposeAction.ShowInviteTeamMember -> {
                app.actions.BusinessVaultsPromo.open(requireActivity())
                null
            }
            is SnippetsScreenViewModel.ComposeAction.ActionModeClick -> {
                onActionModeClick(model, action.index)
                null
            }
        }
        event?.let { model.sendEvent(it) }
    }

    /** An action of the action-mode bar on the checked rows (its menu item id). */
    private fun onActionModeClick(model: SnippetsScreenViewModel, itemId: Int) {
        // Entries are looked up again in the current list by key, so a checked key whose row is
        // now filtered out is skipped.
        val entries = model.filteredContainers.filter { keyOf(it) in checked }
        when (itemId) {
            // Edit acts only on a single entry. Otherwise nothing opens, but action mode is still
            // dismissed below.
            R.id.edit_selection -> when (val entry = entries.singleOrNull()) {
                is IdentifiedEntry -> navigate(SnippetsDetailRoute.SnippetDetails(entry.item.id))
                is KeyedEntry -> navigate(SnippetsDetailRoute.PackageDetails(entry.snippetPackage.idInDatabase))
            }
            R.id.delete -> {
                // The models are resolved here, on the calling thread; each snippet's model is
                // read through its adapter by local id.
                val models = entries.map { modelOf(it) }
                // Uses the fragment's scope rather than the view's, so the delete keeps going if
                // the view is destroyed in the meantime.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val locator = ServiceLocator2.getInstance()
                        models.forEach { item ->
                            // Marked deleted, so the next sync removes it from the server too.
                            item.status = SyncableModel.STATUS_DELETED
                            if (item is SnippetPackageDBModel) locator.snippetPackageDBAdapter.updateItem(item)
                            else locator.snippetDBAdapter.updateItem(item as SnippetDBModel)
                        }
                    }
                    // Save and the reload run only after every row has been written.
                    model.sendEvent(SnippetsScreenViewModel.Event.Save)
                    refresh()
                }
            }
            else -> return
        }
        // Reached only for edit and delete. An unknown item id returns early and leaves action
        // mode open.
        model.dismissActionMode()
    }

    /**
     * Packages already carry their database model, while snippets are fetched by local id. Entries
     * are expected to be one of these two kinds.
     */
    private fun modelOf(entry: Any): SyncableModel = when (entry) {
        is KeyedEntry -> entry.snippetPackage
        else -> ServiceLocator2.getInstance().snippetDBAdapter.getItemByLocalId((entry as IdentifiedEntry).item.id)
    }

    /**
     * The checked snippet rows in list order, leaving out checked packages.
     */
    private fun checkedSnippets(): List<SnippetItem> =
        getViewModel().filteredContainers.filterIsInstance<IdentifiedEntry>().filter { keyOf(it) in checked }.map { it.item }

    /** Checks or unchecks the row at position; the top bar shows the actions for what is checked. */
    private fun toggle(position: Int, checkedChangeListener: CheckedChangeListener): Boolean {
        // A position outside the list changes nothing and returns false.
        val key = getViewModel().filteredContainers.getOrNull(position)?.let { keyOf(it) } ?: return false
        // add fails for a key already present, which is then removed, so each call flips the row.
        if (!checked.add(key)) checked.remove(key)
        checkedChangeListener.setChecked(key in checked)
        updateActionMode()
        return true
    }

    private fun updateActionMode() {
        val model = getViewModel()
        if (checked.isEmpty()) {
            model.dismissActionMode()
            return
        }
        val options = buildList {
            // Edit is offered only when one row is checked, and delete is always offered. With two
            // rows checked, the bar shows only delete and a count of 2.
            if (checked.size == 1) {
                add(TopBarItem.ActionMenuItem(R.id.edit_selection, getString(R.string.edit_action), R.drawable.ic_edit_sftp))
            }
            add(TopBarItem.ActionMenuItem(R.id.delete, getString(R.string.delete), R.drawable.ic_remove))
        }
        model.sendFragmentAction(SnippetsScreenViewModel.FragmentAction.UpdateActionMode(CommonTopBarState.ActionMode(options, checked.size)))
    }

    /**
     * Only the view references are dropped. checked and the last loaded state stay with the
     * fragment.
     */
    override fun onDestroyView() {
        recyclerView = null
        swipeRefreshLayout = null
        adapter = null
        super.onDestroyView()
    }

    /**
     * In action mode a tap toggles the row. Otherwise a package opens in this list and a snippet
     * opens in the detail pane.
     */
    override fun onItemClick(position: Int, checkedChangeListener: CheckedChangeListener) {
        if (checked.isNotEmpty()) {
            toggle(position, checkedChangeListener)
            return
        }
        val entry = getViewModel().filteredContainers.getOrNull(position)
        if (entry is KeyedEntry) {
            showPackage(entry.snippetPackage.idInDatabase)
        } else if (entry is IdentifiedEntry) {
            navigate(SnippetsDetailRoute.SnippetDetails(entry.item.id))
        }
    }

    override fun onItemLongPress(position: Int, point: Point, checkedChangeListener: CheckedChangeListener): Boolean =
        toggle(position, checkedChangeListener)

    override fun onCheckedChange(position: Int, checkedChangeListener: CheckedChangeListener): Boolean =
        toggle(position, checkedChangeListener)

    /**
     * The == true check turns an out-of-range position, which gives null, into false.
     */
    override fun isItemChecked(position: Int): Boolean =
        getViewModel().filteredContainers.getOrNull(position)?.let { keyOf(it) in checked } == true

    /** Lists the package with this local id; -1 lists the root. */
    fun showPackage(packageId: Long) {
        // Keeps the current search text.
        load(packageId, getViewModel().searchQueryFieldValue.value.text)
    }

    /** Lists the shown package again, only the items whose name contains value. */
    fun validate(value: String) {
        // Keeps the open package.
        load(getViewModel().currentPackageId, value)
    }

    fun refresh() {
        // Reloads the open package with the current search text.
        showPackage(getViewModel().currentPackageId)
    }

    /** Opens target in the detail pane beside the list. */
    fun navigate(target: Any) {
        getViewModel().sendFragmentAction(SnippetsScreenViewModel.FragmentAction.OpenDetail(target))
    }

    /** Sends the local changes to the server. */
    fun save() {
        // Starts a full sync and does nothing when it finishes.
        object : SyncTask() {
            override fun onSyncFinished(nowMillis: Long) = Unit
        }.triggerFullSync()
    }

    fun hide() {
        view?.visibility = View.GONE
    }

    fun close() {
        parentFragmentManager.popBackStack()
    }

    fun finish() {
        activity?.finish()
    }

    private fun load(packageId: Long, query: String) {
        // The sort type and vault are captured before the read starts, so changes made during the
        // read only affect the next load.
        val sortType = getViewModel().snippetsScreenSortingMode.value
        val vaultKeyId = currentVaultKeyId
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The State carries packageId, so each result names the package it lists.
            val containers = withContext(Dispatchers.IO) { readEntries(packageId, query, sortType, vaultKeyId) }
            snippetsScreenItems.emit(SnippetsScreenViewModel.State(containers, packageId))
        }
    }

    private fun readEntries(
        packageId: Long,
        query: String,
        sortType: TermiusSortType,
        vaultKeyId: VaultKeyId,
    ): List<SnippetListEntry> {
        val locator = ServiceLocator2.getInstance()
        // A list tied to one vault shows that vault; else the vaults checked in the vault selector.
        val vaults = runBlocking { VaultsRepository.getInstance().getVaultDbModels() }
        val checkedVaults = vaults.filter { it.isChecked }.map { it.toVaultKeyId() }.toSet()
        // A list tied to one vault shows only that vault's items. Otherwise every item shows when
        // no vault is checked, and an item without a vault key counts as the default vault. For
        // example, with only the default vault checked, an item whose key is null is shown.
        val inVault = { id: VaultKeyId? ->
            if (vaultKeyId != VaultKeyId.getDefault()) id == vaultKeyId else checkedVaults.isEmpty() || (id ?: VaultKeyId.getDefault()) in checkedVaults
        }
        // A case-insensitive substring match. A blank query matches everything, and a missing name
        // matches only a blank query.
        val matches = { name: String? -> query.isBlank() || name.orEmpty().contains(query, ignoreCase = true) }
        // Packages appear only at the root and are always ordered by label, ignoring case,
        // whatever the sort type. Inside a package the list holds only snippets.
        val packages = if (packageId == ROOT_PACKAGE_ID) {
            locator.snippetPackageDBAdapter.itemListWhichNotDeleted
                .filter { inVault(it.vaultKeyId) && matches(it.label) }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label.orEmpty() })
                .map { KeyedEntry(it) }
        } else {
            emptyList()
        }
        // Only snippets follow the chosen sort type, ordered by title or by id.
        val comparator = when (sortType) {
            TermiusSortType.ByNameAscending -> SnippetTitleComparator(false)
            TermiusSortType.ByNameDescending -> SnippetTitleComparator(true)
            TermiusSortType.ByDateAscending -> SnippetIdComparator(true)
            TermiusSortType.ByDateDescending -> SnippetIdComparator(false)
        }
        // A snippet with no package id belongs to the root.
        val snippets = locator.snippetDBAdapter.itemListWhichNotDeleted
            .filter { (it.packageId ?: ROOT_PACKAGE_ID) == packageId && inVault(it.vaultKeyId) && matches(it.title) }
            .map { SnippetItem(it) }
            .sortedWith(comparator)
            .map { IdentifiedEntry(it) }
        // Packages come first, then snippets.
        return packages + snippets
    }

    private companion object {
        const val ROOT_PACKAGE_ID = -1L

        /**
         * Keys must not clash between kinds. Snippet 7 becomes "snippet:7", packages use their own
         * key, and anything else uses its toString. Because keys don't depend on positions, a
         * checked row stays checked when the list reorders.
         */
        fun keyOf(entry: Any): String = when (entry) {
            is KeyedEntry -> entry.key
            is IdentifiedEntry -> "snippet:" + entry.item.id
            else -> entry.toString()
        }
    }
}

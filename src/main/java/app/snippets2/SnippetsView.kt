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

    @JvmField
    protected var viewModel: SnippetsScreenViewModel? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: SnippetsAdapter? = null
    private val snippetsScreenItems = MutableSharedFlow<SnippetsScreenViewModel.State>(replay = 1)

    /** The screen's shared model when the screen set one, else this fragment's activity's. */
    protected open fun getViewModel(): SnippetsScreenViewModel {
        viewModel?.let { return it }
        val model = SnippetsScreenViewModel.getInstance()
            ?: ViewModelProvider(requireActivity())[SnippetsScreenViewModel::class.java]
        viewModel = model
        return model
    }

    /** Whether the list shows the vault selector above it as its title. */
    protected open fun isCustomTitleEnabled(): Boolean = false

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
        swipeRefreshLayout?.setOnRefreshListener {
            object : SyncTask() {
                override fun onSyncFinished(nowMillis: Long) = Unit
            }.triggerFullSync()
            refresh()
            swipeRefreshLayout?.isRefreshing = false
        }
        bindSnippetsScreen(e0_2.of(snippetsScreenItems), model, listAdapter)
        // The search field of the screen's top bar filters the list as the user types.
        viewLifecycleOwner.lifecycleScope.launch {
            model.searchQueryFieldValue.map { it.text }.distinctUntilChanged().drop(1).collect { validate(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.composeActions.collect { action ->
                    when (action) {
                        is SnippetsScreenViewModel.ComposeAction.LoadPackage -> showPackage(action.id)
                        is SnippetsScreenViewModel.ComposeAction.ChangePackage -> showPackage(action.id)
                        SnippetsScreenViewModel.ComposeAction.NewSnippet ->
                            navigate(SnippetsDetailRoute.NewSnippet(model.currentPackageId))
                        SnippetsScreenViewModel.ComposeAction.NewPackage -> navigate(SnippetsDetailRoute.NewPackage)
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        recyclerView = null
        swipeRefreshLayout = null
        adapter = null
        super.onDestroyView()
    }

    override fun onItemClick(position: Int, checkedChangeListener: CheckedChangeListener) {
        val entry = getViewModel().filteredContainers.getOrNull(position)
        if (entry is KeyedEntry) {
            showPackage(entry.snippetPackage.idInDatabase)
        } else if (entry is IdentifiedEntry) {
            navigate(SnippetsDetailRoute.EditSnippet(entry.item.id))
        }
    }

    override fun onItemLongPress(position: Int, point: Point, checkedChangeListener: CheckedChangeListener): Boolean = false

    override fun onCheckedChange(position: Int, checkedChangeListener: CheckedChangeListener): Boolean = false

    /** Lists the package with this local id; -1 lists the root. */
    fun showPackage(packageId: Long) {
        load(packageId, getViewModel().searchQueryFieldValue.value.text)
    }

    /** Lists the shown package again, only the items whose name contains value. */
    fun validate(value: String) {
        load(getViewModel().currentPackageId, value)
    }

    fun refresh() {
        showPackage(getViewModel().currentPackageId)
    }

    /** Opens target in the detail pane beside the list. */
    fun navigate(target: Any) {
        getViewModel().sendFragmentAction(SnippetsScreenViewModel.FragmentAction.OpenDetail(target))
    }

    /** Sends the local changes to the server. */
    fun save() {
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
        val sortType = getViewModel().snippetsScreenSortingMode.value
        val vaultKeyId = currentVaultKeyId
        lifecycleScope.launch {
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
        val inVault = { id: VaultKeyId? -> vaultKeyId == VaultKeyId.getDefault() || id == vaultKeyId }
        val matches = { name: String? -> query.isBlank() || name.orEmpty().contains(query, ignoreCase = true) }
        val packages = if (packageId == ROOT_PACKAGE_ID) {
            locator.snippetPackageDBAdapter.itemListWhichNotDeleted
                .filter { inVault(it.vaultKeyId) && matches(it.label) }
                .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label.orEmpty() })
                .map { KeyedEntry(it) }
        } else {
            emptyList()
        }
        val comparator = when (sortType) {
            TermiusSortType.ByNameAscending -> SnippetTitleComparator(false)
            TermiusSortType.ByNameDescending -> SnippetTitleComparator(true)
            TermiusSortType.ByDateAscending -> SnippetIdComparator(true)
            TermiusSortType.ByDateDescending -> SnippetIdComparator(false)
        }
        val snippets = locator.snippetDBAdapter.itemListWhichNotDeleted
            .filter { (it.packageId ?: ROOT_PACKAGE_ID) == packageId && inVault(it.vaultKeyId) && matches(it.title) }
            .map { SnippetItem(it) }
            .sortedWith(comparator)
            .map { IdentifiedEntry(it) }
        return packages + snippets
    }

    private companion object {
        const val ROOT_PACKAGE_ID = -1L
    }
}

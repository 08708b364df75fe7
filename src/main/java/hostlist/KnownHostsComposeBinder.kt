package hostlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreenViewModel
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreenViewModel.ComposeAction
import hostlist.KnownHostsAdapter.KnownHostItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Joins the known-hosts list fragment to its screen's view model (Flows, collected in the fragment's lifecycle). */
object KnownHostsComposeBinder {

    /** Runs the screen's actions on the fragment while it is started. */
    @JvmStatic
    fun bindComposeActions(fragment: KnownHostsFragment, actions: Flow<ComposeAction>) {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { action ->
                    when (action) {
                        is ComposeAction.MenuItemClick -> fragment.onMenuItemClick(action.itemId)
                        is ComposeAction.SearchActive -> fragment.setSearchActive2(action.active)
                        ComposeAction.FinishActionMode -> fragment.onActionModeFinished()
                        ComposeAction.ClearSelection -> fragment.clearSelection()
                        ComposeAction.SetupTeamVault -> fragment.onSetupTeamVaultClicked()
                    }
                }
            }
        }
    }

    /** Redraws the grid each time the listed hosts change, dropping selected positions that are gone. */
    @JvmStatic
    fun bindFilteredItems(
        fragment: KnownHostsFragment,
        items: Flow<List<KnownHostItem>>,
        viewModel: KnownHostsScreenViewModel,
        adapter: KnownHostsAdapter,
    ) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                items.collect { list ->
                    viewModel.selectedItems.removeAll { it >= list.size }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.knownhosts

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.models.KnownHost
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KnownHostsNavGraphRoute
import hostlist.KnownHostsAdapter.KnownHostItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import locator.ServiceLocator2

/**
 * State of the known-hosts screen shared by its Compose part and the list fragment inside it: the
 * listed hosts, the selection, the top bar, and the actions each side sends the other.
 */
class KnownHostsScreenViewModel : ViewModel() {

    /** What the list fragment asks the screen to do. */
    sealed interface FragmentAction {
        data class Navigate(val route: KnownHostsNavGraphRoute) : FragmentAction

        /** Open the add-host flow, seeded with a host address. */
        data class AddHost(val label: String?) : FragmentAction

        data class UpdateTopBar(val state: CommonTopBarState) : FragmentAction
    }

    /** What the screen (top bar, search) asks the list fragment to do. */
    sealed interface ComposeAction {
        data class MenuItemClick(val itemId: Int) : ComposeAction

        data class SearchActive(val active: Boolean) : ComposeAction

        data object FinishActionMode : ComposeAction

        data object ClearSelection : ComposeAction

        data object SetupTeamVault : ComposeAction
    }

    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)
    val fragmentActions: SharedFlow<FragmentAction> = _fragmentActions.asSharedFlow()

    private val _composeActions = MutableSharedFlow<ComposeAction>(extraBufferCapacity = 16)
    val composeActions: SharedFlow<ComposeAction> = _composeActions.asSharedFlow()

    private val _actionMode = MutableStateFlow<CommonTopBarState>(CommonTopBarState.Default)
    val actionMode: StateFlow<CommonTopBarState> = _actionMode.asStateFlow()

    private val _isSearchActive = MutableStateFlow(false)
    val isSearchActive: StateFlow<Boolean> = _isSearchActive.asStateFlow()

    /** The listed hosts; the list adapter reads this same list, so it is updated in place. */
    val filteredContainers: MutableList<KnownHostItem> = mutableListOf()

    private val _filteredItems = MutableStateFlow<List<KnownHostItem>>(emptyList())
    val filteredItems: StateFlow<List<KnownHostItem>> = _filteredItems.asStateFlow()

    /** Selected positions in [filteredContainers]; the list adapter reads and changes this same list. */
    val selectedItems: MutableList<Int> = mutableListOf()

    init {
        activeInstance = this
    }

    fun sendFragmentAction(action: FragmentAction) {
        if (action is FragmentAction.UpdateTopBar) {
            _actionMode.value = action.state
        }
        _fragmentActions.tryEmit(action)
    }

    fun sendComposeAction(action: ComposeAction) {
        _composeActions.tryEmit(action)
    }

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    fun setSearchActive(active: Boolean) {
        _isSearchActive.value = active
    }

    /** The text typed into the search field; the list keeps the hosts whose address holds it. */
    fun setSearchQuery(query: String) {
        _searchQuery.value = query
        updateList()
    }

    /** Reloads the known hosts that are not deleted from the local database (while searching, those that match). */
    fun updateList() {
        val query = if (_isSearchActive.value) _searchQuery.value else ""
        val items = ServiceLocator2.getInstance().knownHostsDBAdapter.itemListWhichNotDeleted
            .filter { it.hostname.orEmpty().contains(query, ignoreCase = true) }
            .map { KnownHostItem(KnownHost(it)) }
        filteredContainers.clear()
        filteredContainers.addAll(items)
        _filteredItems.value = items
    }

    override fun onCleared() {
        if (activeInstance === this) {
            activeInstance = null
        }
        super.onCleared()
    }

    companion object {
        /** The instance of the screen on display, if any. */
        var activeInstance: KnownHostsScreenViewModel? = null
            private set
    }
}

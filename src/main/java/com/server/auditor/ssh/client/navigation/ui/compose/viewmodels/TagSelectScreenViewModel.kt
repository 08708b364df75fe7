/*
 * Keeps the vault's tags, loaded through the tag adapter, in _allTags and the chosen ids in
 * _selectedTagIds, and derives the shown list by combining both with the query and sort order.
 * Call load first: it seeds the selection and starts the first fetch, and until then the list is
 * empty. Renames and removals write through the adapter on Dispatchers.IO and then reload, so the
 * list always comes from what the database now holds. Search and sort-menu state are plain flags
 * the screen reads and sets.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.database.models.TagDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.TagItemModel
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * The tag picker of the host editor: the vault's tags, filtered by the search query and sorted,
 * with the ones chosen for the host; renaming and removing a tag.
 */
class TagSelectScreenViewModel : ViewModel() {

    /**
     * Taken once at construction; every read and write below runs on Dispatchers.IO.
     */
    private val tagDBAdapter = ServiceLocator2.getInstance().getTagDBAdapter()

    /**
     * Written only by reloadTags, so it stays empty until load has run.
     */
    private val _allTags = MutableStateFlow<List<TagDBModel>>(emptyList())

    private val _selectedTagIds = MutableStateFlow<Set<Long>>(emptySet())

    private val _searchMode = MutableStateFlow(false)
    val searchMode: StateFlow<Boolean> = _searchMode.asStateFlow()

    private val _searchQuery = MutableStateFlow(TextFieldValue(""))
    val searchQuery: StateFlow<TextFieldValue> = _searchQuery.asStateFlow()

    private val _sortType = MutableStateFlow(TermiusSortType.ByNameAscending)
    val sortType: StateFlow<TermiusSortType> = _sortType.asStateFlow()

    private val _sortExpanded = MutableStateFlow(false)
    val sortExpanded: StateFlow<Boolean> = _sortExpanded.asStateFlow()

    /** The tags shown: those whose title holds the query, sorted, each marked when chosen. */
    val tags: StateFlow<List<TagItemModel>> =
        combine(_allTags, _selectedTagIds, _searchQuery, _sortType) { all, selected, query, sortType ->
            val text = query.text.trim()
            // The query is trimmed and compared without case, so " Prod " shows "production"; a
            // blank query keeps every tag, and a null title counts as empty.
            val shown = all.filter { text.isEmpty() || it.title.orEmpty().contains(text, ignoreCase = true) }
            val sorted = when (sortType) {
                // Names compare in lower case, so "alpha" comes before "Beta" even though "B"
                // sorts before "a" by code point.
                TermiusSortType.ByNameAscending -> shown.sortedBy { it.title.orEmpty().lowercase() }
                TermiusSortType.ByNameDescending -> shown.sortedByDescending { it.title.orEmpty().lowercase() }
                // Both date orders compare idInDatabase.
                TermiusSortType.ByDateAscending -> shown.sortedBy { it.idInDatabase }
                TermiusSortType.ByDateDescending -> shown.sortedByDescending { it.idInDatabase }
            }
            // A tag is marked when its id is in the selection; chosen ids that are filtered out
            // stay in the set.
            sorted.map { TagItemModel(it.idInDatabase, it.title.orEmpty(), it.idInDatabase in selected) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** The ids of the chosen tags. */
    val selectedTagIds: StateFlow<Set<Long>> = _selectedTagIds.asStateFlow()

    /** Starts from the tags the host already has and loads the vault's tags. */
    fun load(chosenTagIds: List<Long>) {
        // Replaces any earlier selection; repeated ids collapse into one.
        _selectedTagIds.value = chosenTagIds.toSet()
        reloadTags()
    }

    fun onTagClick(tag: TagItemModel) {
        // Toggles the tag: a chosen id is dropped, any other is added.
        _selectedTagIds.update { ids -> if (tag.id in ids) ids - tag.id else ids + tag.id }
    }

    /** Renames the tag; it is synced as an updated entity. */
    fun onTagEdit(tag: TagItemModel, newTitle: String) {
        val title = newTitle.trim()
        // A title that is blank after trimming is ignored, and nothing is written or reloaded.
        if (title.isEmpty()) return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // If the tag is no longer in the database, the rename is skipped but the reload
                // still runs.
                tagDBAdapter.getItemByLocalId(tag.id)?.let { model ->
                    model.title = title
                    model.status = SyncableModel.STATUS_UPDATED
                    tagDBAdapter.updateItem(model)
                }
            }
            // Runs after withContext returns, so the reload reads the database after the write.
            reloadTags()
        }
    }

    /** Removes the tag: a tag the server never saw goes at once, a synced one waits as deleted for the next sync. */
    fun onTagDelete(tag: TagItemModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                tagDBAdapter.getItemByLocalId(tag.id)?.let { model ->
                    if (model.idOnServer == null) {
                        tagDBAdapter.removeItemByLocalId(tag.id)
                    } else {
                        model.status = SyncableModel.STATUS_DELETED
                        tagDBAdapter.updateItem(model)
                    }
                }
            }
            // The id leaves the selection even when the row was not found.
            _selectedTagIds.update { it - tag.id }
            reloadTags()
        }
    }

    fun showSearch() {
        _searchMode.value = true
    }

    fun onDismissSearch() {
        _searchMode.value = false
        // Closing search also clears the query, so the full list comes back.
        _searchQuery.value = TextFieldValue("")
    }

    fun onSearchQueryChanged(query: TextFieldValue) {
        _searchQuery.value = query
    }

    fun onSortingClicked() {
        _sortExpanded.value = true
    }

    fun onSortingChanged(sortType: TermiusSortType) {
        _sortType.value = sortType
        // Picking an order also closes the menu.
        _sortExpanded.value = false
    }

    fun onDismissSortTypeSelector() {
        _sortExpanded.value = false
    }

    private fun reloadTags() {
        // Each call starts its own coroutine, so when reloads overlap, the one that finishes last
        // sets the list.
        viewModelScope.launch {
            _allTags.value = withContext(Dispatchers.IO) { tagDBAdapter.getItemListWhichNotDeleted() }
        }
    }
}

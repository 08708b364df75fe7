package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.utils.sort.TermiusSortType
import emptystate.EmptyScreenState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The keychain's identity picker: search mode and query, sort order, the sort selector, the empty
 * state, and the events that the hosted identities list sends back (a picked identity).
 */
class KeychainScreenViewModel : ViewModel() {
    /** Events of the hosted identities list. */
    sealed interface FragmentEvent {
        data class IdentitySelected(val identityId: Long) : FragmentEvent

        data object OtherEvent : FragmentEvent

        data object ExtraEvent : FragmentEvent
    }

    /** Actions of the Compose screen that the hosted list follows. */
    sealed interface ComposeAction {
        data object SortingModeChanged : ComposeAction
    }

    private val fragmentEvents = Channel<FragmentEvent>(Channel.BUFFERED)
    val fragmentActions: Flow<FragmentEvent> = fragmentEvents.receiveAsFlow()

    private val _composeActions = MutableSharedFlow<ComposeAction>(extraBufferCapacity = 1)
    val composeActions: SharedFlow<ComposeAction> = _composeActions.asSharedFlow()

    private val _isSearchMode = MutableStateFlow(false)
    val isSearchMode: StateFlow<Boolean> = _isSearchMode.asStateFlow()

    private val _searchQueryFieldValue = MutableStateFlow(TextFieldValue())
    val searchQueryFieldValue: StateFlow<TextFieldValue> = _searchQueryFieldValue.asStateFlow()

    private val _selectIdentitySortingMode = MutableStateFlow(TermiusSortType.ByNameAscending)
    val selectIdentitySortingMode: StateFlow<TermiusSortType> = _selectIdentitySortingMode.asStateFlow()

    private val _showSortTypeSelector = MutableStateFlow(false)
    val showSortTypeSelector: StateFlow<Boolean> = _showSortTypeSelector.asStateFlow()

    private val _emptyScreenStateFlow = MutableStateFlow<EmptyScreenState>(EmptyScreenState.Loaded)
    val emptyScreenStateFlow: StateFlow<EmptyScreenState> = _emptyScreenStateFlow.asStateFlow()

    fun updateSearchMode(isSearchMode: Boolean) {
        _isSearchMode.value = isSearchMode
    }

    fun updateSearchQuery(query: TextFieldValue) {
        _searchQueryFieldValue.value = query
    }

    fun updateSelectIdentitySortingMode(sortType: TermiusSortType) {
        _selectIdentitySortingMode.value = sortType
    }

    fun updateSortTypeSelectorVisibility(isVisible: Boolean) {
        _showSortTypeSelector.value = isVisible
    }

    fun sendComposeAction(action: ComposeAction) {
        _composeActions.tryEmit(action)
    }

    /** Called by the hosted list: an identity was picked. */
    fun onIdentitySelected(identityId: Long) {
        viewModelScope.launch { fragmentEvents.send(FragmentEvent.IdentitySelected(identityId)) }
    }

    /** Called by the hosted list whenever what it shows changes. */
    fun updateEmptyScreenState(state: EmptyScreenState) {
        _emptyScreenStateFlow.value = state
    }

    override fun onCleared() {
        if (current === this) current = null
        super.onCleared()
    }

    companion object {
        /** The model of the picker on screen, which the hosted identities list reports to. */
        @Volatile
        @JvmStatic
        var current: KeychainScreenViewModel? = null
            private set

        @JvmStatic
        fun attach(viewModel: KeychainScreenViewModel) {
            current = viewModel
        }
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Joins the commands-history screen (Compose top bar) and the history list fragment: the screen
 * puts the commands in and sends top-bar actions; the fragment reports commands to run and the
 * top-bar state.
 */
class TerminalHistoryScreenViewModel : ViewModel() {

    sealed interface CommonTopBarState {
        data object Empty : CommonTopBarState

        data class ActionMode(val title: String) : CommonTopBarState
    }

    sealed interface ComposeAction {
        data class Save(val itemId: Int) : ComposeAction

        data object ExitActionMode : ComposeAction

        data object TopBarActionClick : ComposeAction
    }

    sealed interface HistoryEvent {
        data class Execute(val command: String) : HistoryEvent

        data class UpdateState(val state: CommonTopBarState) : HistoryEvent
    }

    /** Commands of the terminal's history, newest as the screen passes them. */
    val commands: MutableList<String> = mutableListOf()

    private val _composeActions = Channel<ComposeAction>(Channel.BUFFERED)

    /** Top-bar actions for the history list. */
    val composeActions: Flow<ComposeAction> = _composeActions.receiveAsFlow()

    private val _fragmentActions = Channel<HistoryEvent>(Channel.BUFFERED)

    /** Events of the history list for the screen. */
    val fragmentActions: Flow<HistoryEvent> = _fragmentActions.receiveAsFlow()

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.send(action) }
    }

    fun sendFragmentAction(event: HistoryEvent) {
        viewModelScope.launch { _fragmentActions.send(event) }
    }

    companion object {
        private var attached: WeakReference<TerminalHistoryScreenViewModel>? = null

        /** Makes model the one the history list fragment talks to. */
        fun attach(model: TerminalHistoryScreenViewModel) {
            attached = WeakReference(model)
        }

        fun attached(): TerminalHistoryScreenViewModel? = attached?.get()
    }
}

package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.models.Host
import com.valmenex.termius.libtermius.SshShell
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Joins the run-snippet-on-hosts screen (top bar, summary line, Cancel / Close and the cancel
 * options sheet) and the SnippetExecutionFragment that runs the snippet: the fragment reports the
 * title, the summary and whether runs are still going (then Cancel offers to keep or close the
 * sessions); the screen passes the user's choice back. The fragment's runs are kept here, so that a
 * recreated fragment shows, keeps and stops the same ones.
 */
class ExecuteSnippetConnectionsScreenViewModel : ViewModel() {

    sealed interface ComposeAction {
        /** Leave the screen; the runs go on. */
        data object ExitAndKeepSessions : ComposeAction

        /** Stop every run, then leave the screen. */
        data object CloseSessions : ComposeAction
    }

    sealed interface FragmentAction {
        data object CloseScreen : FragmentAction
    }

    private val _isCancelableMode = MutableStateFlow(false)
    private val _screenTitle = MutableStateFlow("")
    private val _showCancelOptions = MutableStateFlow(false)
    private val _summaryStatus = MutableStateFlow("")
    private val _fragmentActions = MutableSharedFlow<FragmentAction>(extraBufferCapacity = 16)
    private val _composeActions = MutableSharedFlow<ComposeAction>(extraBufferCapacity = 16)

    val jobs = mutableListOf<Job>()
    val shells = ConcurrentHashMap<Int, SshShell>()
    val hosts = mutableListOf<Host>()

    /** Each finished run's result, by the index of its host. */
    val results = MutableStateFlow<Map<Int, Result<String>>>(emptyMap())

    /** Runs are still going, so leaving asks what to do with them. */
    fun isCancelableMode(): StateFlow<Boolean> = _isCancelableMode.asStateFlow()

    fun getScreenTitle(): StateFlow<String> = _screenTitle.asStateFlow()

    fun getShowCancelOptions(): StateFlow<Boolean> = _showCancelOptions.asStateFlow()

    fun getSummaryStatus(): StateFlow<String> = _summaryStatus.asStateFlow()

    fun getFragmentActions(): SharedFlow<FragmentAction> = _fragmentActions.asSharedFlow()

    val composeActions: SharedFlow<ComposeAction> = _composeActions.asSharedFlow()

    fun updateCancelableMode(cancelable: Boolean) {
        _isCancelableMode.value = cancelable
    }

    fun updateScreenTitle(title: String) {
        _screenTitle.value = title
    }

    fun updateSummaryStatus(status: String) {
        _summaryStatus.value = status
    }

    fun updateShowCancelOptions(show: Boolean) {
        _showCancelOptions.value = show
    }

    fun sendComposeAction(action: ComposeAction) {
        viewModelScope.launch { _composeActions.emit(action) }
    }

    fun sendFragmentAction(action: FragmentAction) {
        viewModelScope.launch { _fragmentActions.emit(action) }
    }

    companion object {
        private var bound: WeakReference<ExecuteSnippetConnectionsScreenViewModel>? = null

        /** Makes model the one the execution fragment talks to. */
        fun bind(model: ExecuteSnippetConnectionsScreenViewModel) {
            bound = WeakReference(model)
        }

        /** The model bound by the screen that hosts the fragment, if any. */
        fun instance(): ExecuteSnippetConnectionsScreenViewModel? = bound?.get()
    }
}

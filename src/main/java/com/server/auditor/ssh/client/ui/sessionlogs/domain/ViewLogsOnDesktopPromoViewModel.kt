/*
 * Holds the promo screen's UI state, seeded with the signed-in flag and the download URL string
 * resource. Only the signed-in flag is re-read from TermiusStorage, when the screen opens or when
 * authentication succeeds. Button handlers never navigate themselves: they push LogsScreenAction
 * values into a buffered channel, and the screen collects that channel through screenActionFlow.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.logs.LogsScreenAction
import app.sessionlogs.presentation.ViewLogsOnDesktopPromoUiState
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The "view logs in the desktop app" promo: signed-in users get the desktop app's download link,
 * others a way to create an account. Every way out of the screen goes through CloseScreen.
 */
class ViewLogsOnDesktopPromoViewModel(application: Application) : AndroidViewModel(application) {

    private val termiusStorage = TermiusStorage.getInstance()

    private val _uiState = MutableStateFlow(
        ViewLogsOnDesktopPromoUiState(
            termiusStorage.isUserLoggedIn(),
            application.getString(R.string.welcome_desktop_app_download_url)
        )
    )
    val uiState: StateFlow<ViewLogsOnDesktopPromoUiState> = _uiState.asStateFlow()

    /**
     * A channel rather than a state flow, so each action is received once by one collector.
     * BUFFERED lets sends complete while nobody is collecting, up to the default buffer capacity.
     */
    private val screenActions = Channel<LogsScreenAction>(Channel.BUFFERED)
    val screenActionFlow: Flow<LogsScreenAction> = screenActions.receiveAsFlow()

    private fun send(action: LogsScreenAction) {
        // Launched in viewModelScope so that callers never suspend. Any pending sends are
        // cancelled when the view model is cleared.
        viewModelScope.launch { screenActions.send(action) }
    }

    fun onScreenOpened() {
        // Keeps the URL and refreshes only the signed-in flag, so returning after signing in
        // elsewhere switches the screen to the signed-in variant.
        _uiState.update { it.copy(termiusStorage.isUserLoggedIn(), it.logLinkUrl) }
    }

    fun onBackPressed() = send(LogsScreenAction.CloseScreen.INSTANCE)

    fun onCloseButtonClicked() = send(LogsScreenAction.CloseScreen.INSTANCE)

    fun onAuthorizeButtonClicked() = send(LogsScreenAction.OpenAuthenticationFlow.INSTANCE)

    /** Copies the link; the desktop app is installed on another machine. */
    fun onLogLinkClicked(url: String) {
        val clipboard = getApplication<Application>().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "URL" label only describes the clip; the copied text is the url argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("URL", url))
    }

    fun onAuthenticationSuccess() {
        _uiState.update { it.copy(termiusStorage.isUserLoggedIn(), it.logLinkUrl) }
    }

    /**
     * A failed authentication leaves the state as it is, so the signed-in flag keeps its last read
     * value.
     */
    fun onAuthenticationFailed() {
    }
}

/*
 * Builds the share-link card's title and turns a click into a share action. updateCardData writes
 * the title into a state flow. onHandleCardClicked reads that same value and sends it, together
 * with the flow title string, through a channel that the UI collects as cardActionFlow.
 * updateCardData has to run before a click does anything.
 */
package com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.ui.sshid.data.actions.SshIdShareLinkCardActions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The SSH ID public-profile link card: its title is the link (link prefix + username, then the key type
 * when one is given), and a click shares that link.
 */
class SshIdShareLinkCardViewModel : ViewModel() {
    private val _cardTitle = MutableStateFlow("")
    val cardTitle: StateFlow<String> = _cardTitle.asStateFlow()

    /**
     * BUFFERED holds the actions until the UI collects them, so a click made before collection
     * starts is not lost.
     */
    private val cardActions = Channel<SshIdShareLinkCardActions>(Channel.BUFFERED)
    val cardActionFlow: Flow<SshIdShareLinkCardActions> = cardActions.receiveAsFlow()

    /**
     * Only a non-blank hostname adds a suffix. With username "alice" and hostname "box" the title
     * is prefix + "alice/box". A null, empty or whitespace-only hostname gives prefix + "alice".
     */
    fun updateCardData(melsaLiaUsername: String, melsaLiaHostname: String?) {
        val prefix = TermiusApplication.getAppContext().getString(R.string.ssh_id_setup_link_prefix)
        val suffix = if (melsaLiaHostname.isNullOrBlank()) "" else "/$melsaLiaHostname"
        _cardTitle.value = prefix + melsaLiaUsername + suffix
    }

    fun onHandleCardClicked() {
        val link = _cardTitle.value
        // The title stays empty until updateCardData runs, so a click before that sends nothing.
        if (link.isEmpty()) return
        val title = TermiusApplication.getAppContext().getString(R.string.ssh_id_setup_title)
        viewModelScope.launch { cardActions.send(SshIdShareLinkCardActions.ShareLink(link, title)) }
    }
}

/*
 * Holds the edited username, password and passkey type of an SSH ID's credentials as state flows
 * seeded from the constructor, and passes one-shot requests to the fragment through a channel. The
 * update methods only change the flows. The save button reads their current values and sends them
 * together as one save action, so the view model itself stores nothing. The security-key flag
 * comes from the caller's flow, or from the DAO when none is given, and is shared only while
 * collected. The description is built once, at construction, with the username coloured.
 */
package com.server.auditor.ssh.client.ui.keyselector.domain

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.melsalia.entity.SshId
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.room.AppDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The SSH ID parameters editor of a host or group: the credentials' username and password, the
 * passkey type, and the description naming the SSH ID (its name in the accent colour).
 */
class MelsaLiaParametersEditorViewModel(
    initCredentialsUsername: String,
    initCredentialsPassword: String,
    initPasskeyType: String?,
    isDark: Boolean,
    private val melsaLiaUsername: String,
    accentColor: Long,
    skPasskeysEnabled: Flow<Boolean>?
) : ViewModel() {

    /**
     * One-shot requests for the hosting fragment, delivered through the channel below rather than
     * as state, so each one is handled once.
     */
    sealed interface MelsaLiaParametersFragmentActions {
        data object OnOpenMelsaLiaPublicProfilePage : MelsaLiaParametersFragmentActions

        /**
         * Carries the three edited values as they stood at the click; a passkey type that started
         * as null arrives as an empty string.
         */
        data class OnSaveMelsaLiaChanges(
            val username: String,
            val password: String,
            val passkeyType: String
        ) : MelsaLiaParametersFragmentActions
    }

    /**
     * A rendezvous channel: each send suspends in its launched coroutine until the collector takes
     * the action, and receiveAsFlow hands each action to one collector only.
     */
    private val _fragmentActions = Channel<MelsaLiaParametersFragmentActions>()
    val fragmentActions: Flow<MelsaLiaParametersFragmentActions> = _fragmentActions.receiveAsFlow()

    private val _usernameFromCredentials = MutableStateFlow(initCredentialsUsername)
    val usernameFromCredentials: StateFlow<String> = _usernameFromCredentials.asStateFlow()

    private val _passwordFromCredentials = MutableStateFlow(initCredentialsPassword)
    val passwordFromCredentials: StateFlow<String> = _passwordFromCredentials.asStateFlow()

    /**
     * A null initial type becomes an empty string, so neither this flow nor the save action ever
     * carries null.
     */
    private val _passkeyType = MutableStateFlow(initPasskeyType.orEmpty())
    val passkeyType: StateFlow<String> = _passkeyType.asStateFlow()

    /**
     * Starts hidden; only setPasskeyBottomSheetVisibility changes it.
     */
    private val _isBottomSheetVisible = MutableStateFlow(false)
    val isBottomSheetVisible: StateFlow<Boolean> = _isBottomSheetVisible.asStateFlow()

    /** Whether security-key passkeys are on for this SSH ID, from the local ssh_id row. */
    val isSkPasskeysEnabled: StateFlow<Boolean> = (skPasskeysEnabled ?: observeSkPasskeysEnabled())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(VmConstants.SUBSCRIPTION_TIMEOUT), false)

    /**
     * Computed once, so a later change of theme or accent colour is not reflected until a new
     * instance is made.
     */
    val description: StateFlow<l3.e_2> = MutableStateFlow(buildDescription(isDark, accentColor)).asStateFlow()

    /**
     * Used only when the caller passes no flow; a null row, or a row without the flag set, maps to
     * false.
     */
    private fun observeSkPasskeysEnabled(): Flow<Boolean> =
        AppDatabase.getInstance(TermiusApplication.getAppContext()).melsaLiaDao().observeMelsaLiaData()
            .map { (it as SshId?)?.isSkPasskeysEnabled == true }

    private fun buildDescription(isDark: Boolean, accentColor: Long): l3.e_2 {
        val text = TermiusApplication.getAppContext().getString(R.string.ssh_id_settings_editor_description, melsaLiaUsername)
        // indexOf finds the first occurrence, so if the surrounding text also contains the
        // username, that earlier match is the one coloured.
        val start = text.indexOf(melsaLiaUsername)
        // The Long is reinterpreted bit for bit as Compose's packed colour value.
        val color = Color(accentColor.toULong())
        return l3.e_2.of(buildAnnotatedString {
            // Falls back to plain text when the formatted string lacks the username, for example
            // when a translation drops the argument, or when the username is empty, which would
            // match at index 0 and style nothing.
            if (start < 0 || melsaLiaUsername.isEmpty()) {
                append(text)
            } else {
                append(text.substring(0, start))
                // In dark theme the accent is drawn at 90% opacity; in light theme it is used as
                // given.
                withStyle(SpanStyle(color = if (isDark) color.copy(alpha = 0.9f) else color)) { append(melsaLiaUsername) }
                // With text "Edit ann's ID" and username "ann", start is 5: "Edit " is plain,
                // "ann" is coloured, and the text from index 8, "'s ID", is plain again.
                append(text.substring(start + melsaLiaUsername.length))
            }
        })
    }

    fun onUpdateUsernameFromCredentials(value: String) {
        _usernameFromCredentials.value = value
    }

    fun onUpdatePasswordFromCredentials(value: String) {
        _passwordFromCredentials.value = value
    }

    fun onUpdatePasskeyType(value: String) {
        _passkeyType.value = value
    }

    fun setPasskeyBottomSheetVisibility(isVisible: Boolean) {
        _isBottomSheetVisible.value = isVisible
    }

    /**
     * Launched because send suspends on the rendezvous channel until the fragment collects.
     */
    fun onLearnMoreClicked() {
        viewModelScope.launch {
            _fragmentActions.send(MelsaLiaParametersFragmentActions.OnOpenMelsaLiaPublicProfilePage)
        }
    }

    /**
     * The values are read when the coroutine runs, so they are the flows' state at the click, not
     * anything typed later.
     */
    fun onSaveButtonClicked() {
        viewModelScope.launch {
            _fragmentActions.send(
                MelsaLiaParametersFragmentActions.OnSaveMelsaLiaChanges(
                    _usernameFromCredentials.value,
                    _passwordFromCredentials.value,
                    _passkeyType.value
                )
            )
        }
    }
}

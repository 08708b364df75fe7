package com.server.auditor.ssh.client.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.SetupTeamVaultNavigationEvent
import com.server.auditor.ssh.client.models.TypedEntityIdentifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ww.e0_2

/**
 * The first step of the team-vault setup. Starting asks a signed-out user to sign up first; a
 * signed-in one goes on to choose how the given items' credentials are shared, or, with nothing to
 * share, to invite colleagues. Later and back leave the setup.
 */
class SetupTeamVaultOnboardingViewModel(
    private val typedEntityToShareIdentifiers: List<TypedEntityIdentifier>,
    private val analyticsFunnelId: String,
) : ViewModel() {

    data class UiState(val isLoading: Boolean, private val entitiesToShare: Boolean) {
        fun hasEntitiesToShare(): Boolean = entitiesToShare
    }

    private val _uiState = MutableStateFlow(UiState(false, typedEntityToShareIdentifiers.isNotEmpty()))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _navigationEvent = MutableSharedFlow<SetupTeamVaultNavigationEvent>(extraBufferCapacity = 1)
    val navigationEvent: e0_2<SetupTeamVaultNavigationEvent> = e0_2.of(_navigationEvent.asSharedFlow())

    fun onStartSetupButtonClicked() {
        val storage = TermiusStorage.getInstance()
        if (!storage.isUserAuthenticated) {
            send(SetupTeamVaultNavigationEvent.StartRegistration.INSTANCE)
            return
        }
        if (typedEntityToShareIdentifiers.isNotEmpty()) {
            send(SetupTeamVaultNavigationEvent.OpenCredentialsMode(typedEntityToShareIdentifiers, analyticsFunnelId))
        } else {
            send(SetupTeamVaultNavigationEvent.OpenInviteColleagues(storage.hasTeam(), analyticsFunnelId))
        }
    }

    fun onDoItLaterButtonClicked() {
        send(SetupTeamVaultNavigationEvent.Finish.INSTANCE)
    }

    fun onBackButtonPressed() {
        send(SetupTeamVaultNavigationEvent.Finish.INSTANCE)
    }

    /** Signed up from the setup: carry on where the user started. */
    fun onAuthenticationSuccess() {
        onStartSetupButtonClicked()
    }

    /** Sign-up was left or failed: the user stays on this step. */
    fun onAuthenticationFailed() = Unit

    private fun send(event: SetupTeamVaultNavigationEvent) {
        viewModelScope.launch { _navigationEvent.emit(event) }
    }
}

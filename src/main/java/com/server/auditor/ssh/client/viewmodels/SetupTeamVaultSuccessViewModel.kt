package com.server.auditor.ssh.client.viewmodels

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The last step of the team-vault setup: tells how many colleagues were invited, or which items
 * were moved to the team vault.
 */
class SetupTeamVaultSuccessViewModel(
    invitedColleaguesCount: Int,
    sharedEntities: List<SetupTeamVaultShareEntitiesSectionType>,
) : ViewModel() {

    sealed interface UiState {
        data object Initial : UiState

        data class InvitedColleagues(val invitedCount: Int) : UiState

        data class SharedEntities(val sections: List<SetupTeamVaultShareEntitiesSectionType>) : UiState
    }

    private val _uiState = MutableStateFlow<UiState>(
        when {
            invitedColleaguesCount > 0 -> UiState.InvitedColleagues(invitedColleaguesCount)
            sharedEntities.isNotEmpty() -> UiState.SharedEntities(sharedEntities)
            else -> UiState.Initial
        }
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
}

package com.server.auditor.ssh.client.viewmodels

import androidx.lifecycle.ViewModel
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType

/** The team-vault setup step that picks the items to move into the new team vault. */
class SetupTeamVaultEntitiesToShareScreenViewModel : ViewModel() {

    /** Which step of the setup this is (the step number shown above the list). */
    sealed interface Step {
        data object First : Step

        data object Second : Step
    }

    /**
     * The sections shown, the chosen item positions per section position, and whether the move is
     * running (the list and the button are disabled then).
     */
    data class ScreenState(
        @get:JvmName("step") val step: Step,
        @get:JvmName("sections") val sections: List<SetupTeamVaultShareEntitiesSectionType>,
        @get:JvmName("selectedItems") val selectedItems: Map<Int, Set<Int>>,
        val isLoading: Boolean,
    )
}

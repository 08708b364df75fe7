/*
 * Builds the navigation actions that leave the entities-to-share screen. Each of the companion's
 * two factories returns an action object whose actionId names the graph action and whose arguments
 * Bundle is built fresh on every read. The success action packs its values through
 * SetupTeamVaultSuccessScreenArgs, so it uses the same keys that screen's fromBundle reads.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.k1_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType

/** The actions that lead away from SetupTeamVaultEntitiesToShareScreen, with their arguments. */
class SetupTeamVaultEntitiesToShareScreenDirections private constructor() {

    class ActionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultSuccessScreen(
        val invitedColleaguesCount: Int,
        val sharedEntities: Array<SetupTeamVaultShareEntitiesSectionType>,
    ) : k1_2 {
        override val actionId: Int = R.id.action_setupTeamVaultEntitiesToShareScreen_to_setupTeamVaultSuccessScreen

        /**
         * Going through SetupTeamVaultSuccessScreenArgs.toBundle keeps the keys in step with the
         * reader. For example, a count of 3 and two sections become invitedColleaguesCount=3 plus
         * a two-element sharedEntities array.
         */
        override val arguments: Bundle
            get() = SetupTeamVaultSuccessScreenArgs(invitedColleaguesCount, sharedEntities).toBundle()
    }

    private class ActionToInternalErrorScreen : k1_2 {
        override val actionId: Int = R.id.action_setupTeamVaultEntitiesToShareScreen_to_setupTeamVaultInternalErrorScreen

        override val arguments: Bundle
            get() = Bundle()
    }

    companion object {
        @JvmStatic
        fun actionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultSuccessScreen(
            invitedColleaguesCount: Int,
            sharedEntities: Array<SetupTeamVaultShareEntitiesSectionType>,
        ) = ActionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultSuccessScreen(invitedColleaguesCount, sharedEntities)

        @JvmStatic
        fun actionSetupTeamVaultEntitiesToShareScreenToSetupTeamVaultInternalErrorScreen(): k1_2 = ActionToInternalErrorScreen()
    }
}

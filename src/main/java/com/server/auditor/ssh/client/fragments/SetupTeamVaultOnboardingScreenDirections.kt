/*
 * Defines the two actions that leave the onboarding screen, plus the companion factories that
 * create them. Each action's arguments getter builds a new Bundle on every read. The key strings
 * are written directly here and must match what each destination screen reads, so renaming a
 * property means changing the destination's key too.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.TypedEntityIdentifier

/** The actions that lead away from SetupTeamVaultOnboardingScreen, with their arguments. */
class SetupTeamVaultOnboardingScreenDirections private constructor() {

    class ActionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen(
        val invitedColleaguesCount: Int,
        val typedEntityToShareIdentifiers: Array<TypedEntityIdentifier>,
        val analyticsFunnelId: String,
    ) : NavDirections {
        /**
         * This is the graph action id that navigation follows from the onboarding screen when
         * these directions are used.
         */
        override val actionId: Int = R.id.action_setupTeamVaultOnboardingScreen_to_setupTeamCredentialsModeScreen

        /**
         * Carries invitedColleaguesCount, typedEntityToShareIdentifiers and analyticsFunnelId. For
         * example, 2 colleagues and one identifier become an int of 2, a one-element parcelable
         * array and the funnel string.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("invitedColleaguesCount", invitedColleaguesCount)
                putParcelableArray("typedEntityToShareIdentifiers", typedEntityToShareIdentifiers)
                putString("analyticsFunnelId", analyticsFunnelId)
            }
    }

    class ActionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen(
        val typedEntityToShareIdentifiers: Array<TypedEntityIdentifier>,
        val alreadyHasActiveSlot: Boolean,
        val analyticsFunnelId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_setupTeamVaultOnboardingScreen_to_setupTeamInviteColleaguesScreen

        /**
         * This action replaces the count with the alreadyHasActiveSlot flag. The identifiers and
         * funnel id use the same keys as the other action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("typedEntityToShareIdentifiers", typedEntityToShareIdentifiers)
                putBoolean("alreadyHasActiveSlot", alreadyHasActiveSlot)
                putString("analyticsFunnelId", analyticsFunnelId)
            }
    }

    companion object {
        @JvmStatic
        fun actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen(
            invitedColleaguesCount: Int,
            typedEntityToShareIdentifiers: Array<TypedEntityIdentifier>,
            analyticsFunnelId: String,
        ) = ActionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen(
            invitedColleaguesCount, typedEntityToShareIdentifiers, analyticsFunnelId
        )

        @JvmStatic
        fun actionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen(
            typedEntityToShareIdentifiers: Array<TypedEntityIdentifier>,
            alreadyHasActiveSlot: Boolean,
            analyticsFunnelId: String,
        ) = ActionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen(
            typedEntityToShareIdentifiers, alreadyHasActiveSlot, analyticsFunnelId
        )
    }
}

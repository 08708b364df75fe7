/*
 * Builds the NavDirections for each action out of EndOfTrialScreen. Each factory pairs an action
 * id from R.id with a fresh Bundle holding that action's arguments under fixed string keys. Action
 * is a private carrier of those two values, so the companion factories are the only way to get
 * one, and the private constructor keeps the outer class itself from being created.
 */
package com.server.auditor.ssh.client.fragments.trials

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction

/** The actions that lead away from EndOfTrialScreen in the plans graph, with their arguments. */
class EndOfTrialScreenDirections private constructor() {

    /**
     * Satisfies NavDirections simply by overriding its two properties with the values given.
     */
    private class Action(
        override val actionId: Int,
        override val arguments: Bundle
    ) : NavDirections

    companion object {
        /**
         * The target action travels serialized under "targetAction", the same key the
         * purchase-confirmation and promo-extension actions use.
         */
        fun actionToActivationProgress(targetAction: EndOfTeamTrialTargetAction): NavDirections =
            Action(
                R.id.action_endOfTrialScreen_to_activationProgressScreen,
                Bundle().apply { putSerializable("targetAction", targetAction) }
            )

        fun actionToInviteColleagues(
            isCreateTeam: Boolean,
            isExtraFreeMonthEnabled: Boolean
        ): NavDirections = Action(
            R.id.action_endOfTrialScreen_to_inviteColleaguesScreen,
            Bundle().apply {
                // Both flags are always written, so the destination gets explicit values rather
                // than missing keys.
                putBoolean("isCreateTeam", isCreateTeam)
                putBoolean("isExtraFreeMonthEnabled", isExtraFreeMonthEnabled)
            }
        )

        fun actionToPromoExtension(
            isEndOfTrialScreenRoute: Boolean,
            targetAction: EndOfTeamTrialTargetAction
        ): NavDirections = Action(
            R.id.action_endOfTrialScreen_to_promoExtensionScreen,
            Bundle().apply {
                // Carries whether the route came from this screen, alongside the serialized target
                // action.
                putBoolean("isEndOfTrialScreenRoute", isEndOfTrialScreenRoute)
                putSerializable("targetAction", targetAction)
            }
        )

        /**
         * The acknowledged purchase travels serialized, so it must be Serializable to reach the
         * purchase screen.
         */
        fun actionToPurchase(acknowledgeSubscriptionInfo: AcknowledgeSubscriptionInfo): NavDirections =
            Action(
                R.id.action_endOfTrialScreen_to_purchaseScreen,
                Bundle().apply { putSerializable("acknowledgeSubscriptionInfo", acknowledgeSubscriptionInfo) }
            )

        fun actionToPurchaseConfirmation(targetAction: EndOfTeamTrialTargetAction): NavDirections =
            Action(
                R.id.action_endOfTrialScreen_to_purchaseConfirmationScreen,
                Bundle().apply { putSerializable("targetAction", targetAction) }
            )
    }
}

/*
 * Navigates from the end-of-trial screen to the purchase-confirmation destination with the given
 * target action, using the generated direction and the screen's NavController.
 */
package com.server.auditor.ssh.client.fragments.trials

import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.navigateToPurchaseConfirmation(
    targetAction: EndOfTeamTrialTargetAction,
    screen: EndOfTrialScreen
) {
    val action = EndOfTrialScreenDirections
            .actionToPurchaseConfirmation(targetAction)
    screen.findNavController().navigate(action)
}

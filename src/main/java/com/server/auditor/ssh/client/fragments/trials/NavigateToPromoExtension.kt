package com.server.auditor.ssh.client.fragments.trials

import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.models.EndOfTeamTrialTargetAction
import kotlinx.coroutines.CoroutineScope

/**
 * Navigates to the promo-extension destination through the screen's NavController. The two
 * arguments are passed by position, so their order must match the generated direction's parameter
 * list.
 */
internal suspend fun CoroutineScope.navigateToPromoExtension(
    isEndOfTrialScreenRoute: Boolean,
    targetAction: EndOfTeamTrialTargetAction,
    screen: EndOfTrialScreen
) {
    val action = EndOfTrialScreenDirections
        .actionToPromoExtension(
            isEndOfTrialScreenRoute,
            targetAction
        )
    screen.findNavController().navigate(action)
}

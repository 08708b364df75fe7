package com.server.auditor.ssh.client.fragments.trials

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope

/**
 * Navigates from the end-of-trial screen to the invite-colleagues destination. Both flags go to
 * the generated direction as named arguments, and the screen's NavController performs the
 * navigation.
 */
internal suspend fun CoroutineScope.navigateToInviteColleagues(
    isCreateTeam: Boolean,
    isExtraFreeMonthEnabled: Boolean,
    screen: EndOfTrialScreen
) {
    val action = EndOfTrialScreenDirections
        .actionToInviteColleagues(
            isCreateTeam = isCreateTeam,
            isExtraFreeMonthEnabled = isExtraFreeMonthEnabled
        )
    screen.findNavController().navigate(action)
}

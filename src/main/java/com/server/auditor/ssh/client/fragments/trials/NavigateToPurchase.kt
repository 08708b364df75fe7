/*
 * Navigates from the end-of-trial screen to the purchase destination. It hands the subscription
 * acknowledgement info to the generated direction and to the screen's NavController.
 */
package com.server.auditor.ssh.client.fragments.trials

import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.billing.AcknowledgeSubscriptionInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.navigateToPurchase(
    acknowledgeSubscriptionInfo: AcknowledgeSubscriptionInfo,
    screen: EndOfTrialScreen
) {
    val action = EndOfTrialScreenDirections
        .actionToPurchase(acknowledgeSubscriptionInfo)
    screen.findNavController().navigate(action)
}

/*
 * Reports which onboarding slide was viewed and whether onboarding opened on the first session or
 * from the help button. It reads the shared gesture onboarding state that GestureOnboardingDelay
 * sets.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.navigation.ui.compose.GesturesOnboardingState
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

/**
 * Report terminal onboarding analytics event.
 */
internal class TerminalOnboardingAnalytics(
    private val slideIndex: Int,
    private val viewModel: HomeScreenViewModel,
) {

    suspend fun execute() {
        // Index 0 maps to TAB, and any other index, negatives included, maps to the long-press
        // arrow keys slide.
        val event =
            if (slideIndex == 0) Avo.TerminalOnboardingSlideName.TAB
            else Avo.TerminalOnboardingSlideName.LONGMINUSPRESS_FOR_ARROW_KEYS
        val source =
            if (viewModel._showGesturesOnboarding.value == GesturesOnboardingState.Shown)
                Avo.TerminalOnboardingSource.ON_FIRST_SESSION
            else Avo.TerminalOnboardingSource.HELP_BUTTON
        AvoAnalytics.getInstance().reportTerminalOnboardingSlide(event, source)
    }
}

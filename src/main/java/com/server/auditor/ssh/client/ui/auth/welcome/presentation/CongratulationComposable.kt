/*
 * Shows the sign-up congratulation screen with the trial length decoded from the current back
 * stack entry's route, and ends the welcome flow as a trial when the user activates the trial
 * feature.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import app.signup.welcome.CongratulationScreen

internal class CongratulationComposable(
    private val viewModel: WelcomeFlowViewModel
) {

    @Composable
    fun composeCongratulation(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The value comes from the SignUpCongratulation route that TrialOfferComposable pushes
        // with the trial day count its promo reported.
        val trialDaysLeft = entry.getTrialDaysLeft()
        // The callback is remembered per view model, so each recomposition hands the screen the
        // same lambda instance.
        CongratulationScreen(
            actualTrialDaysLeft = trialDaysLeft,
            onTrialFeatureActivated = remember(viewModel) {
                {
                    finishAsTrial(viewModel)
                }
            }
        )
    }

    private fun NavBackStackEntry.getTrialDaysLeft(): Int {
        return toRoute<WelcomeFlowGraphRoutes.SignUpCongratulation>().trialDays
    }

    private fun finishAsTrial(model: WelcomeFlowViewModel) {
        model.finishWelcomeFlowAsTrial()
    }

}

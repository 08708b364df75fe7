/*
 * Renders the premium trial promo with the current billing plans and handles its three results.
 * Skipping ends the welcome flow as a skipped trial offer. A started trial moves to the
 * congratulation screen, carrying the granted trial days. A finish before anything was initiated
 * closes the activity.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import app.promo.welcome.WelcomeTryPremiumPromo

internal class TrialOfferComposable(
    private val viewModel: WelcomeFlowViewModel,
    private val navController: NavController,
    private val activity: Activity?,
    private val billingPlansState: State<WelcomeFlowViewModel.BillingPlansState>
) {

    @Composable
    fun composeContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Reading billingPlansState.value during composition subscribes this call to the state, so
        // the promo recomposes when the plans change.
        WelcomeTryPremiumPromo(
            plansState = billingPlansState.value,
            onSkip = remember(viewModel) {
                {
                    skipTrialOffer(viewModel)
                }
            },
            onSuccess = remember(navController) {
                { trialDays: Int ->
                    navigateToCongratulation(navController, trialDays)
                }
            },
            onNotInitiatedFinish = remember(activity) {
                {
                    finishActivity(activity)
                }
            }
        )
    }

    private fun skipTrialOffer(model: WelcomeFlowViewModel) {
        model.finishWelcomeFlowSkippedTrialOffer()
    }

    /**
     * Popping the premium promotion inclusively before pushing the congratulation screen means
     * Back from it does not return to that promotion or anything above it; a 7-day trial becomes
     * SignUpCongratulation(7), which CongratulationComposable decodes back to 7.
     */
    private fun navigateToCongratulation(navController: NavController, actualTrialDaysLeft: Int) {
        navController.navigate(
            WelcomeFlowGraphRoutes.SignUpCongratulation(actualTrialDaysLeft)
        ) {
            navigateToPromotePremium()
        }
    }

    // Pops the back stack up to and including the premium promotion screen.
    private fun NavOptionsBuilder.navigateToPromotePremium() {
        popUpTo(WelcomeFlowGraphRoutes.SignUpPromotePremium::class) {
            inclusive = true
        }
    }

    /**
     * A null activity leaves the screen open, since the call is skipped.
     */
    private fun finishActivity(activity: Activity?) {
        activity?.finish()
    }

}

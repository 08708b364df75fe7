/*
 * Renders the premium offer step of the welcome flow and maps its three actions to outcomes. Going
 * on either opens the premium promotion or, without available billing plans, finishes the flow as
 * a skipped trial offer. The desktop option finishes the flow for desktop app users, and exit
 * closes the activity. Each callback is remembered against the objects it captures, so a new
 * lambda is built only when one of them changes.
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
import app.promo.welcome.PremiumOfferScreen

internal class PremiumOfferComposable(
    private val billingPlansState: State<WelcomeFlowViewModel.BillingPlansState>,
    private val navController: NavController,
    private val viewModel: WelcomeFlowViewModel,
    private val activity: Activity?
) {

    @Composable
    fun composeContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        PremiumOfferScreen(
            navigateToPremium = remember(billingPlansState, navController, viewModel) {
                {
                    navigateToPremiumOrSkip(navController, viewModel, billingPlansState)
                }
            },
            allowContinueWithDesktopApp = remember(viewModel) {
                {
                    finishWithDesktopApp(viewModel)
                }
            },
            exitApplication = remember(activity) {
                {
                    finishActivity(activity)
                }
            }
        )
    }

    /**
     * The lambda holds the State object rather than its value, so the billing state is read at tap
     * time and the latest value decides the branch; any state other than Available ends the flow
     * without showing the premium promotion.
     */
    private fun navigateToPremiumOrSkip(
        navController: NavController,
        model: WelcomeFlowViewModel,
        state: State<WelcomeFlowViewModel.BillingPlansState>
    ) {
        when (state.value) {
            is WelcomeFlowViewModel.BillingPlansState.Available -> {
                // With this pop, Back from the premium promotion does not return to the desktop
                // app promotion or anything pushed above it.
                navController.navigate(WelcomeFlowGraphRoutes.SignUpPromotePremium) {
                    navigateToPromoteDesktopApp()
                }
            }
            else -> model.finishWelcomeFlowSkippedTrialOffer()
        }
    }

    // Pops the back stack up to and including the desktop app promotion screen.
    private fun NavOptionsBuilder.navigateToPromoteDesktopApp() {
        popUpTo(WelcomeFlowGraphRoutes.SignUpPromoteDesktopApp::class) {
            inclusive = true
        }
    }

    private fun finishWithDesktopApp(model: WelcomeFlowViewModel) {
        model.finishWelcomeFlowHasDesktop()
    }

    /**
     * A null activity makes exit a no-op.
     */
    private fun finishActivity(activity: Activity?) {
        activity?.finish()
    }

}

/*
 * Hosts the sign-up chooser step: it decodes the SignUpChooser route from the back stack entry and
 * turns each choice on the screen into a navigation or flow action. Email sign-up, the Google
 * sign-in link and the two Google completion callbacks each push a new route that carries the
 * chooser's featureType forward. Skipping finishes the welcome flow through the view model, and
 * exit closes the activity. None of these navigations pass options, so the chooser stays on the
 * back stack beneath the screens they open.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.signup.welcome.SignUpChooserScreen
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel

internal class SignUpChooserComposable(
    private val navController: NavController,
    private val viewModel: WelcomeFlowViewModel,
    private val activity: Activity?
) {

    @Composable
    fun composeChooser(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The decoded route is a key for the remembered callbacks below, so a different route
        // rebuilds the lambdas that capture it.
        val chooser = entry.toRoute<WelcomeFlowGraphRoutes.SignUpChooser>()
        SignUpChooserScreen(
            onEmailSelected = remember(navController, chooser) {
                {
                    navigateToSignUpEnterEmail(navController, chooser)
                }
            },
            onFinishWelcomeFlow = remember(viewModel) {
                {
                    skipWelcomeFlow(viewModel)
                }
            },
            onExitApplication = remember(activity) {
                {
                    finishActivity(activity)
                }
            },
            onGoogleSignUpComplete = remember(navController, chooser) {
                { account: FirebaseSingleSignOnAuthentication ->
                    navigateToSignUpEnterPassword(navController, chooser, account)
                }
            },
            onGoogleSignInComplete = remember(navController, chooser) {
                { account: FirebaseSingleSignOnAuthentication ->
                    navigateToSignInEnterPassword(navController, chooser, account)
                }
            },
            onNavigateToGoogleSignIn = remember(navController, chooser) {
                {
                    navigateToSignInChooser(navController, chooser)
                }
            }
        )
    }

    private fun navigateToSignUpEnterEmail(
        navController: NavController,
        chooser: WelcomeFlowGraphRoutes.SignUpChooser
    ) {
        val enterEmail = WelcomeFlowGraphRoutes.SignUpEnterEmail(
            chooser.featureType
        )
        navController.navigate(enterEmail)
    }

    /**
     * Reached from the screen's Google sign-in link rather than from a completed account, so only
     * featureType is passed.
     */
    private fun navigateToSignInChooser(
        navController: NavController,
        chooser: WelcomeFlowGraphRoutes.SignUpChooser
    ) {
        val signInChooser = WelcomeFlowGraphRoutes.SignInChooser(
            chooser.featureType
        )
        navController.navigate(signInChooser)
    }

    private fun skipWelcomeFlow(model: WelcomeFlowViewModel) {
        model.skipWelcomeFlow()
    }

    private fun finishActivity(activity: Activity?) {
        activity?.finish()
    }

    /**
     * Used after a Google sign-up completes; the Firebase account comes first in this route's
     * constructor while SignInEnterPassword takes featureType first, so the positional order must
     * follow each route's declaration.
     */
    private fun navigateToSignUpEnterPassword(
        navController: NavController,
        chooser: WelcomeFlowGraphRoutes.SignUpChooser,
        account: FirebaseSingleSignOnAuthentication
    ) {
        val enterPassword = WelcomeFlowGraphRoutes.SignUpEnterPassword(
            account,
            chooser.featureType
        )
        navController.navigate(enterPassword)
    }

    /**
     * Used after a Google sign-in completes; it carries the same data as the sign-up route but
     * opens the sign-in password step.
     */
    private fun navigateToSignInEnterPassword(
        navController: NavController,
        chooser: WelcomeFlowGraphRoutes.SignUpChooser,
        account: FirebaseSingleSignOnAuthentication
    ) {
        val enterPassword = WelcomeFlowGraphRoutes.SignInEnterPassword(
            chooser.featureType,
            account
        )
        navController.navigate(enterPassword)
    }

}

/*
 * Maps the sign-in chooser screen's callbacks onto navigation in the welcome flow graph. content
 * decodes the typed SignInChooser route from the back stack entry and hands its featureType to
 * every forward destination, so the feature context survives each step. Each private helper builds
 * one destination route and calls navigate, while the back action pops the stack.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication
import app.signin.presentation.WelcomeSignInChooserScreen

internal class SignInChooserRoute(private val navController: NavController) {
    @Composable
    fun content(
        composable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Decoding the typed route from the entry's arguments supplies the featureType that each
        // forward navigation below copies into its destination.
        val signInChooser = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignInChooser>()
        // The two Firebase callbacks split on whether the account is new. A new account goes to
        // the sign-up password step and an existing one to the sign-in password step, and both
        // carry the authentication object they received.
        WelcomeSignInChooserScreen(
            navigateBackToSignUp = { navigateBack(navController) },
            navigateToSignInEnterEmail = { navigateToSignInEnterEmail(navController, signInChooser) },
            onFirebaseNewAuthSuccess = {
                navigateToSignUpEnterPassword(navController, signInChooser, it)
            },
            onFirebaseExistingAuthSuccess = {
                navigateToSignInEnterPassword(navController, signInChooser, it)
            },
            navigateToEnterpriseSSOEnterEmail = {
                navigateToSignInEnterEmailForced(navController, signInChooser)
            }
        )
    }

    private fun navigateBack(navController: NavController) {
        // Removes only this entry, returning to the screen below it on the back stack; nothing
        // from this route is handed back.
        navController.popBackStack()
    }

    private fun navigateToSignInEnterEmail(
        navController: NavController,
        signInChooser: WelcomeFlowGraphRoutes.SignInChooser
    ) {
        // Plain email entry: isUserNotFound is not set here, unlike the enterprise SSO path
        // further down.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInEnterEmail(
                featureType = signInChooser.featureType
            )
        )
    }

    private fun navigateToSignUpEnterPassword(
        navController: NavController,
        signInChooser: WelcomeFlowGraphRoutes.SignInChooser,
        authentication: FirebaseSingleSignOnAuthentication
    ) {
        // The Firebase authentication result becomes the authenticationModel of the sign-up
        // password route, so that screen receives it through its route arguments.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignUpEnterPassword(
                authenticationModel = authentication,
                featureType = signInChooser.featureType
            )
        )
    }

    private fun navigateToSignInEnterPassword(
        navController: NavController,
        signInChooser: WelcomeFlowGraphRoutes.SignInChooser,
        authentication: FirebaseSingleSignOnAuthentication
    ) {
        // Same arguments as the sign-up case, but the destination is the sign-in password step.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInEnterPassword(
                featureType = signInChooser.featureType,
                authenticationModel = authentication
            )
        )
    }

    private fun navigateToSignInEnterEmailForced(
        navController: NavController,
        signInChooser: WelcomeFlowGraphRoutes.SignInChooser
    ) {
        // Reuses the email entry destination but sets isUserNotFound to true; this flag is the
        // only difference from navigateToSignInEnterEmail.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInEnterEmail(
                featureType = signInChooser.featureType,
                isUserNotFound = true
            )
        )
    }
}

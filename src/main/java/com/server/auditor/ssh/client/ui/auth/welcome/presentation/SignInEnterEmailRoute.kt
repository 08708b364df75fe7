/*
 * Connects the sign-in email screen to the rest of the welcome flow. content decodes the
 * SignInEnterEmail route, and each forward callback builds a destination route that repeats its
 * featureType. Submitting an email leads to the password step, with an authentication model chosen
 * by whether an SSO domain came back. An unknown account leads to the account-not-found step with
 * the entered email.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import app.signin.presentation.WelcomeSignInEnterEmailScreen

internal class SignInEnterEmailRoute(private val navController: NavController) {

    @Composable
    fun content(
        composable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Only featureType is read from these route arguments; the isUserNotFound flag set by the
        // chooser's enterprise path is not used in this class.
        val signInEnterEmail = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignInEnterEmail>()
        WelcomeSignInEnterEmailScreen(
            onNavigateToEnterPassword = { email, ssoDomain ->
                navigateToSignInEnterPassword(navController, signInEnterEmail, email, ssoDomain)
            },
            onNavigateToAccountNotFound = { email ->
                navigateToSignInAccountNotFound(navController, signInEnterEmail, email)
            },
            onNavigateBack = { navigateBack(navController) }
        )
    }

    private fun navigateToSignInEnterPassword(
        navController: NavController,
        signInEnterEmail: WelcomeFlowGraphRoutes.SignInEnterEmail,
        email: String,
        ssoDomain: String?
    ) {
        // A null ssoDomain means plain email sign-in and gives EmailAuthentication. Any non-null
        // value gives EnterpriseSingleSignOnAuthentication carrying both the email and that
        // domain.
        val authentication: AuthenticationModel = when (ssoDomain) {
            null -> EmailAuthentication(email = email)
            else -> EnterpriseSingleSignOnAuthentication(
                email = email,
                ssoDomain = ssoDomain
            )
        }
        // Both cases land on the same password destination; only the concrete type of the
        // authentication model differs.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInEnterPassword(
                featureType = signInEnterEmail.featureType,
                authenticationModel = authentication
            )
        )
    }

    private fun navigateToSignInAccountNotFound(
        navController: NavController,
        signInEnterEmail: WelcomeFlowGraphRoutes.SignInEnterEmail,
        email: String
    ) {
        // Carries the entered email and featureType; no authentication model is built on this
        // path.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInAccountNotFound(
                email = email,
                featureType = signInEnterEmail.featureType
            )
        )
    }

    private fun navigateBack(navController: NavController) {
        // Returns to the entry below this one, for example the chooser when it pushed this screen.
        navController.popBackStack()
    }
}

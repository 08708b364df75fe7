/*
 * Handles the screen shown when sign-up finds an existing account. It either sends the user to the
 * sign-in password step, with an authentication model built from the route and the screen's domain
 * token, or pops back. When popping, it first leaves a non-empty error message on the previous
 * entry.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import q.d_2
import app.signup.welcome.WelcomeSignUpAlreadyHaveAccountScreen

internal class SignUpAlreadyHaveAccountComposable(
    private val navController: NavHostController
) {

    @Composable
    fun invoke(
        composable: d_2,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val data: WelcomeFlowGraphRoutes.SignUpAlreadyHaveAccount = navBackStackEntry.toRoute()
        WelcomeSignUpAlreadyHaveAccountScreen(
            email = data.email,
            isESSO = data.isESSO,
            onEnterPassword = { domainToken ->
                navigateToSignInEnterPassword(navController, data, domainToken)
            },
            onBack = { errorMessage ->
                popWithError(navController, errorMessage)
            }
        )
    }

    companion object {

        private fun navigateToSignInEnterPassword(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignUpAlreadyHaveAccount,
            domainToken: String,
        ) {
            // isESSO chooses the model. When true, the result is
            // EnterpriseSingleSignOnAuthentication with the domain token from the screen. When
            // false, it is EmailAuthentication from the email alone, and the token is ignored.
            val authenticationModel: AuthenticationModel = if (data.isESSO) {
                EnterpriseSingleSignOnAuthentication(
                    email = data.email,
                    domainToken = domainToken,
                )
            } else {
                EmailAuthentication(email = data.email)
            }
            val route = WelcomeFlowGraphRoutes.SignInEnterPassword(
                featureType = data.featureType,
                authenticationModel = authenticationModel,
            )
            navController.navigate(route)
        }

        private fun popWithError(
            navController: NavHostController,
            errorMessage: String,
        ) {
            // An empty message writes nothing, so the previous entry gets no SIGN_UP_ERROR value.
            // With no previous entry, the ?. chain skips the write, but the pop below still runs.
            // SignUpEnterPasswordComposable reads this same key from its own entry.
            if (errorMessage.isNotEmpty()) {
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        "SIGN_UP_ERROR",
                        errorMessage
                    )
            }
            navController.popBackStack()
        }
    }
}

/*
 * Shows the account-not-found screen for the email in the route and turns its two callbacks into
 * navigation. One moves on to the sign-up email check with the same email and feature type; the
 * other pops back.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import q.d_2
import app.signin.presentation.AccountNotFound

internal class SignInAccountNotFoundComposable(
    private val navController: NavHostController
) {

    @Composable
    fun invoke(composable: d_2, navBackStackEntry: NavBackStackEntry) {
        val data: WelcomeFlowGraphRoutes.SignInAccountNotFound = navBackStackEntry.toRoute()
        AccountNotFound(
            email = data.email,
            onEnterEmail = { navigateToSignUpCheckEmail(navController, data) },
            onBack = { popBack(navController) }
        )
    }

    companion object {

        private fun navigateToSignUpCheckEmail(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignInAccountNotFound
        ) {
            // The new route shadows the parameter, but email and featureType are read from the
            // incoming route first, so sign-up continues with the address that failed sign-in.
            val data = WelcomeFlowGraphRoutes.SignUpCheckEmail(
                email = data.email,
                featureType = data.featureType
            )
            navController.navigate(data)
        }

        private fun popBack(
            navController: NavHostController,
        ) {
            navController.popBackStack()
        }
    }
}

package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import q.d_2
import app.signup.welcome.WelcomeSignUpEnterPasswordScreen

internal class SignUpEnterPasswordComposable(
    private val navController: NavHostController,
) {

    @Composable
    fun invoke(
        composable: d_2,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val data: WelcomeFlowGraphRoutes.SignUpEnterPassword = navBackStackEntry.toRoute()
        // "SIGN_UP_ERROR" is written by SignUpAlreadyHaveAccountComposable.popWithError and is
        // shown as this screen's error.
        val enterPasswordError = navBackStackEntry.consumeSavedState<String>(
            "SIGN_UP_ERROR",
        )
        val verificationError = navBackStackEntry.consumeSavedState<String>(
            "SIGN_UP_VERIFICATION_ERROR",
        )
        // This runs during composition, so the write and T() happen whenever a verification error
        // is read here. The key must stay identical to the one SignUpCheckEmailComposable reads.
        // The password screen is still built afterwards.
        if (verificationError != null) {
            // Forward the verification error through the saved state
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set(
                    "SIGN_UP_VERIFICATION_ERROR",
                    verificationError
                )
            navController.navigateUp()
        }

        val model = data.authenticationModel
        WelcomeSignUpEnterPasswordScreen(
            authenticationModel = model,
            securityToken = enterPasswordError,
            onNext = { password ->
                navigateToSignUpInitPersonalVault(
                    navController, data, password,
                )
            },
            onNavigateBack = { popBack(navController) }
        )
    }

    companion object {

        private fun navigateToSignUpInitPersonalVault(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignUpEnterPassword,
            password: ByteArray,
        ) {
            // The authentication model and featureType pass through unchanged; only the password
            // is added.
            val route = WelcomeFlowGraphRoutes.SignUpInitPersonalVault(
                authenticationModel = data.authenticationModel,
                password = password,
                featureType = data.featureType,
            )
            navController.navigate(route)
        }

        private fun popBack(
            navController: NavHostController,
        ) {
            navController.popBackStack()
        }
    }
}

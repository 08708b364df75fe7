package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
        // The write and the step back run once per error read here (the read value is remembered,
        // so doing them in composition itself stepped back again on every recomposition). The key
        // must stay identical to the one SignUpCheckEmailComposable reads. The password screen is
        // still built afterwards.
        if (verificationError != null) {
            LaunchedEffect(verificationError) {
                // Forward the verification error through the saved state
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(
                        "SIGN_UP_VERIFICATION_ERROR",
                        verificationError
                    )
                navController.navigateUp()
            }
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

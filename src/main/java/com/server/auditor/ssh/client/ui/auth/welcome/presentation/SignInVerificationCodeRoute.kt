/*
 * Hosts the two-factor code screen for sign-in, fed with the authentication model and password
 * decoded from the route. Back pops this entry, and a successful login is handed to the shared
 * welcome flow view model. Unlike the email-check route, it has no path for passing an error back.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import app.signin.presentation.WelcomeSignIn2FAScreen

internal class SignInVerificationCodeRoute(
    private val navController: NavController,
    private val model: WelcomeFlowViewModel
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        SignInVerificationCodeContent(navBackStackEntry)
    }

    @Composable
    fun SignInVerificationCodeContent(navBackStackEntry: NavBackStackEntry) {
        // Decodes the authentication model and password carried by this destination's route.
        val signIn2FAModel = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignInEnterVerificationCode>()

        val popBackStack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }

        // Remembered per view model, so the screen receives a stable callback that calls the
        // model's finishSignedIn with the terms-of-use flag.
        val finishSignIn = remember(model) {
            val action0: (Boolean) -> Unit = { touEmailSubmitted -> model.finishSignedIn(touEmailSubmitted) }
            action0
        }

        WelcomeSignIn2FAScreen(
            authenticationModel = signIn2FAModel.authenticationModel,
            password = signIn2FAModel.password,
            onNavigateBack = popBackStack,
            onSuccessLogin = finishSignIn
        )
    }
}

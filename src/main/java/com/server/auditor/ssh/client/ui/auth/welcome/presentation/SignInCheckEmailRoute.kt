/*
 * Hosts the sign-in screen that waits for email verification. It passes along the authentication
 * model and password taken from the route. Errors go back to the previous screen through its saved
 * state before this entry is popped. A successful sign-in is forwarded to the shared welcome flow
 * view model, so this route only adapts screen callbacks to navigation and model calls.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import app.signin.presentation.WelcomeSignInVerifyByEmailScreen

internal class SignInCheckEmailRoute(
    private val navController: NavController,
    private val model: WelcomeFlowViewModel
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        SignInCheckEmailContent(navBackStackEntry)
    }

    @Composable
    fun SignInCheckEmailContent(navBackStackEntry: NavBackStackEntry) {
        // Holds the authentication model and password that the previous step put into the route.
        val signInCheckEmailToVerifyModel = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignInCheckEmailToVerify>()

        val popBackStack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }

        // The error is written to the previous entry's saved state under a fixed key, which the
        // previous screen must read with the same key. The write must happen before popping,
        // because after the pop previousBackStackEntry refers to a different entry. If there is no
        // previous entry, the write is skipped but the pop still happens.
        val storeLoginError = remember(navController) {
            val action: (LoginErrorContainer) -> Unit = { loginErrorContainer ->
                // Hand the error back to the previous screen before leaving.
                val loginPage = navController.previousBackStackEntry
                loginPage?.savedStateHandle?.set("VERIFICATION_BY_EMAIL_ERROR_KEY", loginErrorContainer)
                navController.popBackStack()
                Unit
            }
            // The block's last expression becomes the remembered value, so callers receive this
            // lambda.
            action
        }

        // Keyed on the view model so the callback always targets the current model instance.
        val finishSignIn = remember(model) {
            // The boolean passed on to the model reports whether the terms-of-use email was
            // submitted.
            val action: (Boolean) -> Unit = { touEmailSubmitted -> model.finishSignedIn(touEmailSubmitted) }
            action
        }

        WelcomeSignInVerifyByEmailScreen(
            authenticationModel = signInCheckEmailToVerifyModel.authenticationModel,
            password = signInCheckEmailToVerifyModel.password,
            onBackPress = popBackStack,
            storeLoginError = storeLoginError,
            finishSignIn = finishSignIn
        )
    }
}

/*
 * Connects the sign-up email screen to the welcome flow and feeds it an error reported back
 * through saved state. content decodes the SignUpEnterEmail route, reads a pending error string
 * and passes it into the screen. Each forward callback builds a destination route that copies
 * featureType. Unlike the sign-in routes, this class also holds a CoroutineScope, which is used
 * only to run the back navigation.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signup.welcome.WelcomeSignUpEnterEmailScreen

internal class SignUpEnterEmailRoute(
    private val navController: NavController,
    private val scope: CoroutineScope
) {

    @Composable
    fun content(
        composable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val signUpEnterEmail = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignUpEnterEmail>()
        // Reads a String stored under the key SIGN_UP_ERROR on this entry. Whatever stores the
        // error must use exactly this key, or the screen never receives it.
        val error = navBackStackEntry.consumeSavedState<String>(key = "SIGN_UP_ERROR")

        WelcomeSignUpEnterEmailScreen(
            receivedApiError = error,
            onNavigateToCheckEmail = {
                navigateToSignUpCheckEmail(navController, signUpEnterEmail, it)
            },
            onNavigateToAlreadyHaveAccount = { email, isSimpleLoginAccount ->
                navigateToSignUpAlreadyHaveAccount(
                    navController, signUpEnterEmail, email, isSimpleLoginAccount
                )
            },
            onNavigateBack = { launchNavigateBack(scope, navController) },
            onNavigateToSignInChooser = { navigateToSignInChooser(navController, signUpEnterEmail) }
        )
    }

    private fun navigateToSignUpCheckEmail(
        navController: NavController,
        signUpEnterEmail: WelcomeFlowGraphRoutes.SignUpEnterEmail,
        email: String
    ) {
        // The check-email step receives the entered email and featureType.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignUpCheckEmail(
                email = email,
                featureType = signUpEnterEmail.featureType
            )
        )
    }

    private fun navigateToSignUpAlreadyHaveAccount(
        navController: NavController,
        signUpEnterEmail: WelcomeFlowGraphRoutes.SignUpEnterEmail,
        email: String,
        isSimpleLoginAccount: Boolean
    ) {
        // The screen's isSimpleLoginAccount flag is forwarded under the name isESSO, alongside the
        // email.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignUpAlreadyHaveAccount(
                email = email,
                isESSO = isSimpleLoginAccount,
                featureType = signUpEnterEmail.featureType
            )
        )
    }

    private fun launchNavigateBack(scope: CoroutineScope, navController: NavController) {
        // Back runs inside a coroutine on the supplied scope, so popBackStack happens when that
        // scope dispatches it rather than directly inside the callback. If the scope is already
        // cancelled, the pop does not run.
        scope.launch {
            navigateBack(navController)
        }
    }

    private fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }

    private fun navigateToSignInChooser(
        navController: NavController,
        signUpEnterEmail: WelcomeFlowGraphRoutes.SignUpEnterEmail
    ) {
        // Switches from sign-up to sign-in by pushing the chooser on top of this screen, so the
        // chooser's back action, a single popBackStack, returns here.
        navController.navigate(
            WelcomeFlowGraphRoutes.SignInChooser(
                featureType = signUpEnterEmail.featureType
            )
        )
    }
}

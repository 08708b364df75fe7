/*
 * Shows the sign-up email check screen for the route's email and passes it any verification error
 * found in this entry's saved state. A code entered on the screen becomes an EmailAuthentication
 * with that email and code. That model opens the sign-up password step with the same feature type.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import q.d_2
import app.signup.welcome.WelcomeSignUpCheckEmailScreen

internal class SignUpCheckEmailComposable(
    private val navController: NavHostController
) {

    @Composable
    fun invoke(
        composable: d_2,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val data: WelcomeFlowGraphRoutes.SignUpCheckEmail = navBackStackEntry.toRoute()
        // SignUpEnterPasswordComposable sets this key on the entry below it before navigating up,
        // so a failed code comes back here as a String. Null means no error was left.
        val verificationError = navBackStackEntry.consumeSavedState<String>(
            "SIGN_UP_VERIFICATION_ERROR",
        )
        val email = data.email
        WelcomeSignUpCheckEmailScreen(
            email = email,
            error = verificationError,
            onEnterPassword = { code -> navigateToSignUpEnterPassword(navController, data, code) },
            onBack = { popBack(navController) },
        )
    }

    companion object {

        private fun navigateToSignUpEnterPassword(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignUpCheckEmail,
            code: String,
        ) {
            val emailAuthenticationModel = EmailAuthentication(
                email = data.email,
                verificationCode = code,
            )
            val featureType = data.featureType
            // featureType is carried over unchanged, so the password step and the vault step after
            // it keep the same value.
            val route = WelcomeFlowGraphRoutes.SignUpEnterPassword(
                authenticationModel = emailAuthenticationModel,
                featureType = featureType,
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

/*
 * Hosts the screen that sets up the personal vault during sign-up, using the authentication model
 * and password from the route. Two error callbacks write a string into the previous entry's saved
 * state under different keys before leaving. One leaves with popBackStack and the other with
 * navigateUp. A success path navigates to the desktop-promotion destination with back stack
 * options applied.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.toRoute
import signup.SignUpPersonalVaultScreen

internal class SignUpPersonalVaultRoute(
    private val navController: NavController
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        SignUpPersonalVaultContent(navBackStackEntry)
    }

    @Composable
    fun SignUpPersonalVaultContent(navBackStackEntry: NavBackStackEntry) {
        val signUpPersonalVaultModel = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.SignUpInitPersonalVault>()

        val popBackStack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }

        val storeSignUpError = remember(navController) {
            // Bound reference to the private method below. Keyed on the controller because the
            // method works only through that controller.
            val action: (String) -> Unit = this::storeSignUpError
            action
        }

        val storeSignUpVerificationError = remember(navController) {
            val action: (String) -> Unit = this::storeSignUpVerificationError
            action
        }

        val promoteDesktop = remember(navController) {
            // Navigates to the desktop-promotion destination. The builder block applies the pop
            // options defined in navigateToPromoteDesktop.
            val action0: () -> Unit = { navController.navigate(WelcomeFlowGraphRoutes.SignUpPromoteDesktopApp) { navigateToPromoteDesktop() } }
            action0
        }

        SignUpPersonalVaultScreen(
            authenticationModel = signUpPersonalVaultModel.authenticationModel,
            password = signUpPersonalVaultModel.password,
            onBackPress = popBackStack,
            storeSignUpError = storeSignUpError,
            storeSignUpVerificationError = storeSignUpVerificationError,
            promoteDesktop = promoteDesktop
        )
    }

    // Clears the whole back stack so the sign-up screens can't be returned to.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun NavOptionsBuilder.navigateToPromoteDesktop() {
        popUpTo(0) {
            inclusive = true
        }
    }

    private fun storeSignUpError(error: String) {
        // Read before popping, since the pop changes which entry is previous. A missing entry
        // skips the write but still pops.
        val loginPage = navController.previousBackStackEntry
        loginPage?.savedStateHandle?.set("SIGN_UP_ERROR", error)
        navController.popBackStack()
    }

    private fun storeSignUpVerificationError(error: String) {
        val loginPage = navController.previousBackStackEntry
        // Uses a separate key from the plain sign-up error, so the previous screen can tell a
        // verification failure from other sign-up failures.
        loginPage?.savedStateHandle?.set("SIGN_UP_VERIFICATION_ERROR", error)
        // Leaves with navigateUp rather than popBackStack, unlike storeSignUpError above.
        navController.navigateUp()
    }
}

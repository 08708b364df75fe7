/*
 * Shows the screen that requests password-reset instructions and connects its two callbacks to
 * navigation. The email is taken from whichever authentication model the route carries. Back
 * simply pops this entry. Sending the request moves on to the instructions-sent destination with
 * the same feature type and model, and removes this entry from the back stack so that back from
 * the next screen skips it.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.AppleSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.GoogleSingleSignOnAuthentication
import app.signin.presentation.WelcomeSignInResetPasswordScreenKt

internal class ResetPasswordInstructionsRoute(
    private val navController: NavController
) {
    /**
     * Content for this destination in the navigation graph. The animation scope receiver is not
     * used; only the back stack entry is passed on.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        ResetPasswordInstructionsContent(navBackStackEntry)
    }

    @Composable
    fun ResetPasswordInstructionsContent(navBackStackEntry: NavBackStackEntry) {
        // Decodes the type-safe route arguments (authentication model and feature type) stored in
        // this back stack entry.
        val resetPasswordModel = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.ResetPasswordGetInstructions>()
        // Declared without a value, so the compiler accepts its use below only because the four
        // branches of the when cover every subtype of the model's type; a new subtype would stop
        // this from compiling until a branch is added.
        val email: String
        when (val authModel = resetPasswordModel.authenticationModel) {
            is EmailAuthentication -> {
                email = authModel.email
            }
            is EnterpriseSingleSignOnAuthentication -> {
                email = authModel.email
            }
            is AppleSingleSignOnAuthentication -> {
                email = authModel.email
            }
            is GoogleSingleSignOnAuthentication -> {
                email = authModel.email
            }
        }

        // Remembered against the controller so the screen gets the same callback instance on every
        // recomposition; a different controller yields a new lambda.
        val popBackStack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }

        // Also keyed on the decoded route, so a new set of arguments gives a lambda that forwards
        // those arguments rather than stale ones.
        val navigateToResetPasswordInstructions: () -> Unit = remember(navController, resetPasswordModel) {
            {
                val authenticationModel = resetPasswordModel.authenticationModel
                val featureType = resetPasswordModel.featureType
                navController.navigate(
                    route = WelcomeFlowGraphRoutes.ResetPasswordInstructionsSent(
                        featureType = featureType,
                        authenticationModel = authenticationModel
                    )
                ) {
                    // Pops up to and including the get-instructions entry while the sent
                    // destination is pushed, so that entry is gone from the back stack.
                    this.navigateToResetPasswordInstructions()
                }
            }
        }

        // The screen makes its own view model for the email (default mask 8).
        WelcomeSignInResetPasswordScreenKt.WelcomeSignInResetPasswordScreen(
            email,
            object : fw.Function0 { override fun a(): Any? = popBackStack() },
            object : fw.Function0 { override fun a(): Any? = navigateToResetPasswordInstructions() },
            null, currentComposer, 0, 8
        )
    }
}

// Removes the instructions screen from the back stack once the request is sent.
private fun NavOptionsBuilder.navigateToResetPasswordInstructions() {
    // The route type selects the topmost get-instructions entry; with inclusive set, that entry is
    // removed as well as anything above it.
    popUpTo<WelcomeFlowGraphRoutes.ResetPasswordGetInstructions> {
        inclusive = true
    }
}

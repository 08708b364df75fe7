/*
 * Shows the confirmation that reset instructions were sent, using the email from the route's
 * authentication model. The only action is back, which pops this entry. The get-instructions entry
 * was already removed when this destination was pushed, so back lands on whatever came before the
 * request screen.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.server.auditor.ssh.client.models.account.AppleSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.EnterpriseSingleSignOnAuthentication
import com.server.auditor.ssh.client.models.account.GoogleSingleSignOnAuthentication
import app.signin.presentation.ResetPasswordSentScreen

internal class ResetPasswordSentRoute(
    private val navController: NavController
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        ResetPasswordSentContent(navBackStackEntry)
    }

    @Composable
    fun ResetPasswordSentContent(navBackStackEntry: NavBackStackEntry) {
        // Reads the same feature type and authentication model that the instructions route passed
        // when it navigated here.
        val resetPasswordInstructionsModel = navBackStackEntry.toRoute<WelcomeFlowGraphRoutes.ResetPasswordInstructionsSent>()
        // Assigned in every branch below. The code compiles only while these four types cover all
        // authentication models.
        val email: String
        when (val authModel = resetPasswordInstructionsModel.authenticationModel) {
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

        // Kept stable across recompositions and rebuilt only if the controller changes.
        val popBackStack: () -> Unit = remember(navController) {
            { navController.popBackStack() }
        }

        // No other navigation happens from here. Leaving this screen depends entirely on popping
        // the back stack.
        ResetPasswordSentScreen(email = email, onBackPress = popBackStack)
    }
}

/*
 * Hosts the sign-in password step. It decodes the route, reads any error left in this entry's
 * saved state, builds the screen's view model from the route's authentication model, and maps the
 * screen's callbacks to navigation. The 2FA and approve-login branches put the password held by
 * that view model into their routes. Reset-password passes only the feature type and
 * authentication model. A successful login goes to the flow view model instead of navigating.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import androidx.lifecycle.viewmodel.compose.viewModel
import com.server.auditor.ssh.client.ui.auth.signin.domain.WelcomeSignInEnterPasswordViewModel
import com.server.auditor.ssh.client.fragments.loginregistration.LoginErrorContainer
import com.server.auditor.ssh.client.navigation.ui.compose.consumeSavedState
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeFlowViewModel
import q.d_2
import app.signin.presentation.WelcomeSignInEnterPasswordScreen

internal class SignInEnterPasswordComposable(
    private val navController: NavHostController,
    private val model: WelcomeFlowViewModel,
) {

    @Composable
    fun invoke(
        composable: d_2,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val data: WelcomeFlowGraphRoutes.SignInEnterPassword = navBackStackEntry.toRoute()
        // Reads the container under VERIFICATION_BY_EMAIL_ERROR_KEY from this entry's own saved
        // state, so a step that sets that key on this entry before popping can hand an error back
        // here. The value is null when nothing was left.
        val errorContainer: LoginErrorContainer? = navBackStackEntry.consumeSavedState<LoginErrorContainer>(
            "VERIFICATION_BY_EMAIL_ERROR_KEY"
        )

        // The screen's view model lives in this entry; the verification steps take its password.
        val container: WelcomeSignInEnterPasswordViewModel = viewModel(
            factory = WelcomeSignInEnterPasswordViewModel.Factory(data.authenticationModel)
        )
        // container.password.value is read inside the callbacks, when they fire rather than when
        // the screen is composed, so each route carries the password held at the moment of the
        // click.
        WelcomeSignInEnterPasswordScreen(
            authenticationModel = data.authenticationModel,
            twoFaData = errorContainer,
            onNavigateBack = { popBack(navController) },
            onNavigateTo2FA = {
                navigateToSignInEnterVerificationCode(
                    navController, data, container.password.value
                )
            },
            onNavigateToApproveLogin = {
                navigateToSignInCheckEmailToVerify(
                    navController, data, container.password.value
                )
            },
            onNavigateToResetPassword = {
                navigateToResetPasswordInstructions(
                    navController, data,
                )
            },
            onSuccessLogin = {
                finishSignIn(model, it)
            },
            container = container,
        )
    }

    companion object {

        private fun popBack(
            navController: NavHostController
        ) {
            navController.popBackStack()
        }

        /**
         * Both verification routes copy featureType and authenticationModel unchanged and add the
         * password, so the next step receives the credentials entered here.
         */
        private fun navigateToSignInEnterVerificationCode(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignInEnterPassword,
            password: ByteArray,
        ) {
            val route = WelcomeFlowGraphRoutes.SignInEnterVerificationCode(
                featureType = data.featureType,
                authenticationModel = data.authenticationModel,
                password = password,
            )
            navController.navigate(route)
        }

        private fun navigateToSignInCheckEmailToVerify(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignInEnterPassword,
            password: ByteArray,
        ) {
            val route = WelcomeFlowGraphRoutes.SignInCheckEmailToVerify(
                featureType = data.featureType,
                authenticationModel = data.authenticationModel,
                password = password,
            )
            navController.navigate(route)
        }

        /**
         * No password is passed here; the reset-instructions route gets only the feature type and
         * the authentication model.
         */
        private fun navigateToResetPasswordInstructions(
            navController: NavHostController,
            data: WelcomeFlowGraphRoutes.SignInEnterPassword,
        ) {
            val route = WelcomeFlowGraphRoutes.ResetPasswordGetInstructions(
                featureType = data.featureType,
                authenticationModel = data.authenticationModel,
            )
            navController.navigate(route)
        }

        /**
         * The Boolean from the screen's success callback is passed straight on as
         * isVerificationCodeRequired. The flow view model decides what happens next, and no
         * navigation call is made here.
         */
        private fun finishSignIn(
            model: WelcomeFlowViewModel,
            isVerificationCodeRequired: Boolean,
        ) {
            model.finishSignedIn(isVerificationCodeRequired)
        }
    }
}

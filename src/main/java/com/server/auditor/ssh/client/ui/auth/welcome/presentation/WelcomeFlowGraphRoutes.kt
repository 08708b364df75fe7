/*
 * Each step's route records what the next screen needs. featureType travels along every sign-up
 * and sign-in path, and the email found at the email step travels to the check-email,
 * already-have-account and account-not-found steps. Routes carrying AuthenticationModel or
 * ByteArray rely on the NavTypes in WelcomeFlowNavTypes to be written into the route and the
 * bundle.
 */
package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import com.server.auditor.ssh.client.models.account.AuthenticationModel
import kotlinx.serialization.Serializable

/**
 * The type-safe destinations of the welcome flow's NavHost, with the arguments each step carries.
 * featureType is handed on from step to step unchanged.
 */
@Serializable
sealed interface WelcomeFlowGraphRoutes {

    /** The welcome intro that opens the sign-up flow; Get started goes on to the chooser. */
    @Serializable
    data class WelcomeIntro(val featureType: Int) : WelcomeFlowGraphRoutes

    @Serializable
    data class SignUpChooser(val featureType: Int) : WelcomeFlowGraphRoutes

    @Serializable
    data class SignUpEnterEmail(val featureType: Int) : WelcomeFlowGraphRoutes

    /**
     * email is the address the email step found free.
     */
    @Serializable
    data class SignUpCheckEmail(val email: String, val featureType: Int) : WelcomeFlowGraphRoutes

    /**
     * isESSO is true when the taken email belongs to an enterprise single sign-on account.
     */
    @Serializable
    data class SignUpAlreadyHaveAccount(
        val email: String,
        val isESSO: Boolean,
        val featureType: Int
    ) : WelcomeFlowGraphRoutes

    /**
     * These are plain classes, so two routes are equal only if they are the same instance.
     */
    @Serializable
    class SignUpEnterPassword(
        val authenticationModel: AuthenticationModel,
        val featureType: Int
    ) : WelcomeFlowGraphRoutes

    /**
     * The password chosen on the password step, handed on to set up the vault.
     */
    @Serializable
    class SignUpInitPersonalVault(
        val authenticationModel: AuthenticationModel,
        val password: ByteArray,
        val featureType: Int
    ) : WelcomeFlowGraphRoutes

    @Serializable
    data object SignUpPromoteDesktopApp : WelcomeFlowGraphRoutes

    @Serializable
    data object SignUpPromotePremium : WelcomeFlowGraphRoutes

    @Serializable
    data class SignUpCongratulation(val trialDays: Int) : WelcomeFlowGraphRoutes

    @Serializable
    data class SignInChooser(val featureType: Int) : WelcomeFlowGraphRoutes

    /**
     * isUserNotFound defaults to false; true when the screen is reached after an unknown account.
     */
    @Serializable
    data class SignInEnterEmail(
        val featureType: Int,
        val isUserNotFound: Boolean = false
    ) : WelcomeFlowGraphRoutes

    @Serializable
    data class SignInAccountNotFound(val email: String, val featureType: Int) : WelcomeFlowGraphRoutes

    @Serializable
    class SignInEnterPassword(
        val featureType: Int,
        val authenticationModel: AuthenticationModel
    ) : WelcomeFlowGraphRoutes

    /**
     * The password is carried on so that the next step can repeat the sign-in without asking for
     * it again.
     */
    @Serializable
    class SignInEnterVerificationCode(
        val featureType: Int,
        val authenticationModel: AuthenticationModel,
        val password: ByteArray
    ) : WelcomeFlowGraphRoutes

    @Serializable
    class SignInCheckEmailToVerify(
        val featureType: Int,
        val authenticationModel: AuthenticationModel,
        val password: ByteArray
    ) : WelcomeFlowGraphRoutes

    @Serializable
    class ResetPasswordGetInstructions(
        val featureType: Int,
        val authenticationModel: AuthenticationModel
    ) : WelcomeFlowGraphRoutes

    @Serializable
    class ResetPasswordInstructionsSent(
        val featureType: Int,
        val authenticationModel: AuthenticationModel
    ) : WelcomeFlowGraphRoutes
}

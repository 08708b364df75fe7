/*
 * Builds the NavDirections for the four ways out of SignInEnterPasswordScreen. Each action id is
 * paired with a Bundle whose keys the target screen's arguments must read, and the private
 * constructor leaves the companion's factories as the only entry.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.putAuthenticationModel

/** The actions that lead away from SignInEnterPasswordScreen in the login graph. */
class SignInEnterPasswordScreenDirections private constructor() {

    /**
     * Passes on the action id and the given Bundle as they are.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /** To MasterPasswordUnlockVerificationByEmailScreen. */
        fun actionToEmailVerification(authenticationModel: AuthenticationModel, encodedPasswordHex: String): NavDirections =
            Action(R.id.action_signInEnterPasswordScreen_to_emailVerification, Bundle().apply {
                // These keys match the ones
                // MasterPasswordUnlockVerificationByEmailScreenArgs.fromBundle reads.
                putAuthenticationModel("authenticationModel", authenticationModel)
                putString("encodedPasswordHex", encodedPasswordHex)
            })

        /**
         * Needs no arguments, so ActionOnlyNavDirections carries just the action id with an empty
         * argument set.
         */
        fun actionToConfirmation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signInEnterPasswordScreen_to_confirmation)

        /** To LoginRequireTwoFactorCode. */
        fun actionToTwoFactor(emailAuthentication: EmailAuthentication, encodedPasswordHex: String): NavDirections =
            Action(R.id.action_signInEnterPasswordScreen_to_twoFactor, Bundle().apply {
                // Stored under "emailAuthentication", although it is written with the same helper
                // as the authentication model in the other actions.
                putAuthenticationModel("emailAuthentication", emailAuthentication)
                putString("encodedPasswordHex", encodedPasswordHex)
            })

        /**
         * Writes the four keys that SignInEnterPasswordScreenArgs uses, so the reset-password
         * target can be given the same feature type, model and flags that the password screen
         * holds.
         */
        fun actionToResetPassword(
            featureType: Int,
            authenticationModel: AuthenticationModel,
            needSyncKeysAndPasswords: Boolean,
            needCreateTrialAccount: Boolean
        ): NavDirections = Action(R.id.action_signInEnterPasswordScreen_to_resetPassword, Bundle().apply {
            putInt("featureType", featureType)
            putAuthenticationModel("authenticationModel", authenticationModel)
            putBoolean("needSyncKeysAndPasswords", needSyncKeysAndPasswords)
            putBoolean("needCreateTrialAccount", needCreateTrialAccount)
        })
    }
}

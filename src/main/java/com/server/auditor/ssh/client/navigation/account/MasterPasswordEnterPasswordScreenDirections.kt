/*
 * Builds the NavDirections for the three exits of the master-password entry screen, each pairing a
 * navigation action id with a fresh Bundle of arguments. The two-factor and email-verification
 * actions carry the entered password as a hex string under "encodedPasswordHex", next to the
 * account data. The third action carries only the authentication model. The private constructor
 * leaves the class as a holder for its companion factories.
 */
package com.server.auditor.ssh.client.navigation.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.putAuthenticationModel

/** The actions that lead away from MasterPasswordEnterPasswordScreen in the master-password graph. */
class MasterPasswordEnterPasswordScreenDirections private constructor() {

    /**
     * A single private implementation backs every action, so callers see only the NavDirections
     * interface.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /** To MasterPasswordRequireTwoFactorCode. */
        fun actionToTwoFactor(emailAuthentication: EmailAuthentication, encodedPasswordHex: String): NavDirections =
            Action(R.id.action_masterPasswordEnterPasswordScreen_to_twoFactor, Bundle().apply {
                // Unlike the other two actions, this one stores the model under
                // "emailAuthentication" rather than "authenticationModel".
                putAuthenticationModel("emailAuthentication", emailAuthentication)
                putString("encodedPasswordHex", encodedPasswordHex)
            })

        /** To MasterPasswordUnlockVerificationByEmailScreen. */
        fun actionToEmailVerification(authenticationModel: AuthenticationModel, encodedPasswordHex: String): NavDirections =
            Action(R.id.action_masterPasswordEnterPasswordScreen_to_emailVerification, Bundle().apply {
                putAuthenticationModel("authenticationModel", authenticationModel)
                putString("encodedPasswordHex", encodedPasswordHex)
            })

        /** Back to this screen with another account. */
        fun actionToMasterPassword(authenticationModel: AuthenticationModel): NavDirections =
            Action(R.id.action_masterPasswordEnterPasswordScreen_to_masterPassword, Bundle().apply {
                putAuthenticationModel("authenticationModel", authenticationModel)
            })
    }
}

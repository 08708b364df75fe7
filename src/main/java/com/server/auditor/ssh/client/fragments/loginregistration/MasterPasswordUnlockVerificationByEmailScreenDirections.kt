/*
 * Builds the NavDirections that lead away from MasterPasswordUnlockVerificationByEmailScreen. Each
 * direction pairs a navigation action id with a Bundle of its arguments, and the private
 * constructor leaves the companion's function as the only way to get one.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.putAuthenticationModel

/** The actions that lead away from MasterPasswordUnlockVerificationByEmailScreen. */
class MasterPasswordUnlockVerificationByEmailScreenDirections private constructor() {

    /**
     * Passes on the action id and the prepared Bundle unchanged.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        /** To MasterPasswordRequireTwoFactorCode. */
        fun actionMasterPasswordUnlockVerificationByEmailScreenToRequireTwoFactorCode(
            emailAuthentication: EmailAuthentication,
            encodedPasswordHex: String
        ): NavDirections = Action(
            R.id.action_masterPasswordUnlockVerificationByEmailScreen_to_requireTwoFactorCode,
            Bundle().apply {
                // Stored under "emailAuthentication", not "authenticationModel", so the target
                // screen must read the value from that key.
                putAuthenticationModel("emailAuthentication", emailAuthentication)
                putString("encodedPasswordHex", encodedPasswordHex)
            }
        )
    }
}

/*
 * Builds the navigation action from the login two-factor step to the email authentication screen.
 * The public factory wraps the authentication model and encoded password hex in a private
 * NavDirections, whose action id selects the graph action and whose Bundle carries both values.
 */
package com.server.auditor.ssh.client.navigation.totp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.putAuthenticationModel

/** The actions that lead away from LoginRequireTwoFactorCode. */
class LoginRequireTwoFactorCodeDirections private constructor() {

    /**
     * Private, so callers reach it only through the factory below, which returns it typed as
     * NavDirections.
     */
    private data class ToAuthenticationByEmailScreen(
        val authenticationModel: AuthenticationModel,
        val encodedPasswordHex: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginRequireTwoFactorCode_to_authenticationByEmailScreen
        /**
         * A getter, so each read builds a fresh Bundle from the stored values. Its key names must
         * match the destination's argument names.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putAuthenticationModel("authenticationModel", authenticationModel)
                putString("encodedPasswordHex", encodedPasswordHex)
            }
    }

    companion object {
        fun actionLoginRequireTwoFactorCodeToAuthenticationByEmailScreen(
            authenticationModel: AuthenticationModel,
            encodedPasswordHex: String
        ): NavDirections = ToAuthenticationByEmailScreen(authenticationModel, encodedPasswordHex)
    }
}

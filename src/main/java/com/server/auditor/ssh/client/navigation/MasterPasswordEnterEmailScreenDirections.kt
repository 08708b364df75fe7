/*
 * Builds the NavDirections for leaving the enter-email screen. One leads to the password screen,
 * with an authentication model packed into that screen's argument bundle. The other leads to the
 * logout confirmation with no arguments. The constructor is private, so callers use the
 * companion's static factories.
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.navigation.account.MasterPasswordEnterPasswordScreenArgs

/** The actions leading out of MasterPasswordEnterEmailScreen. */
class MasterPasswordEnterEmailScreenDirections private constructor() {

    private data class ActionToEnterPasswordScreen(val authenticationModel: AuthenticationModel) : NavDirections {
        override val actionId: Int = R.id.action_masterPasswordEnterEmailScreen_to_masterPasswordEnterPasswordScreen
        /**
         * The bundle is rebuilt from the held model on every read rather than stored.
         */
        override val arguments: Bundle
            get() = MasterPasswordEnterPasswordScreenArgs(authenticationModel).toBundle()
    }

    companion object {
        @JvmStatic
        fun actionToEnterPasswordScreen(authenticationModel: AuthenticationModel): NavDirections =
            ActionToEnterPasswordScreen(authenticationModel)

        @JvmStatic
        fun actionToAccountLogoutFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_masterPasswordEnterEmailScreen_to_accountLogoutFlow)
    }
}

/*
 * Typed arguments of SignInEnterPasswordScreen, written to and read from a Bundle under four keys,
 * the same ones SignInEnterPasswordScreenDirections.actionToResetPassword fills.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.putAuthenticationModel
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel

/** The navigation arguments of SignInEnterPasswordScreen. */
data class SignInEnterPasswordScreenArgs(
    val featureType: Int,
    val authenticationModel: AuthenticationModel,
    val needSyncKeysAndPasswords: Boolean,
    val needCreateTrialAccount: Boolean
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("featureType", featureType)
        putAuthenticationModel("authenticationModel", authenticationModel)
        putBoolean("needSyncKeysAndPasswords", needSyncKeysAndPasswords)
        putBoolean("needCreateTrialAccount", needCreateTrialAccount)
    }

    companion object {
        /**
         * Unlike the chooser arguments, only the authentication model is required here: a missing
         * featureType reads as 0 and a missing flag as false.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SignInEnterPasswordScreenArgs(
            bundle.getInt("featureType"),
            bundle.requireAuthenticationModel("authenticationModel"),
            bundle.getBoolean("needSyncKeysAndPasswords"),
            bundle.getBoolean("needCreateTrialAccount")
        )
    }
}

/*
 * Carries the authentication model and the encoded password hex to
 * MasterPasswordUnlockVerificationByEmailScreen through a Bundle; toBundle and fromBundle use the
 * same two keys and must stay matched.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.putAuthenticationModel
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel
import com.server.auditor.ssh.client.models.account.requireStringArgument

/** The navigation arguments of MasterPasswordUnlockVerificationByEmailScreen. */
data class MasterPasswordUnlockVerificationByEmailScreenArgs(
    val authenticationModel: AuthenticationModel,
    val encodedPasswordHex: String
) : NavArgs {

    /**
     * These keys must match the ones fromBundle reads and the ones
     * SignInEnterPasswordScreenDirections.actionToEmailVerification writes, which fills the same
     * two.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putAuthenticationModel("authenticationModel", authenticationModel)
        putString("encodedPasswordHex", encodedPasswordHex)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MasterPasswordUnlockVerificationByEmailScreenArgs(
            bundle.requireAuthenticationModel("authenticationModel"),
            bundle.requireStringArgument("encodedPasswordHex")
        )
    }
}

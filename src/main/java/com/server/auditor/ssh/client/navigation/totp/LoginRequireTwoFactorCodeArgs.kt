/*
 * Moves the login two-factor step's email authentication and encoded password hex into a Bundle
 * and back. toBundle and fromBundle must agree on both key strings, or a round trip loses the
 * values.
 */
package com.server.auditor.ssh.client.navigation.totp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.account.EmailAuthentication
import com.server.auditor.ssh.client.models.account.putAuthenticationModel
import com.server.auditor.ssh.client.models.account.requireEmailAuthentication
import com.server.auditor.ssh.client.models.account.requireStringArgument

/** The navigation arguments of LoginRequireTwoFactorCode. */
data class LoginRequireTwoFactorCodeArgs(
    val emailAuthentication: EmailAuthentication,
    val encodedPasswordHex: String
) : NavArgs {

    /**
     * putAuthenticationModel stores the model under the same key that requireEmailAuthentication
     * reads in fromBundle.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putAuthenticationModel("emailAuthentication", emailAuthentication)
        putString("encodedPasswordHex", encodedPasswordHex)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoginRequireTwoFactorCodeArgs(
            bundle.requireEmailAuthentication("emailAuthentication"),
            bundle.requireStringArgument("encodedPasswordHex")
        )
    }
}

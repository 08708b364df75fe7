/*
 * Wraps the AuthenticationModel that the master-password entry screen needs. toBundle writes it
 * through putAuthenticationModel and fromBundle reads it through requireAuthenticationModel, both
 * under the same key "authenticationModel".
 */
package com.server.auditor.ssh.client.navigation.account

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.models.account.putAuthenticationModel
import com.server.auditor.ssh.client.models.account.requireAuthenticationModel

/** The navigation arguments of MasterPasswordEnterPasswordScreen. */
data class MasterPasswordEnterPasswordScreenArgs(val authenticationModel: AuthenticationModel) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putAuthenticationModel("authenticationModel", authenticationModel) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            MasterPasswordEnterPasswordScreenArgs(bundle.requireAuthenticationModel("authenticationModel"))
    }
}

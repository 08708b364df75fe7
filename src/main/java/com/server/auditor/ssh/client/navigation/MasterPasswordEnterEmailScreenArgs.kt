/*
 * Converts the enter-email screen's single email argument to and from a Bundle under the key
 * "email".
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of MasterPasswordEnterEmailScreen: the email to start with. */
data class MasterPasswordEnterEmailScreenArgs(val email: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MasterPasswordEnterEmailScreenArgs {
            // An absent or null email throws, since this type holds a non-null String.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is missing and does not have an android:defaultValue")
            return MasterPasswordEnterEmailScreenArgs(email)
        }
    }
}

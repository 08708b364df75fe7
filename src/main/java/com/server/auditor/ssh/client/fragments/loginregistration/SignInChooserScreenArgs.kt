/*
 * Typed arguments of the sign-in chooser, converted to and from a Bundle under three fixed keys;
 * LoginActivity reads them from the intent's extras for the login flow and keeps only featureType
 * for its route.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the sign-in flow starts with: where it was started from ([featureType]) and what
 * to do once signed in.
 */
data class SignInChooserScreenArgs(
    val featureType: Int,
    val needSyncKeysAndPasswords: Boolean,
    val needCreateTrialAccount: Boolean
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("featureType", featureType)
        putBoolean("needSyncKeysAndPasswords", needSyncKeysAndPasswords)
        putBoolean("needCreateTrialAccount", needCreateTrialAccount)
    }

    class Builder(
        private val featureType: Int,
        private val needSyncKeysAndPasswords: Boolean,
        private val needCreateTrialAccount: Boolean
    ) {
        fun build() = SignInChooserScreenArgs(featureType, needSyncKeysAndPasswords, needCreateTrialAccount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInChooserScreenArgs {
            // All three keys are required. A missing key fails require with
            // IllegalArgumentException before any value is read, because getInt and getBoolean
            // would otherwise quietly return 0 or false.
            for (key in listOf("featureType", "needSyncKeysAndPasswords", "needCreateTrialAccount")) {
                require(bundle.containsKey(key)) {
                    "Required argument \"$key\" is missing and does not have an android:defaultValue"
                }
            }
            return SignInChooserScreenArgs(
                bundle.getInt("featureType"),
                bundle.getBoolean("needSyncKeysAndPasswords"),
                bundle.getBoolean("needCreateTrialAccount")
            )
        }
    }
}

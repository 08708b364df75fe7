/*
 * Typed arguments of the sign-up chooser, converted to and from a Bundle under three fixed keys;
 * LoginActivity reads them from the intent's extras for its default welcome-intro start and keeps
 * only featureType.
 */
package com.server.auditor.ssh.client.fragments.loginregistration

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the sign-up flow starts with: where it was started from ([featureType]) and what
 * to do once the account exists.
 */
data class SignUpChooserScreenArgs(
    val featureType: Int,
    val needSyncKeysAndPasswords: Boolean,
    val needCreateTrialAccount: Boolean
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("featureType", featureType)
        putBoolean("needSyncKeysAndPasswords", needSyncKeysAndPasswords)
        putBoolean("needCreateTrialAccount", needCreateTrialAccount)
    }

    /**
     * Only forwards its three values to the constructor; it adds no defaults or checks.
     */
    class Builder(
        private val featureType: Int,
        private val needSyncKeysAndPasswords: Boolean,
        private val needCreateTrialAccount: Boolean
    ) {
        fun build() = SignUpChooserScreenArgs(featureType, needSyncKeysAndPasswords, needCreateTrialAccount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpChooserScreenArgs {
            // Every key must be present. A missing one throws IllegalArgumentException here,
            // because getInt and getBoolean would otherwise quietly give 0 or false.
            for (key in listOf("featureType", "needSyncKeysAndPasswords", "needCreateTrialAccount")) {
                require(bundle.containsKey(key)) {
                    "Required argument \"$key\" is missing and does not have an android:defaultValue"
                }
            }
            return SignUpChooserScreenArgs(
                bundle.getInt("featureType"),
                bundle.getBoolean("needSyncKeysAndPasswords"),
                bundle.getBoolean("needCreateTrialAccount")
            )
        }
    }
}

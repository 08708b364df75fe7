/*
 * Carries one required, non-null String between navigation destinations under the Bundle key
 * "funnelId". toBundle writes it, and fromBundle reads it back and rejects a Bundle that lacks the
 * key.
 */
package com.server.auditor.ssh.client.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of GenerateWebAuthnKey. */
data class GenerateWebAuthnKeyArgs(val funnelId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("funnelId", funnelId)
    }

    class Builder(private var funnelId: String) {
        fun build(): GenerateWebAuthnKeyArgs = GenerateWebAuthnKeyArgs(funnelId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GenerateWebAuthnKeyArgs {
            bundle.classLoader = GenerateWebAuthnKeyArgs::class.java.classLoader
            require(bundle.containsKey("funnelId")) {
                "Required argument \"funnelId\" is missing and does not have an android:defaultValue"
            }
            // A key that is present with a null value fails here too, so both kinds of bad input
            // surface as IllegalArgumentException.
            val funnelId = bundle.getString("funnelId")
                ?: throw IllegalArgumentException("Argument \"funnelId\" is marked as non-null but was passed a null value.")
            return GenerateWebAuthnKeyArgs(funnelId)
        }
    }
}

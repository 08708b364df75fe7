/*
 * Carries the starting key text under the bundle key "privateKey". toBundle and fromBundle use the
 * same key, and a missing value reads back as an empty string.
 */
package com.server.auditor.ssh.client.keymanager

import android.os.Bundle
import androidx.navigation.NavArgs

/** The navigation arguments of [SshPrivateKeyPasteScreen]: the key text to start from. */
data class SshPrivateKeyPasteScreenArgs(val privateKey: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("privateKey", privateKey) }

    class Builder(private val privateKey: String) {
        fun build() = SshPrivateKeyPasteScreenArgs(privateKey)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SshPrivateKeyPasteScreenArgs(bundle.getString("privateKey").orEmpty())
    }
}

/*
 * Carries the SSH key editor's two arguments into a Bundle and back. toBundle writes them under
 * fixed keys and fromBundle reads the same keys, so the key strings in both methods must stay
 * identical.
 */
package com.server.auditor.ssh.client.navigation.sshkey

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs

/** The navigation arguments of [SshKeyEditorScreen]: the key to edit and the analytics funnel. */
data class SshKeyEditorScreenArgs(val editKeyData: EditKeyData, val funnelId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("editKeyData", editKeyData)
        putString("funnelId", funnelId)
    }

    /**
     * Only forwards its two values to the data class constructor.
     */
    class Builder(private val editKeyData: EditKeyData, private val funnelId: String) {
        fun build() = SshKeyEditorScreenArgs(editKeyData, funnelId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SshKeyEditorScreenArgs {
            // A missing entry makes requireNotNull throw IllegalArgumentException with this
            // message.
            val data = requireNotNull(BundleCompat.getParcelable(bundle, "editKeyData", EditKeyData::class.java)) {
                "Required argument \"editKeyData\" is missing"
            }
            // An absent funnelId becomes an empty string rather than failing.
            return SshKeyEditorScreenArgs(data, bundle.getString("funnelId").orEmpty())
        }
    }
}

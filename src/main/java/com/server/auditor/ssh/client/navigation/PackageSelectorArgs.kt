/*
 * Writes the two arguments under the keys "isPanelTerminal" and "targetVaultKeyId", and fromBundle
 * reads them back under the same keys.
 */
package com.server.auditor.ssh.client.navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId

/** The navigation arguments of PackageSelector: the vault whose packages it lists. */
data class PackageSelectorArgs(val isPanelTerminal: Boolean, val targetVaultKeyId: VaultKeyId) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("isPanelTerminal", isPanelTerminal)
        putParcelable("targetVaultKeyId", targetVaultKeyId)
    }

    class Builder(private val isPanelTerminal: Boolean, private val targetVaultKeyId: VaultKeyId) {
        fun build(): PackageSelectorArgs = PackageSelectorArgs(isPanelTerminal, targetVaultKeyId)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PackageSelectorArgs {
            // Set before reading so the parcelable VaultKeyId can be rebuilt from the bundle.
            bundle.classLoader = PackageSelectorArgs::class.java.classLoader
            // A missing boolean reads as false and a missing vault as VaultKeyId.getDefault().
            return PackageSelectorArgs(
                bundle.getBoolean("isPanelTerminal"),
                bundle.getParcelable("targetVaultKeyId") ?: VaultKeyId.getDefault(),
            )
        }
    }
}

package com.server.auditor.ssh.client.ui.vaults.data

import com.server.auditor.ssh.client.models.KnownHost

/** Vault checks over lists of known hosts. */
object VaultKeyIdUtils {

    /** True when every host is in [vaultKeyId] (also for an empty list). */
    @JvmStatic
    fun allInVault(knownHosts: List<KnownHost>, vaultKeyId: VaultKeyId): Boolean =
        knownHosts.all { it.vaultKeyId == vaultKeyId }

    /** The vault as a selector preselection. */
    @JvmStatic
    fun toSpecification(vaultKeyId: VaultKeyId): VaultKeyIdSpecification = VaultKeyIdSpecification.Specified(vaultKeyId)
}

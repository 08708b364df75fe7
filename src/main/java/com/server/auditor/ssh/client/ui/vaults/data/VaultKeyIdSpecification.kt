package com.server.auditor.ssh.client.ui.vaults.data

/** Which vault a picker is limited to: one named vault, or none in particular. */
sealed class VaultKeyIdSpecification {

    data object NotSpecified : VaultKeyIdSpecification()

    data class Specified(val vaultKeyId: VaultKeyId) : VaultKeyIdSpecification()

    companion object {
        /** Limited to the default (personal) vault. */
        @JvmStatic
        fun defaultSpecified(): VaultKeyIdSpecification = Specified(VaultKeyId.getDefault())
    }
}

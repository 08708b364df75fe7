package com.server.auditor.ssh.client.ui.vaults.data

/** Helpers over vault key ids. */
object VaultKeyIds {
    /** A vault with no vault key (or the -1 marker) is the local, personal one; every other vault is shared. */
    @JvmStatic
    fun isLocal(vaultKeyId: VaultKeyId?): Boolean {
        val id = vaultKeyId?.id
        return id == null || id == VaultKeyId.MINUS_1
    }
}

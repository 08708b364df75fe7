@file:JvmName("VaultKeyIdKt")

package com.server.auditor.ssh.client.ui.vaults.data

/**
 * Whether FIDO2 (hardware security) keys can be made for this vault: they stay bound to the
 * device, so only the personal vault (no vault key, or the -1 marker) takes them.
 */
fun isFido2KeySupported(vaultKeyId: VaultKeyId?): Boolean = VaultKeyIds.isLocal(vaultKeyId)

/** A team (shared) vault: one with a vault key; the personal vault has none. */
val VaultKeyId.isSharedVault: Boolean
    get() = !VaultKeyIds.isLocal(this)

/** The personal (local) vault: no vault key, or the -1 marker. */
fun isPersonalVault(vaultKeyId: VaultKeyId?): Boolean = VaultKeyIds.isLocal(vaultKeyId)

/** The vault as a selector's preselection. */
fun toVaultSelection(vaultKeyId: VaultKeyId): VaultKeyIdSpecification = VaultKeyIdSpecification.Specified(vaultKeyId)

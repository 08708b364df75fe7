package vaults

import app.storage.VaultDbModel

/** The kind of a stored vault: personal (no vault key), local (this device's default vault) or team. */
object VaultKindChecks {

    @JvmStatic
    fun isPersonalVault(vault: VaultDbModel): Boolean = vault.originalKey == null

    @JvmStatic
    fun isLocalVault(vault: VaultDbModel): Boolean = vault.isDefault

    /** A team vault: shared with a group through its vault key, not this device's default one. */
    @JvmStatic
    fun isGroup(vault: VaultDbModel): Boolean = !isPersonalVault(vault) && !isLocalVault(vault)

    @JvmStatic
    fun isKnownHosts(vault: VaultDbModel): Boolean = isLocalVault(vault)

    @JvmStatic
    fun isPortForwarding(vault: VaultDbModel): Boolean = isPersonalVault(vault)
}

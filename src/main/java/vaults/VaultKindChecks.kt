package vaults

import app.storage.VaultDbModel

/** The kind of a stored vault: personal (no vault key), local (this device's default vault) or team. */
object VaultKindChecks {

    @JvmStatic
    fun isPersonalVault(vault: VaultDbModel): Boolean = vault.originalKey == null

    @JvmStatic
    fun isLocalVault(vault: VaultDbModel): Boolean = vault.isDefault
}

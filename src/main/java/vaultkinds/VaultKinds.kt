package vaultkinds

import app.storage.VaultDbModel
import vaults.VaultKindChecks

/** The vault-kind check in the property form the logs-storage screen reads (see vaults.VaultKindChecks). */
val VaultDbModel.isLocalVault: Boolean
    get() = VaultKindChecks.isLocalVault(this)

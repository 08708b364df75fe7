package vaultkinds

import app.storage.VaultDbModel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import vaults.VaultKindChecks

/** The vault-kind check in the property form the logs-storage screen reads (see vaults.VaultKindChecks). */
val VaultDbModel.isLocalVault: Boolean
    get() = VaultKindChecks.isLocalVault(this)

/**
 * The stored vaults; with no local vault stored among them, the device's personal vault under the fixed id its logs
 * setting is kept under (-1024, VaultLogsSettingsSaver).
 */
fun List<VaultDbModel>.withPersonalVault(): List<VaultDbModel> =
    if (any { it.isLocalVault }) this
    else this + VaultDbModel(0L, TermiusApplication.getTermiusAppContext().getString(R.string.personal_vault), -1024L, null, "owner", true, true)

package analyticsevents

import com.server.auditor.ssh.client.utils.analytics.Avo

/** Analytics of a vault change started in an editor: what, where, for which flow, from and to which vault. */
data class ChangeVaultEvent(
    val action: Avo.ChangeVaultAction,
    val source: Avo.ChangeVaultSource,
    val entity: Avo.Entity,
    val flowId: String,
    val changeToVault: Avo.ChangeToVault?,
    val currentVault: Avo.CurrentVault?,
)

package analyticsevents

import com.server.auditor.ssh.client.utils.analytics.Avo

/** Analytics of a finished move of an entity to another vault, in the flow of a [ChangeVaultEvent]. */
data class MoveToVaultEvent(
    val action: Avo.ChangeVaultAction,
    val flowId: String,
    val entity: Avo.Entity,
    val source: Avo.ChangeVaultSource,
)

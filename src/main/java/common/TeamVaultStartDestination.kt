package common

import java.util.UUID

/** Start values of the team-vault setup flow. */
object TeamVaultStartDestination {
    /** A new analytics funnel id for a flow that asks for approvals. */
    fun requestApprovals(): String = UUID.randomUUID().toString()
}

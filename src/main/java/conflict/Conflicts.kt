package conflict

import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import movegraph.MoveGraph

/** The entities a move would pull apart, as shown to the user to choose a resolution. */
data class ConflictEntities(
    val hostsLosingGroup: List<HostDBModel>,
    val portForwardingRules: List<RuleDBModel>,
)

/** The conflicts found in a move graph. */
class Conflicts(
    private val hostsLosingGroup: List<HostDBModel>,
    private val portForwardingRules: List<RuleDBModel>,
) {
    fun hasConflicts(): Boolean = hostsLosingGroup.isNotEmpty() || portForwardingRules.isNotEmpty()

    fun getConflictEntities(graph: MoveGraph): ConflictEntities = ConflictEntities(hostsLosingGroup, portForwardingRules)

    /** Port-forwarding rules of moved hosts that stay behind unless moved too. */
    fun portForwardingRules(): List<RuleDBModel> = portForwardingRules
}

/** Finds what a move would pull apart. */
object ConflictsDetector {
    @JvmStatic
    fun detect(graph: MoveGraph): Conflicts = Conflicts(graph.hostsToUngroup(), graph.portForwardingRulesLeftBehind())
}

/**
 * The user's answer to the conflicts: [conflictsResolveMethod] for the entities, and
 * [pfRulesConflictsResolveMethod] for the port-forwarding rules ("Move" takes them along).
 */
class ConflictsResolution(
    val conflictsResolveMethod: String,
    val pfRulesConflictsResolveMethod: String,
) {
    companion object {
        /** The models that the move changes: the graph's models, plus the conflicting rules when they are to be moved. */
        @JvmStatic
        fun buildList(
            graph: MoveGraph,
            conflicts: Conflicts,
            resolution: ConflictsResolution,
            targetVaultKeyId: VaultKeyId,
            targetSharingMode: String,
        ): List<SyncableModel> {
            val models = graph.models.toMutableList<SyncableModel>()
            if (resolution.pfRulesConflictsResolveMethod == MOVE) {
                models += conflicts.portForwardingRules()
            }
            return models
        }

        const val MOVE = "Move"
    }
}

package conflict

import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import locator.ServiceLocator2
import movegraph.MoveGraph

/** The entities a move would pull apart, as shown to the user to choose a resolution. */
data class ConflictEntities(
    val hostsLosingGroup: List<HostDBModel>,
    val portForwardingRules: List<RuleDBModel>,
    val snippetHostLinks: List<SnippetHostDBModel> = emptyList(),
)

/** The conflicts found in a move graph. */
class Conflicts(
    private val hostsLosingGroup: List<HostDBModel>,
    private val portForwardingRules: List<RuleDBModel>,
    private val snippetHostLinks: List<SnippetHostDBModel> = emptyList(),
) {
    fun hasConflicts(): Boolean = hostsLosingGroup.isNotEmpty() || portForwardingRules.isNotEmpty() || snippetHostLinks.isNotEmpty()

    fun getConflictEntities(graph: MoveGraph): ConflictEntities = ConflictEntities(hostsLosingGroup, portForwardingRules, snippetHostLinks)

    /** Links of moved snippets to hosts that stay in another vault: moving anyway drops them. */
    fun snippetHostLinks(): List<SnippetHostDBModel> = snippetHostLinks

    /** Port-forwarding rules of moved hosts that stay behind unless moved too. */
    fun portForwardingRules(): List<RuleDBModel> = portForwardingRules
}

/** Finds what a move would pull apart. */
object ConflictsDetector {
    @JvmStatic
    fun detect(graph: MoveGraph): Conflicts =
        Conflicts(graph.hostsToUngroup(), graph.portForwardingRulesLeftBehind(), graph.snippetHostLinksLeftBehind())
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
        /**
         * The models that the move changes: the graph's models, plus the conflicting rules when they are to be moved.
         * Moving anyway drops the moved snippets' links to hosts left in another vault (marked deleted for the sync).
         */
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
            if (resolution.conflictsResolveMethod == MOVE) {
                conflicts.snippetHostLinks().forEach { ServiceLocator2.getInstance().snippetHostApiAdapter.deleteItem(it) }
            }
            return models
        }

        const val MOVE = "Move"
    }
}

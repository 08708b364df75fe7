package movegraph

import com.server.auditor.ssh.client.database.models.GroupDBModel
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SnippetDBModel
import com.server.auditor.ssh.client.database.models.SnippetHostDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIds
import locator.DatabaseProvider

/**
 * What a vault move takes along: the models to move, the target vault and the credentials mode,
 * plus what the move pulls apart (hosts whose group stays behind, port-forwarding rules of moved
 * hosts that are not moved themselves, moved snippets' hosts that stay in another vault).
 */
class MoveGraph private constructor(
    val models: List<SyncableModel>,
    val credentialsMode: String,
    val targetVaultKeyId: VaultKeyId,
) {
    private var wayToMove: String = "context_menu"

    /** How the move was started ("context_menu", "drag_and_drop", "editor_screen", ...). */
    fun getWayToMove(): String = wayToMove

    fun setWayToMove(way: String) {
        wayToMove = way
    }

    fun hosts(): List<HostDBModel> = models.filterIsInstance<HostDBModel>()

    fun groups(): List<GroupDBModel> = models.filterIsInstance<GroupDBModel>()

    /** Moved hosts in a group that is not moved with them: they lose their group. */
    fun hostsToUngroup(): List<HostDBModel> {
        val movedGroups = groups().map { it.idInDatabase }.toSet()
        return hosts().filter { host -> host.groupId != null && host.groupId !in movedGroups }
    }

    /** Stored port-forwarding rules of moved hosts that are not in the move themselves. */
    fun portForwardingRulesLeftBehind(): List<RuleDBModel> {
        val movedHosts = hosts().map { it.idInDatabase }.toSet()
        if (movedHosts.isEmpty()) return emptyList()
        val movedRules = models.filterIsInstance<RuleDBModel>().map { it.idInDatabase }.toSet()
        return DatabaseProvider.getInstance().pfRulesDBAdapter.itemListWhichNotDeleted
            .filter { it.hostId in movedHosts && it.idInDatabase !in movedRules }
    }

    /** Stored host links of moved snippets whose host is neither moved nor in the target vault. */
    fun snippetHostLinksLeftBehind(): List<SnippetHostDBModel> {
        val movedSnippets = models.filterIsInstance<SnippetDBModel>().map { it.idInDatabase }.toSet()
        if (movedSnippets.isEmpty()) return emptyList()
        val movedHosts = hosts().map { it.idInDatabase }.toSet()
        val db = DatabaseProvider.getInstance()
        return db.snippetHostDBAdapter.itemListWhichNotDeleted.filter { link ->
            val host = link.hostId?.takeIf { link.snippetId in movedSnippets && it !in movedHosts }
                ?.let { db.hostDBAdapter.getItemByLocalId(it) }?.takeIf { it.status != SyncableModel.STATUS_DELETED }
            host != null && !isInTargetVault(host)
        }
    }

    private fun isInTargetVault(model: SyncableModel): Boolean =
        if (VaultKeyIds.isLocal(targetVaultKeyId)) VaultKeyIds.isLocal(model.vaultKeyId) else model.vaultKeyId == targetVaultKeyId

    companion object {
        @JvmStatic
        fun create(models: List<SyncableModel>, credentialsMode: String, targetVaultKeyId: VaultKeyId): MoveGraph =
            MoveGraph(models.toList(), credentialsMode, targetVaultKeyId)
    }
}

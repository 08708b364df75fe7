package vaultconflicts

import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.database.models.RuleDBModel
import com.server.auditor.ssh.client.database.models.SyncableModel
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdSpecification
import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import com.server.auditor.ssh.client.vaults.conflicts.SourceEntitiesArgData
import conflict.ConflictEntities

/** What a vault selector sheet opens with when an editor moves its entity to another vault. */
data class VaultMoveOptions(
    val preselectedVault: VaultKeyIdSpecification,
    val actionName: String,
    val isMoveFlow: Boolean = false,
    val isCreateFlow: Boolean = true,
    val hasUnsavedChanges: Boolean = false,
    val selectedVaultKeyId: VaultKeyId? = null,
)

/** Turns the result of a vault move into the arguments of the conflicts screens. */
object ConflictsArgsMapper {
    const val ENTITY_HOST = "host"
    const val ENTITY_PORT_FORWARDING_RULE = "port_forwarding_rule"

    /**
     * Hosts that would lose their group (conflicting with the group), rules left behind (with their host) and hosts
     * left behind by moved snippets (with the snippet).
     */
    @JvmStatic
    fun toConflictsArgData(conflicts: ConflictEntities): Array<ConflictsArgData> =
        (conflicts.hostsLosingGroup.map { ConflictsArgData(ENTITY_HOST, it.idInDatabase, it.groupId ?: -1L) } +
            conflicts.portForwardingRules.map {
                ConflictsArgData(ENTITY_PORT_FORWARDING_RULE, it.idInDatabase, it.hostId ?: -1L)
            } +
            conflicts.snippetHostLinks.map { ConflictsArgData(ENTITY_HOST, it.hostId ?: -1L, it.snippetId ?: -1L) }).toTypedArray()

    @JvmStatic
    fun toSourceEntitiesArgData(models: List<SyncableModel>): Array<SourceEntitiesArgData> =
        models.map { SourceEntitiesArgData(entityType(it), it.idInDatabase) }.toTypedArray()

    /** Options of a selector opened to move an entity that is now in currentVault. */
    @JvmStatic
    fun createMoveOptions(currentVault: VaultKeyIdSpecification, actionName: String): VaultMoveOptions =
        VaultMoveOptions(currentVault, actionName, isMoveFlow = true, isCreateFlow = false)

    private fun entityType(model: SyncableModel): String = when (model) {
        is HostDBModel -> ENTITY_HOST
        is RuleDBModel -> ENTITY_PORT_FORWARDING_RULE
        else -> model.javaClass.simpleName.removeSuffix("DBModel").lowercase()
    }
}

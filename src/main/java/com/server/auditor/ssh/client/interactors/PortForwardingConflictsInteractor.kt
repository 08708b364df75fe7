package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.vaults.conflicts.ConflictsArgData
import vaultconflicts.ConflictsArgsMapper

/** Tells whether the conflicts of a move concern port-forwarding rules (they have their own screen). */
class PortForwardingConflictsInteractor {
    fun hasPortForwardingConflicts(conflicts: Array<ConflictsArgData>): Boolean =
        conflicts.any { it.entityType == ConflictsArgsMapper.ENTITY_PORT_FORWARDING_RULE }
}

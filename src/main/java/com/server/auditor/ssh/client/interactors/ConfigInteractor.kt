package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.database.adapters.GroupDBAdapter
import com.server.auditor.ssh.client.database.adapters.SshConfigDBAdapter
import com.server.auditor.ssh.client.database.adapters.TelnetConfigDBAdapter

/** Reads the SSH and Telnet configs that groups pass on to their hosts and subgroups. */
class ConfigInteractor(
    private val sshConfigDBAdapter: SshConfigDBAdapter,
    private val telnetConfigDBAdapter: TelnetConfigDBAdapter,
    private val groupDBAdapter: GroupDBAdapter,
) {
    /** The Telnet charset set on the group with this local id or its nearest parent that sets one; null when none does. */
    fun getGroupCharset(groupId: Long): String? {
        var nextId: Long? = groupId
        var depth = 0
        while (nextId != null && depth++ < MAX_DEPTH) {
            val group = groupDBAdapter.getItemByLocalId(nextId) ?: return null
            val charset = group.telnetConfigId?.let { telnetConfigDBAdapter.getItemByLocalId(it) }?.charset
            if (charset != null) return charset
            nextId = group.parentGroupId
        }
        return null
    }

    private companion object {
        const val MAX_DEPTH = 64
    }
}
